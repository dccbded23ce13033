/*
 * Holds a contact's name, id and phone plus a mutable checked flag, with hand-written equality,
 * hashing and text form over all four values.
 */
package vn.belvelin.camera.domain.entities.user

class ContactInfo(
    var contactName: String = "",
    val id: Int = 0,
    val contactPhone: String = ""
) {
    /**
     * Declared outside the constructor yet still counted by equals and hashCode, so toggling it,
     * like renaming, changes the instance's hash.
     */
    var isChecked = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInfo) return false

        if (id != other.id) return false
        if (contactName != other.contactName) return false
        if (contactPhone != other.contactPhone) return false

        return isChecked == other.isChecked
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + contactName.hashCode()
        result = 31 * result + contactPhone.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ContactInfo(id=$id, contactName=$contactName, contactPhone=$contactPhone, isChecked=$isChecked)"
    }
}
