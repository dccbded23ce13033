/*
 * Models the rows of a familiar faces list as a sealed hierarchy. The rows are a section header
 * with a mutable member count, family members, acquaintance members and an Unknown fallback.
 */
package vn.belvelin.camera.domain.entities.familiarFaces

sealed class FamiliarFace(open val id: String, open var selected: Boolean) {
    data class Header(override val id: String, val title: String, var memberCount: Int) : FamiliarFace(id, false)

    data class FamilyMember(
        override var id: String = "",
        val avatar: String = "",
        var name: String = "",
        var status: Int = 0,
        var isSelect: Boolean = false,
    ) : FamiliarFace(id, false) {
        /**
         * Stores selection in isSelect, a constructor property, so copy and equals include it.
         */
        override var selected: Boolean
            get() = isSelect
            set(value) {
                isSelect = value
            }
    }

    data class AcquaintanceMember(
        override var id: String = "",
        val avatar: String = "",
        var name: String = "",
        var status: Int = 0,
        var isSelect: Boolean = false,
    ) : FamiliarFace(id, false) {
        override var selected: Boolean
            get() = isSelect
            set(value) {
                isSelect = value
            }
    }

    class Status {
        companion object {
            /**
             * Processing is finished only at this value, so only then is a member's name shown.
             */
            const val COMPLETED = 0
        }
    }

    object Unknown : FamiliarFace("", false)
}
