/*
 * Parcelable enterprise record that also extends BaseModelSelect.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterpriseInfo(val id: String, val characterAvatar: String, val colorCode: String,
                          val enterpriseName: String, val currentPackageName: String,
                          val companyBrief: String, val dateExpired: String,
                          val isExpired: Boolean) : BaseModelSelect(), Parcelable {
    /**
     * The no-argument form sets avatar "A", colour #0960bd and isExpired false, with every other
     * string empty.
     */
    constructor() : this("", "A", "#0960bd", "", "", "", "", false)
}
