package vn.belvelin.camera.utils.notifcation
