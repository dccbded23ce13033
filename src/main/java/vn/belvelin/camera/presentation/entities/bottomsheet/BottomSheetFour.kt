/*
 * Models a bottom-sheet row as a sealed type whose only variant, Normal, carries drawable and
 * string resources, enable, colorTextId and isLine.
 */
package vn.belvelin.camera.presentation.entities.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class BottomSheetFour(open val id:Int){
    data class Normal(
        override val id: Int,
        @DrawableRes val drawableId: Int ,
        @StringRes val stringId: Int ,
        val enable:Boolean,
        val colorTextId:Int ,
        val isLine:Boolean):BottomSheetFour(id)

}
