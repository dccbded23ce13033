package vn.belvelin.camera.widgets.appbar
