/*
 * Holds a camera serial, a gift code, a nested ReviewBottomSheet and the result to present, and
 * can be passed as a Parcelable. showCannotApplyCodeResult and updateResult each build a new
 * BottomSheetResultInfo from string resources and replace bottomSheetResultInfo, so whichever runs
 * last decides the stored result. Across these methods, btnAction is 0 for failure, 1 for success
 * and 2 for a code that cannot be applied. The nested annotation classes only group integer
 * constants used as type codes. writeToParcel and CREATOR must keep the same field order.
 */
package vn.belvelin.camera.ui.reviewOrder.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import vn.belvelin.camera.ui.reviewOrder.model.internal.BottomSheetResultInfo
import vn.belvelin.camera.ui.reviewOrder.model.internal.ReviewBottomSheet

/**
 * The default reviewBottomSheet holds three default ReviewOrder entries and empty lists. The
 * default bottomSheetResultInfo uses -1 with empty strings, a value neither result method
 * produces.
 */
class ReviewInfo(
    var serial: String = "",
    val sheetType: Int = 0,
    val resultCode: Int = 0,
    var giftCode: String = "",
    val reviewBottomSheet: ReviewBottomSheet = ReviewBottomSheet(
        0,
        0,
        emptyList(),
        Choose.ReviewOrder(),
        Choose.ReviewOrder(),
        Choose.ReviewOrder(),
        emptyList(),
        false
    ),
    var bottomSheetResultInfo: BottomSheetResultInfo = BottomSheetResultInfo(-1, "", "", "")
) : Parcelable {

    /**
     * Takes the title and content from the caller. Only the button label comes from resources, and
     * btnAction is 2.
     */
    fun showCannotApplyCodeResult(context: Context, title: String, content: String) {

        val resultInfo = BottomSheetResultInfo(
            btnAction = 2,
            title = title,
            content = content,
            btnTitle = context.getString(
                ftel.cmr.camera.R.string.text_review_order_bottom_sheet_btn_camera_cannot_apply_code
            )
        )
        bottomSheetResultInfo = resultInfo
    }

    fun updateResult(context: Context, success: Boolean) {

        val title: String
        val content: String
        val actionBtn: String
        val resultType: Int

        // Failure path with btnAction 0. The button label changes only when the sheet's
        // typeActionBottomSheet equals GENERALLY_GIFT_CODE_FROM_GIFT_ACTION (10); every other type
        // gets the same failure label.
        if (!success) {
            title = context.getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_title_failed)
            content =
                context.getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_content_failed)
            actionBtn = if (reviewBottomSheet.typeActionBottomSheet == TypeActionApplyBottomSheet.GENERALLY_GIFT_CODE_FROM_GIFT_ACTION) {
                context.getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_btn_detail_giftcode_failed)
            } else {
                context.getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_btn_failed)

            }
            resultType = 0
        } else {
            // The pre-apply texts are used only when optionType is 0 and upgrade is true. Their
            // content is a format string filled with the packageName of the ReviewOrder from
            // selectReviewOrder. For example, optionType 0 with upgrade false falls through to the
            // generic success texts.
            if (reviewBottomSheet.optionType == 0
                && reviewBottomSheet.upgrade
            ) {
                title = context
                    .getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_preapply_title_success)
                content = context.getString(
                    ftel.cmr.camera.R.string.text_review_order_bottom_sheet_preapply_content_success
                ).format(reviewBottomSheet.selectReviewOrder().packageName)

            } else {
                title = context.getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_title_success)
                content =
                    context.getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_content_success)
            }
            // Both success branches share this button label and btnAction 1.
            actionBtn =
                context.getString(ftel.cmr.camera.R.string.text_review_order_bottom_sheet_btn_success)
            resultType = 1

        }

        val resultInfo = BottomSheetResultInfo(
            btnAction = resultType,
            title = title,
            content = content,
            btnTitle = actionBtn
        )
        bottomSheetResultInfo = resultInfo
    }

    /**
     * TypeActionApplyBottomSheet được truyền vào Fragment nào
     *
     */
    annotation class TypeActionApplyBottomSheet {
        /**
         * Values are not contiguous: 0 to 3 sit beside 10, 20 and 30, so no single range check
         * covers them all.
         */
        companion object {
            const val GENERALLY_PACKAGE = 0
            const val GENERALLY_GIFT_CODE = 1

            /**
             * Đang chờ duyệt
             */
            const val GENERALLY_PACKAGE_WAITING = 2

            /**
             * Chưa khai báo action_type
             */
            const val UNKNOWN = 3

            const val GENERALLY_GIFT_CODE_FROM_GIFT_ACTION = 10

            /**
             * Đang chờ duyệt gói camera lần đầu đăng ký
             */
            const val PACKAGE_NEW_WAITING = 20

            /**
             * Đang chờ duyệt gói camera (gia hạn hoặc nâng cấp gói)
             */
            const val PACKAGE_RENEW_OR_UPGRADE_WAITING = 30
        }
    }

    /**
     * GENERALLY_GIFT_CODE is 20 here but 1 in TypeActionApplyBottomSheet, so same-named constants
     * differ by class and must be qualified.
     */
    annotation class TypeFromReviewOrder {
        companion object {
            const val BUY_PLAN_CAMERA = 0
            const val BUY_PLAN_FROM_DETAIL_CAMERA = 10
            const val GENERALLY_GIFT_CODE = 20
            const val GENERALLY_PACKAGE = 30
        }
    }

    /**
     * Mixes non-negative codes with negative ones: NOT_CHOOSE is -1 and GIFT_CODE_FROM_GIFT_ACTION
     * is -5.
     */
    annotation class TypeOptionCode {
        companion object {

            const val HAVE_CODE = 0
            const val GET_CAMERA_CODE = 1
            const val SCAN_QR = 2
            const val GIFT_CODE_FROM_GIFT_ACTION = -5
            const val NOT_CHOOSE = -1
        }

    }

    /**
     * The values are 0, 2 and 3; no constant has the value 1.
     */
    annotation class TypeActiveCode {
        companion object {
            // Gói cước chưa kích hoạt
            const val PACKAGE_NOT_ACTIVE = 0

            // Đang chờ xử lý
            const val PACKAGE_UPGRADE_WAITFOR = 2

            // Gói cước lần đầu đăng ký
            const val NEW_PACKAGE_FOR_CAMERA = 3

        }
    }

    /**
     * The nested objects are written inline after the four scalars. The CREATOR reads them back at
     * the same point with their own creators, so their write and read orders must match too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serial)
        parcel.writeInt(sheetType)
        parcel.writeInt(resultCode)
        parcel.writeString(giftCode)
        reviewBottomSheet.writeToParcel(parcel, flags)
        bottomSheetResultInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewInfo> {
        override fun createFromParcel(parcel: Parcel): ReviewInfo {
            // Arguments are positional and follow the write order. A null serial or giftCode in
            // the Parcel throws at the !! check.
            return ReviewInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<ReviewBottomSheet>().createFromParcel(parcel),
                parcelableCreator<BottomSheetResultInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReviewInfo?> = arrayOfNulls(size)
    }
}
