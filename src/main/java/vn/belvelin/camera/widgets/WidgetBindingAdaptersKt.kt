package vn.belvelin.camera.widgets
