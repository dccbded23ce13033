/*
 * Holds the bottom tab data shared by the main screen's adapter and tab configurator: page
 * fragments, title strings and selector icons, all indexed by the same positions 0 to 4. It also
 * has helpers that color a tab by its checked state and give each position's fragment tag. The
 * three tables must keep the same order and size, because TabConfigurator indexes tabTitles and
 * tabIcons by position while TabAdapter counts pages from fragments.
 */
@file:JvmName("TabAdapterKt")

package vn.belvelin.camera.ui.main

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout

import ftel.cmr.camera.R

import vn.belvelin.camera.ui.main.home.HomeFragment
import vn.belvelin.camera.ui.main.management.ManagementFragment
import vn.belvelin.camera.ui.main.moment.MomentFragment
import vn.belvelin.camera.ui.main.notification.NotificationFragment
import vn.belvelin.camera.ui.main.setting.SettingFragment

/**
 * Keys equal positions. TabAdapter creates a new instance of each entry's class instead of reusing
 * these, so each class needs a no-argument constructor.
 */
val fragments = linkedMapOf<Int, Fragment>(
    0 to HomeFragment(),
    1 to MomentFragment(),
    2 to ManagementFragment(),
    3 to NotificationFragment(),
    4 to SettingFragment()
)

val tabTitles = intArrayOf(
    R.string.navi_bottom_title_home,
    R.string.navi_bottom_title_moments,
    R.string.navi_bottom_title_managements,
    R.string.navi_bottom_title_notifications,
    R.string.navi_bottom_title_settings
)

val tabIcons = intArrayOf(
    R.drawable.navi_bottom_selector_home,
    R.drawable.navi_bottom_selector_moment,
    R.drawable.navi_bottom_selector_management,
    R.drawable.navi_bottom_selector_notification,
    R.drawable.navi_bottom_selector_setting
)


/**
 * Works only when the tab's customView has both ids; a missing view or id leaves that part
 * unchanged.
 */
fun setTabChecked(tab: TabLayout.Tab, checked: Boolean) {
    val tabText = tab.customView?.findViewById<TextView>(R.id.tabTextView)
    val tabImage = tab.customView?.findViewById<AppCompatImageView>(R.id.tabImageView)

    tabText?.setTextColor(
        ContextCompat.getColor(
            tab.view.context, if (checked) {
                R.color.color_tab_state_text_checked
            } else {
                R.color.color_tab_state_text_unchecked
            }
        )
    )

    // SRC_ATOP tints only the icon's drawn pixels and keeps its transparent areas.
    tabImage?.setColorFilter(
        ContextCompat.getColor(
            tab.view.context, if(checked) {
                R.color.color_tab_state_icon_checked
            } else {
                R.color.color_tab_state_icon_unchecked
            }
        ), android.graphics.PorterDuff.Mode.SRC_ATOP
    )
}

/**
 * Any position outside 0 to 4 falls to the else branch, e.g. 5 returns an empty string.
 */
fun getFragmentTag(position: Int): String {
    return when(position) {
        0 -> "FM_MAIN_HOME_FRAGMENT"
        1 -> "FM_MOMENT_HOME_FRAGMENT"
        2 -> "FM_MAIN_MANAGEMENT_FRAGMENT"
        3 -> "FM_MAIN_NOTIFICATION_FRAGMENT"
        4 -> "FM_MAIN_SETTINGS_FRAGMENT"
        else -> ""
    }
}
