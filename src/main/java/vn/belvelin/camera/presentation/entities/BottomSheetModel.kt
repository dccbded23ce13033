/*
 * Describes what a bottom sheet shows as a closed set of variants that share a title, styled
 * content, review text and a request key. Every shared property defaults to empty, so each variant
 * overrides only the ones it passes to the base constructor.
 */
package vn.belvelin.camera.presentation.entities

import android.text.SpannableStringBuilder
import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour

sealed class BottomSheetModel(
    open val title: String = "",
    open val content: SpannableStringBuilder = SpannableStringBuilder(""),
    open val contentReview: String = "",
    open val requestKey: String = "",
) {

    /**
     * Only requestKey reaches the base, so title, content and review text stay empty.
     */
    data class Four(
        val fours: List<BottomSheetFour> = arrayListOf(),
        val momentId: String,
        override val requestKey: String,
        val type: String
    ) : BottomSheetModel(requestKey = requestKey)

    /**
     * Passes only title and requestKey to the base, so content and review text stay empty.
     */
    data class Five(
        val id: String,
        override val title: String,
        val timeStamp: Long,
        override val requestKey: String
    ) : BottomSheetModel(title = title, requestKey = requestKey)

    /**
     * The only variant that overrides all four shared properties; it also adds left and right
     * button texts, themes, text sizes and sheet behaviour flags.
     */
    internal data class One(
        val id: String,
        override val title: String,
        override val content: SpannableStringBuilder,
        val hasButtonLeftProcess: Boolean,
        val hasButtonRightProcess: Boolean,
        val isButtonLeftLightTheme: Boolean,
        val isButtonRightLightTheme: Boolean,
        val textBtnLeft: String,
        val textBtnRight: String,
        val showGroupReview: Boolean,
        val isChecked: Boolean,
        override val contentReview: String,
        val textSizeButtonLeft: Int,
        val textSizeButtonRight: Int,
        override val requestKey: String,
        val isDraggable: Boolean,
        val isUpdatedWhenDetach: Boolean,
        val isCancelable: Boolean
    ) : BottomSheetModel(
        title = title,
        content = content,
        contentReview = contentReview,
        requestKey = requestKey
    )

    /**
     * Singleton variant carrying only the empty defaults.
     */
    internal object Nothing : BottomSheetModel()

    internal data class OnConfirmBackupDataSdCard(
        override val requestKey: String,
        val id: String,
        val isDownload: Boolean
    ) : BottomSheetModel(requestKey = requestKey)
}
