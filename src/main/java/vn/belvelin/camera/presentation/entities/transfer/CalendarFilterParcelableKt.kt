package vn.belvelin.camera.presentation.entities.transfer
