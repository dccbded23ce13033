/*
 * Models the gift-code variants the camera app shows, one subclass per presentation, all under a
 * sealed base so a `when` over GiftCodeInfo must handle every case. GiftNormal, GiftReferral and
 * GiftEnt carry the same image, button-style, enable-flag and package-text fields, and GiftEnt
 * adds a company id. GiftDetail, GiftNormalV2 and GiftDetailUsed instead hold a template package
 * list plus a VariableTemplate and apply one to the other while being built. UpgradeService is not
 * tied to a real code and always reports "0" as its gift code.
 */
package vn.belvelin.camera.domain.entities

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.zxing.R
import vn.belvelin.camera.domain.entities.gift.TemplateNormalPkg
import vn.belvelin.camera.domain.entities.gift.VariableTemplate
import vn.belvelin.camera.domain.entities.gift.applyVariables

/**
 * giftCode is open so each data subclass can redeclare it as its own constructor property and
 * include it in equals, hashCode and copy.
 */
sealed class GiftCodeInfo(open val giftCode: String) {

    data class GiftNormal(
        override val giftCode: String,
        val imageUrl: String,
        val imageBgColor: String,
        @DrawableRes val btnBgRes: Int,
        @ColorInt val btnTextColor: Int,
        val btnEnable: Boolean,
        val packageName: String,
        val packageDes: String,
        val packageSubscription: String,
        @DrawableRes val imageError: Int = R.drawable.ic_error_image_detail
    ) : GiftCodeInfo(giftCode)

    data class GiftReferral(
        override val giftCode: String,
        val imageUrl: String,
        val imageBgColor: String,
        @DrawableRes val btnBgRes: Int,
        @ColorInt val btnTextColor: Int,
        val btnEnable: Boolean,
        val packageName: String,
        val packageDes: String,
        val packageSubscription: String,
        @DrawableRes val imageError: Int = R.drawable.ic_error_image_detail
    ) : GiftCodeInfo(giftCode)

    /**
     * companyId comes after the defaulted imageError, so a positional call must also pass
     * imageError; callers that want the default need named arguments.
     */
    data class GiftEnt(
        override val giftCode: String,
        val imageUrl: String,
        val imageBgColor: String,
        @DrawableRes val btnBgRes: Int,
        @ColorInt val btnTextColor: Int,
        val btnEnable: Boolean,
        val packageName: String,
        val packageDes: String,
        val packageSubscription: String,
        @DrawableRes val imageError: Int = R.drawable.ic_error_image_detail,
        val companyId: String
    ) : GiftCodeInfo(giftCode)

    data class GiftDetail(
        override val giftCode: String,
        val packageName: String,
        val subscription: String,
        val imageUrl: String,
        val templateNormalPkg: List<TemplateNormalPkg>,
        val variableTemplate: VariableTemplate,
    ) : GiftCodeInfo(giftCode) {
        // Runs on every construction, including each copy(), which hands the same list instance
        // back in, so applyVariables is invoked again on that list.
        init {
            templateNormalPkg.applyVariables(variableTemplate)
        }
    }

    data class GiftNormalV2(
        override val giftCode: String,
        val btnEnable: Boolean,
        val packageName: String,
        val subscription: String,
        val hexColor: String,
        val templateNormalPkg: List<TemplateNormalPkg>,
        val variableTemplate: VariableTemplate,
    ) : GiftCodeInfo(giftCode) {
        /**
         * Same construction-time step as GiftDetail, repeated on every copy().
         */
        init {
            templateNormalPkg.applyVariables (variableTemplate)
        }
    }

    data class GiftDetailUsed(
        override val giftCode: String,
        val packageName: String,
        val subscription: String,
        val imageUrl: String,
        val templateNormalPkg: List<TemplateNormalPkg>,
        val variableTemplate: VariableTemplate,
    ) : GiftCodeInfo(giftCode) {
        /**
         * Same construction-time step as GiftDetail, repeated on every copy().
         */
        init {
            templateNormalPkg.applyVariables(variableTemplate)
        }
    }

    /**
     * The superclass gift code is the literal "0" whatever id is passed; the text defaults are
     * string resources from the ftel.cmr.camera R class, not the zxing one used above.
     */
    data class UpgradeService(
        val id: String = "0",
        val imageUrl: String,
        @StringRes val title: Int = ftel.cmr.camera.R.string.text_review_order_upgrade_cloud_title_service,
        @StringRes val content: Int = ftel.cmr.camera.R.string.text_review_order_upgrade_cloud_des_service,
        @StringRes val btnHotline: Int = ftel.cmr.camera.R.string.txt_hotline_phone
    ) : GiftCodeInfo("0")
}
