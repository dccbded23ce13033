package vn.belvelin.camera.lib.video3.entities
