package vn.belvelin.camera.mock
