/*
 * Sealed parcelable result type with a single object case, OnRefreshCamera, so it can travel in a
 * Bundle.
 */
package vn.belvelin.camera.presentation.entities.addCamera

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
sealed class AddCameraFragmentResultParcelable : Parcelable {

    object OnRefreshCamera : AddCameraFragmentResultParcelable()
}
