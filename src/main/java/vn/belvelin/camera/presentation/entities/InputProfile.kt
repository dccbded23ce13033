package vn.belvelin.camera.presentation.entities

/**
 * One row of the profile form; profileId is the row's fixed id and position (0 name,
 * 1 relationship, 2 date of birth, 3 phone, 4 email, 5 address). The text rows keep their value,
 * the error the validation found (hasError), a one-shot isFocused flag asking for validation and a
 * one-shot isClickOutside flag for a touch outside the field.
 */
sealed class InputProfile(open val profileId: Int) {

    data class InputName(
        override val profileId: Int,
        var text: String,
        var hasError: Boolean,
        var isFocused: Boolean,
        var isClickOutside: Boolean
    ) : InputProfile(profileId)

    data class InputRelationship(
        override val profileId: Int,
        var selectedRelationshipId: Int,
        val familyMember: Relationship,
        val acquaintance: Relationship
    ) : InputProfile(profileId)

    data class InputDateOfBirth(
        override val profileId: Int,
        var dateOfBirth: Long
    ) : InputProfile(profileId)

    data class InputPhoneNumber(
        override val profileId: Int,
        var number: String,
        var hasError: Boolean,
        var isFocused: Boolean,
        var isClickOutside: Boolean
    ) : InputProfile(profileId)

    data class InputEmail(
        override val profileId: Int,
        var email: String,
        var hasError: Boolean,
        var isFocused: Boolean,
        var isClickOutside: Boolean
    ) : InputProfile(profileId)

    data class InputAddress(
        override val profileId: Int,
        var address: String,
        var hasError: Boolean,
        var isFocused: Boolean,
        var isClickOutside: Boolean
    ) : InputProfile(profileId)
}

/**
 * True when the phone number is written with its leading 0 (the form shows it without).
 */
fun isNumberStartWithZero(phone: String?): Boolean = phone?.startsWith("0") == true

fun String?.startsWithZero(): Boolean = isNumberStartWithZero(this)
