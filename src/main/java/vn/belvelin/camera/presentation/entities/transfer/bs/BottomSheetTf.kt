/*
 * Describes each kind of bottom sheet the app can show as a Parcelable value, so a description can
 * be put in a Bundle or Intent and rebuilt on the other side. Each subclass holds the text,
 * button, theme and behaviour settings for one kind of sheet. Every data subclass carries a
 * requestKey string, and the two object kinds carry no fields at all. Because the class is sealed,
 * a `when` over it can list every kind and needs no else branch.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

import android.os.Parcelable
import com.example.zxing.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFourTf

sealed class BottomSheetTf : Parcelable {
    @IgnoredOnParcel
    val isConsumed = false

    /**
     * A singleton with no fields, for a sheet of unknown kind.
     */
    @Parcelize
    object Unknown : BottomSheetTf()

    /**
     * Every field has a default, so callers name only what differs. The text sizes hold dimen
     * resource ids such as R.dimen.sp_20, not sizes, and must be resolved through Resources before
     * use.
     */
    @Parcelize
    data class OnOneBS(
        val id: String = "",
        val title: String = "",
        val boldStrings: MutableList<BoldString> = mutableListOf(),
        val hasButtonLeftProcess: Boolean = false,
        val hasButtonRightProcess: Boolean = false,
        val isButtonLeftLightTheme: Boolean = true,
        val isButtonRightLightTheme: Boolean = false,
        val textBtnLeft: String = "",
        val textBtnRight: String = "",
        val showGroupReview: Boolean = false,
        val isChecked: Boolean = false,
        val contentReview: String = "",
        val textSizeButtonLeft: Int = R.dimen.sp_20,
        val textSizeButtonRight: Int = R.dimen.sp_20,
        val dismissWhenButtonLeftClick: Boolean = false,
        val requestKey: String = "",
        val isDraggable: Boolean = true,
        val isUpdatedWhenDetach: Boolean = false,
        val isCancelable: Boolean = true,
    ) : BottomSheetTf()

    /**
     * Has the same fields as OnOneBS but holds StyleString values and has no defaults, so the
     * primary constructor needs all nineteen arguments.
     */
    @Parcelize
    data class OnOneBS2(
        val id: String,
        val title: String,
        val boldStrings: List<StyleString>,
        val hasButtonLeftProcess: Boolean,
        val hasButtonRightProcess: Boolean,
        val isButtonLeftLightTheme: Boolean,
        val isButtonRightLightTheme: Boolean,
        val textBtnLeft: String,
        val textBtnRight: String,
        val showGroupReview: Boolean,
        val isChecked: Boolean,
        val contentReview: String,
        val textSizeButtonLeft: Int,
        val textSizeButtonRight: Int,
        val dismissWhenButtonLeftClick: Boolean,
        val requestKey: String,
        val isDraggable: Boolean,
        val isUpdatedWhenDetach: Boolean,
        val isCancelable: Boolean,
    ) : BottomSheetTf() {
        // A short form that takes only the id, title, styled strings and right button text. It
        // fixes requestKey to "LockAppFragment" and makes the sheet non-draggable but cancelable.
        // It also leaves the left button text empty and sets both text sizes to R.dimen.sp_20.
        constructor(
            id: String, title: String,
            boldStrings: ArrayList<StyleString>, textBtnRight: String)
                : this(id, title, boldStrings, hasButtonRightProcess = false,
            isButtonLeftLightTheme = true, showGroupReview = false, isChecked = false, textSizeButtonRight = R.dimen.sp_20,
            textBtnRight = textBtnRight, dismissWhenButtonLeftClick = false,
        isCancelable = true, textSizeButtonLeft = R.dimen.sp_20, hasButtonLeftProcess = false, isButtonRightLightTheme = false,
            textBtnLeft = "", contentReview = "", isUpdatedWhenDetach = false,
            requestKey = "LockAppFragment", isDraggable = false)
    }

    /**
     * hourValue and minuteValue are plain Ints, and nothing here checks their range.
     */
    @Parcelize
    data class OnPickerTime(
        val requestKey: String,
        val isDraggable: Boolean,
        val isCancelable: Boolean,
        val hourValue: Int,
        val minuteValue: Int,
        val id: String,
        val title: String,
        val textBtnLeft: String,
        val textBtnRight: String,
    ) : BottomSheetTf()

    @Parcelize
    object OnHomeSwitchPlace : BottomSheetTf()

    /**
     * Unlike OnTabMomentOption, this kind also carries allowRemove.
     */
    @Parcelize
    data class OnLiveStreamMomentOption(
        val momentId: String,
        val allowRemove: Boolean,
        val isShareOrDownloadSdCard: Boolean,
        val typeMoment: TypeMoment,
        val requestKey: String,
    ) : BottomSheetTf()

    @Parcelize
    data class OnTabMomentOption(
        val momentId: String,
        val isShareOrDownloadSdCard: Boolean,
        val typeMoment: TypeMoment,
        val requestKey: String,
    ) : BottomSheetTf()

    @Parcelize
    data class OnConfirmBackupDataSdCard(
        val requestKey: String,
        val isCameraOnline: Boolean,
        val isDataAccess: Boolean,
        val id: String,
    ) : BottomSheetTf()

    /**
     * Every field has a default, so a sheet built with no arguments holds an empty fours list.
     */
    @Parcelize
    data class OnFourBS(
        val id: String = "",
        val fours: List<BottomSheetFourTf> = emptyList(),
        val requestKey: String = "",
        val type: String = ""
    ) : BottomSheetTf()

    @Parcelize
    data class OnFiveBS(
        val timeStamp: Long,
        val id: String,
        val title: String,
        val requestKey: String
    ) : BottomSheetTf()
}
