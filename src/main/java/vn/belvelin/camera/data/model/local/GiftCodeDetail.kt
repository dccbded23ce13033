/*
 * Holds the values one gift or license code package card is drawn with. Each constructor argument
 * is copied once into a final field under the name the list reads it by. Only companyId can change
 * after construction, and it starts empty.
 */
package vn.belvelin.camera.data.model.local

import vn.belvelin.camera.domain.entities.gift.TemplateNormalPkg

/**
 * One package card of a gift or license code detail, already styled for the list: a used code
 * shows the "used" mark, the larger top margin and the dimmed colours.
 */
class GiftCodeDetail(
    isStatus: Boolean,
    statusTextColor: Int,
    packageName: String,
    subscription: String,
    packageImageUrl: String,
    eslExpiration: Int,
    packageBrief: String,
    packageBriefTextColor: Int,
    listPackage: List<TemplateNormalPkg>,
    giftCodeType: Int
) {
    /**
     * Taken from isStatus; this is the flag the card's top margin follows.
     */
    @JvmField val marginPrecent: Boolean = isStatus
    @JvmField val textNamePackageColor: Int = statusTextColor
    @JvmField val namePackage: String = packageName
    @JvmField val usageTime: String = subscription
    /**
     * Holds the packageImageUrl argument.
     */
    @JvmField val backGroundPrice: String = packageImageUrl
    // A View visibility constant for the "used" mark.
    @JvmField val visibility: Int = eslExpiration
    @JvmField val description: String = packageBrief
    @JvmField val textColorDescription: Int = packageBriefTextColor
    @JvmField val templateNormalPkgList: List<TemplateNormalPkg> = listPackage
    // 2 shows the package name alone; other types show the template lines.
    @JvmField val packageType: Int = giftCodeType
    @JvmField var companyId: String = ""
}
