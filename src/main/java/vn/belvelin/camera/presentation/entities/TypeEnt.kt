/*
 * Maps the integer codes 0 and 1 to CREATE and RENEW; find falls back to CREATE for any other
 * code.
 */
package vn.belvelin.camera.presentation.entities

enum class TypeEnt(val type: Int) {
    CREATE(0),
    RENEW(1);

    companion object {
        @JvmStatic
        fun find(type: Int): TypeEnt =
            entries.firstOrNull { it.type == type } ?: CREATE

    }
}
