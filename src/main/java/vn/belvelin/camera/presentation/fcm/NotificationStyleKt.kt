package vn.belvelin.camera.presentation.fcm
