package vn.belvelin.camera.domain.entities.home
