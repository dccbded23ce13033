package vn.belvelin.camera.data.remote.entities.dto.reviewOrder
