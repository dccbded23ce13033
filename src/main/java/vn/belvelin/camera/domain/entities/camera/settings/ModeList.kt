/*
 * A stateless class with fixed text output, where any instance equals any other.
 */
package vn.belvelin.camera.domain.entities.camera.settings

class ModeList {
    override fun toString(): String = "ModeList(isSkip=" + false + ", modes=" + null + ")"

    // All instances compare equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ModeList
    }

    /**
     * Hashing by class keeps equal instances' hashes equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
