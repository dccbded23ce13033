/*
 * Reads the two colon-separated parts of a time text as Ints, e.g. "22:30" gives 22 and 30; no
 * colon gives 0.
 */
@file:JvmName("DoNotDisturbKt")

package vn.belvelin.camera.domain.entities.user

fun parseStartHour(value: String): Int {
    val split = value.split(":")
    return if (split.size >= 2) split[0].trim().toInt() else 0
}

fun parseEndHour(value: String): Int {
    val split = value.split(":")
    return if (split.size >= 2) split[1].trim().toInt() else 0
}
