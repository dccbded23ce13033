/*
 * Parcelable mode record that is also a BaseModelSelect; the no-argument constructor fills every
 * field with blank, zero or false values.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModeInfo(val companyId: String, val colorCode: String,
                    val characterAvatar: String, val type: Int, val name: String, val licenseKey:String, val isBasicPackage: Boolean): BaseModelSelect(), Parcelable {
    constructor() : this("","","",0,"","", false)
}
