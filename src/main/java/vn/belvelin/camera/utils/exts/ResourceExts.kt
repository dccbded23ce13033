package vn.belvelin.camera.utils.exts
