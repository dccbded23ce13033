package vn.belvelin.camera.presentation.broadcast
