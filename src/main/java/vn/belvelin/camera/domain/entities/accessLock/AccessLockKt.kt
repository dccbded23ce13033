package vn.belvelin.camera.domain.entities.accessLock
