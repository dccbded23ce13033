package vn.belvelin.camera.domain.entities.setupWifi
