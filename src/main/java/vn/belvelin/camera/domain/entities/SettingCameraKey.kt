/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package vn.belvelin.camera.domain.entities

class SettingCameraKey
