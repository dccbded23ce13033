package vn.belvelin.camera.domain.entities.familiarFaces
