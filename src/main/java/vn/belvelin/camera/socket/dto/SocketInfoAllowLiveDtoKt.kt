package vn.belvelin.camera.socket.dto
