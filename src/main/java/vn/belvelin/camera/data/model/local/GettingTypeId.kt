/*
 * Getting-started page kinds, each carrying a fixed integer type code.
 */
package vn.belvelin.camera.data.model.local

enum class GettingTypeId(val type: Int) {
    SETUP(0),
    ADD(1),
    SHARE(2)
}
