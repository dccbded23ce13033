/*
 * Holds one name and number pair, both of which may be null.
 */
package vn.belvelin.camera.domain.model

/**
 * One phone number of a device contact; a contact with two numbers gives two entries.
 */
data class PhoneContact(
    @JvmField val name: String?,
    @JvmField val phone: String?
) {
    /**
     * checked is left out of equals and copy, and copy resets it to false.
     */
    @JvmField
    var checked: Boolean = false
}
