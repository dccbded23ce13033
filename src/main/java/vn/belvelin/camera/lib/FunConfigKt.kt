package vn.belvelin.camera.lib
