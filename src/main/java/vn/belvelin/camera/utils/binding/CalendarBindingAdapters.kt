package vn.belvelin.camera.utils.binding
