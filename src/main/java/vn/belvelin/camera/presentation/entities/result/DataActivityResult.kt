/*
 * Closed set of Parcelable results that carry paths: OnRemoveMomentDetail holds one path and
 * OnMarkAsRead holds a list.
 */
package vn.belvelin.camera.presentation.entities.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DataActivityResult : Parcelable {
    @Parcelize
    data class OnRemoveMomentDetail(val path: String) : DataActivityResult()

    /**
     * The list can hold paths or URIs, and nothing rejects an empty list.
     */
    @Parcelize
    data class OnMarkAsRead(val arrayPathUrlOrUri : List<String>) : DataActivityResult()
}
