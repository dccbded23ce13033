/*
 * Holds a relationship id as a Parcelable value that can be passed between Android components.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Relationship(
        val relationshipId: Int
) : Parcelable {

    class ID

    override fun toString(): String {
        return "Relationship(id=$relationshipId)"
    }

    override fun hashCode(): Int {
        // The id itself is the hash, matching equals, which compares nothing else.
        return relationshipId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Relationship) return false

        if (relationshipId != other.relationshipId) return false

        return true
    }

}
