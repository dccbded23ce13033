/*
 * Sealed Parcelable result with two data-free singleton cases, letting a when expression branch
 * exhaustively.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UnlockAppResult : Parcelable {
    @Parcelize
    object OnEnterPasscodeIncorrect: UnlockAppResult()
    @Parcelize
    object OnEnterPasscodeCorrect: UnlockAppResult()
}
