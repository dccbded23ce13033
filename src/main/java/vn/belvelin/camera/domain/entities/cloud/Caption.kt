package vn.belvelin.camera.domain.entities.cloud

// One line of a package's brief, as the server sends it.
typealias Caption = String
