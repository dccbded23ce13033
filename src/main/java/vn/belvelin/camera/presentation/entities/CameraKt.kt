/*
 * Collects each camera's serial, in list order, into a new ArrayList.
 */
package vn.belvelin.camera.presentation.entities

fun List<Camera>.getSerials(): ArrayList<String> {
    val result = ArrayList<String>()
    for (i in this) {
        result.add(i.serial)
    }
    return result
}
