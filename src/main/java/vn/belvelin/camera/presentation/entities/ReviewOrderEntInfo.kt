/*
 * Bundles enterprise subscription details as Parcelable text fields, each defaulting to empty so
 * callers may pass any subset.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewOrderEntInfo(
        val enterpriseName: String = "",
        val companyId: String = "",
        val packageName: String = "",
        val subscription: String = "",
        val validTill: String = "",
) : Parcelable
