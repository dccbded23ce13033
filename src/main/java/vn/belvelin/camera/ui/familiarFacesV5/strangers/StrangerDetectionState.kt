/*
 * Defines the closed set of states this strangers flow can report: loading, errors, a page of
 * strangers, deletions, bottom-sheet actions, item updates, navigation and several failures. The
 * class is sealed, so a `when` over it can cover every variant without an else branch. Each
 * variant with data hand-writes equals, hashCode and toString over all of its fields, so two
 * states with equal values are equal and hash alike, as data classes would. Variants without data
 * are objects, so each exists once and equals only itself. Several failure variants keep the
 * inputs of the failed request alongside msg.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

sealed class StrangerDetectionState {
    /**
     * OnLoading(true) and OnLoading(false) are distinct states, while two separate OnLoading(true)
     * instances are equal.
     */
    class OnLoading(val loading: Boolean) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLoading) return false

            if (loading != other.loading) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is 1 for true and 0 for false, and loading is the only field equals checks,
            // so equal states always share a hash.
            return if (loading) 1 else 0
        }

        override fun toString(): String {
            return "OnLoading(loading=$loading)"
        }
    }

    /**
     * Equality defers to ApiFilterResultState's own equals, so two errors are equal only when
     * their wrapped states are.
     */
    class OnError(val apiFilterResultState: ApiFilterResultState) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnError) return false

            if (apiFilterResultState != other.apiFilterResultState) return false

            return true
        }

        override fun hashCode(): Int {
            return apiFilterResultState.hashCode()
        }

        override fun toString(): String {
            return "OnError(apiFilterResultState=$apiFilterResultState)"
        }

    }

    /**
     * strangersSize and searchAfter are stored as given, and neither is derived from or checked
     * against the list.
     */
    class OnGetStrangersSuccess(
        strangers: ArrayList<*>,
        val strangersSize: Int,
        val searchAfter: Long
    ) : StrangerDetectionState() {
        /**
         * The field keeps the same list object the caller passed, not a copy, seen through a
         * read-only List type. Later changes made through the original ArrayList show up here and
         * in equals and hashCode.
         */
        val strangers: List<*> = strangers

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnGetStrangersSuccess) return false

            // List equality compares elements in order, so two pages with the same strangers in a
            // different order are not equal.
            if (strangers != other.strangers) return false
            if (searchAfter != other.searchAfter) return false
            if (strangersSize != other.strangersSize) return false

            return true
        }

        override fun hashCode(): Int {
            var result = strangers.hashCode()
            // Each field is folded in with the usual multiplier 31, and Long.hashCode mixes the
            // high and low halves of searchAfter. For example, a list hash of 7, searchAfter 0 and
            // size 3 give 31*(31*7+0)+3 = 6730.
            result = 31 * result + searchAfter.hashCode()
            result = 31 * result + strangersSize
            return result
        }

        override fun toString(): String {
            return "OnGetStrangersSuccess(" +
                    "strangers=$strangers" +
                    ", searchAfter=$searchAfter" +
                    ", strangersSize=$strangersSize" +
                    ")"
        }
    }

    /**
     * A singleton with no data, so every reference to it is the same instance.
     */
    object OnDeleteAllStrangersSuccess : StrangerDetectionState()

    /**
     * Compared and hashed by msg alone, so two failures with the same message count as equal.
     */
    class OnDeleteAllStrangersFailed(val msg: String) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnDeleteAllStrangersFailed) return false

            if (msg != other.msg) return false

            return true
        }

        override fun hashCode(): Int {
            return msg.hashCode()
        }

        override fun toString(): String {
            return "OnDeleteAllStrangersFailed(msg=$msg)"
        }
    }

    /**
     * Reporting this twice yields the identical object, so equality checks cannot tell two
     * emissions apart.
     */
    object OnDismissBottomSheet : StrangerDetectionState()

    class OnAddNewProfileFromUnqualifiedBottomSheet(val allowAddNewProfile: Boolean) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAddNewProfileFromUnqualifiedBottomSheet) return false

            if (allowAddNewProfile != other.allowAddNewProfile) return false

            return true
        }

        override fun hashCode(): Int {
            return if (allowAddNewProfile) 1 else 0
        }

        override fun toString(): String {
            return "OnAddNewProfileFromUnqualifiedBottomSheet(allowAddNewProfile=$allowAddNewProfile)"
        }
    }

    /**
     * Points at one stranger by id with a new integer status, and two of these are equal only when
     * both id and status match.
     */
    class OnUpdateItemStrangerById(
        val id: String,
        val status: Int
    ) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUpdateItemStrangerById) return false

            if (id != other.id) return false
            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // For example, an id hashing to 10 with status 2 gives 31*10+2 = 312.
            result = 31 * result + status
            return result
        }

        override fun toString(): String {
            return "OnUpdateItemStrangerById(" +
                    "id=$id" +
                    ", status=$status" +
                    ")"
        }

    }

    /**
     * A singleton with no data.
     */
    object OnRemoveLoadMore : StrangerDetectionState()

    /**
     * Keeps everything the failed request used, profileInfo, objName and urlImage, so the screen can show
     * msg and retry with the same inputs.
     */
    class OnAddStrangerToNewProfileFailed(
        val msg: String,
        val profileInfo: FamiliarFaceResultExtra.OnProfileInformationResultExtra,
        val objName: String,
        val urlImage: String
    ) : StrangerDetectionState() {
        /**
         * All four fields must match, and profileInfo's own equals decides its part.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAddStrangerToNewProfileFailed) return false

            if (msg != other.msg) return false
            if (profileInfo != other.profileInfo) return false
            if (objName != other.objName) return false
            if (urlImage != other.urlImage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = msg.hashCode()
            result = 31 * result + profileInfo.hashCode()
            result = 31 * result + objName.hashCode()
            result = 31 * result + urlImage.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnAddStrangerToNewProfileFailed(msg=$msg, profileInfo=$profileInfo, objName=$objName, urlImage=$urlImage)"
        }
    }

    /**
     * Keeps profileInfo alongside msg so a retry of the manual add can reuse the same profile information.
     */
    class OnManualAddFailed(
        val msg: String,
        val profileInfo: FamiliarFaceResultExtra.OnProfileInformationResultExtra
    ) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnManualAddFailed) return false

            if (msg != other.msg) return false
            if (profileInfo != other.profileInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = msg.hashCode()
            result = 31 * result + profileInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnManualAddFailed(msg=$msg, profileInfo=$profileInfo)"
        }
    }

    /**
     * Keeps msg together with the personId, strangerId, objName and urlImage that
     * UpdateProfileResultPredicate also holds, and compares and hashes them in that order.
     */
    class OnUpdateExistingProfileFailed(
        val msg: String,
        val personId: String,
        val strangerId: String,
        val objName: String,
        val urlImage: String

    ) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUpdateExistingProfileFailed) return false

            if (msg != other.msg) return false
            if (personId != other.personId) return false
            if (strangerId != other.strangerId) return false
            if (objName != other.objName) return false
            if (urlImage != other.urlImage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = msg.hashCode()
            result = 31 * result + personId.hashCode()
            result = 31 * result + strangerId.hashCode()
            result = 31 * result + objName.hashCode()
            result = 31 * result + urlImage.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnUpdateExistingProfileFailed(msg=$msg, personId=$personId, strangerId=$strangerId, objName=$objName, urlImage=$urlImage)"
        }
    }

    class OnNavigationStrangerInfo(
        parcelable: FamiliarFaceParcelable.OnStrangerInfo
    ) : StrangerDetectionState() {
        /**
         * The constructor accepts only the OnStrangerInfo subtype, but the property is typed as
         * the wider FamiliarFaceParcelable, so readers must cast to reach subtype members.
         */
        val parcelable: FamiliarFaceParcelable = parcelable

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNavigationStrangerInfo) return false

            // Equality rests entirely on the parcelable's own equals.
            if (parcelable != other.parcelable) return false

            return true
        }

        override fun hashCode(): Int {
            return parcelable.hashCode()
        }

        override fun toString(): String {
            return "OnNavigationStrangerInfo(parcelable=$parcelable)"
        }

    }

    /**
     * Holds only a strangerId, which alone drives equality, hash and text.
     */
    class OnImageUnQualified(
        val strangerId: String
    ) : StrangerDetectionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnImageUnQualified) return false

            if (strangerId != other.strangerId) return false

            return true
        }

        override fun hashCode(): Int {
            return strangerId.hashCode()
        }

        override fun toString(): String {
            return "OnImageUnQualified(strangerId=$strangerId)"
        }
    }

}
