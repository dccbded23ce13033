/*
 * Parcelable singleton tags that name the moment screen kind; MomentModel defaults to Moments.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MomentType : Parcelable {

    @Parcelize
    object Moments : MomentType()

    @Parcelize
    object DetailMoment : MomentType()

    @Parcelize
    object LiveStreaming : MomentType()
}
