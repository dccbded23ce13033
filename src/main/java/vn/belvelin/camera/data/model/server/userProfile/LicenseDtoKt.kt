package vn.belvelin.camera.data.model.server.userProfile
