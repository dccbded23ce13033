/*
 * Holds a bottom-sheet row that @Parcelize makes Parcelable; enable defaults to true and isLine to
 * false, so callers may omit both.
 */
package vn.belvelin.camera.presentation.entities.bottomsheet

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetFourTf(
    val id: Int,
    @DrawableRes val drawableId: Int,
    @StringRes val stringId: Int,
    val enable:Boolean = true,
    val isLine:Boolean = false,
) : Parcelable
