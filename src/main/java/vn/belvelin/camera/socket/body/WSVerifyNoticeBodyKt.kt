package vn.belvelin.camera.socket.body
