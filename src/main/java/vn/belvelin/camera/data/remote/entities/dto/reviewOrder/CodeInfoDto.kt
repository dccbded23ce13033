/*
 * Holds one gift code record as Gson reads it from JSON: the code and its type, whether it is
 * used, and the package it unlocks with its text, price, images and templates.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CodeInfoDto (
    @SerializedName("variable_template")
    val variableTemplate: VariableTemplateDto?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("gift_code")
    val giftCode: String?,
    @SerializedName("gift_code_type")
    val giftCodeType: Int?,
    @SerializedName("is_used")
    @Expose
    val isUsed: Boolean?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("package_brief")
    val packageBrief: String?,
    @SerializedName("package_content")
    val packageContent: String?,
    @SerializedName("weight")
    val weight: String?,
    @SerializedName("package_type")
    val packageType: String?,
    @SerializedName("subscription")
    val subscription: String?,
    @SerializedName("package_img")
    val background: String?,
    @SerializedName("refer_package_img")
    val referPackageImg: String?,
    @SerializedName("block_label")
    val blockLabel: String?,
    @SerializedName("package_price")
    val packagePrice: Int?,
    @SerializedName("auto_apply_text")
    val autoApplyText: String?,
    @SerializedName("company_id")
    val companyId: String?,
    @SerializedName("template_normal_pkg")
    val templateNormalPkg: List<TemplateNormalPkgDto>?
)
