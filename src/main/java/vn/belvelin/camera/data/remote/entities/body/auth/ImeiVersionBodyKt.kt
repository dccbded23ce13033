package vn.belvelin.camera.data.remote.entities.body.auth
