/*
 * Has a single constant, so any FunLoginType value is LOGIN_BY_AP.
 */
package vn.belvelin.camera.lib

/**
 * How the app reaches a camera: through the camera's own access point while it is set up.
 */
enum class FunLoginType {
    LOGIN_BY_AP
}
