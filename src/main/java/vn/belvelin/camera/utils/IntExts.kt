package vn.belvelin.camera.utils
