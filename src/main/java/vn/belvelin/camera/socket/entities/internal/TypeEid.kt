/*
 * Splash-screen variants keyed by string; the empty companion accepts companion extension
 * functions.
 */
package vn.belvelin.camera.socket.entities.internal

enum class TypeEid(val key: String) {
    DEFAULT("splash-screen-default"),
    TET_HOLIDAY("splash-screen-tet-holiday");

    companion object
}
