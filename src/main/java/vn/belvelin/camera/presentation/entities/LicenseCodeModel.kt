package vn.belvelin.camera.presentation.entities

/**
 * The license code a license-code detail screen works on; empty until one is passed in.
 */
data class LicenseCodeModel(val licenseCode: String = "")
