/*
 * Builds a SerialsBody whose list holds only the one given serial.
 */
@file:JvmName("SerialsBodyKt")

package vn.belvelin.camera.data.remote.entities

fun fromSerial(serial: String): SerialsBody {
    return SerialsBody(arrayListOf(serial))
}
