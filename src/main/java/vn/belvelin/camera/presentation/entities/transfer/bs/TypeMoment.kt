/*
 * Closed set of three moment kinds, usable as exhaustive when-expression cases.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

enum class TypeMoment {
    MOTION, MANUAL, SDCARD
}
