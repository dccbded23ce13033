/*
 * Builds the fixed settings rows, each factory returning a new AppInfoSetting with its own id and
 * string resource ids from the app's R class. Only some rows set subTitleGroup to a resource, and
 * the rest leave it at 0. The profile row's content text depends on the isFml flag.
 */
@file:JvmName("AppInfoSettingKt")

package vn.belvelin.camera.domain.entities.user

import ftel.cmr.camera.R

/**
 * Account row, id 10, is the one row here with the general management subtitle.
 */
fun accountSetting(): AppInfoSetting {
    return AppInfoSetting(
        id = 10,
        subTitleGroup = R.string.title_general_management_settings,
        settingTitle = R.string.title_settings_account,
        settingContent = R.string.txt_des_account
    )
}

/**
 * Passes subTitleGroup 0 explicitly, the same value the default would give.
 */
fun privacyReviewSetting(): AppInfoSetting {
    return AppInfoSetting(
        id = 11,
        subTitleGroup = 0,
        settingTitle = R.string.title_privacy_review,
        settingContent = R.string.title_keep_account_secure
    )
}

fun inboxSetting(): AppInfoSetting {
    return AppInfoSetting(
        id = 1,
        settingTitle = R.string.title_inbox,
        settingContent = R.string.title_des_inbox
    )
}

fun aboutUsSetting(): AppInfoSetting {
    return AppInfoSetting(
        id = 20,
        settingTitle = R.string.title_about_us,
        settingContent = R.string.title_des_about_us
    )
}

fun appSetting(): AppInfoSetting {
    return AppInfoSetting(
        id = 18,
        subTitleGroup = R.string.title_other,
        settingTitle = R.string.title_app_setting,
        settingContent = R.string.title_des_app_setting
    )
}

fun supportSetting(): AppInfoSetting {
    return AppInfoSetting(
        id = 19,
        settingTitle = R.string.title_support,
        settingContent = R.string.title_des_support
    )
}

fun logoutSetting(): AppInfoSetting {
    return AppInfoSetting(
        id = 21,
        settingTitle = R.string.title_logout,
        settingContent = R.string.title_des_logout
    )
}

/**
 * isFml true gives the fml profile description and false the sme one; the subtitle is the empty
 * string resource, not 0.
 */
fun myProfileSetting(isFml: Boolean): AppInfoSetting {
    val contentId = if (isFml) R.string.title_fml_des_my_profile else R.string.title_sme_des_my_profile

    return AppInfoSetting(
        id = 0,
        subTitleGroup = R.string.empty,
        settingTitle = R.string.title_my_profile,
        settingContent = contentId
    )
}
