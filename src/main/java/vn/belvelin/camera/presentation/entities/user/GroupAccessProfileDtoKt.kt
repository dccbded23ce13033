package vn.belvelin.camera.presentation.entities.user
