package vn.belvelin.camera.ui.playerTest.view
