/*
 * Holds one letter immutably. code and type both return typePrefix, openId returns giftCode and
 * deleteId returns licenseCode, so none of them can differ from its source field.
 */
package vn.belvelin.camera.domain.entities.user

/**
 * One inbox letter as the list shows it. typePrefix is the first three digits of the letter type,
 * e.g. "204" for a gift code letter; giftCode and licenseCode come from its attachment.
 */
data class Letter(
    val id: String,
    val letterType: Int,
    val title: String,
    val subtitle: String,
    val giftCode: String,
    val licenseCode: String,
    val time: String,
    val typePrefix: String
) {
    // The names the inbox row and its click handler read these values by.
    val code: String
        get() = typePrefix
    /**
     * type is the same value as code, and neither is stored on its own or counted in equals.
     */
    val type: String
        get() = typePrefix
    val openId: String
        get() = giftCode
    val deleteId: String
        get() = licenseCode
}
