/*
 * Builds each tab's custom view when TabLayoutMediator asks for it. It inflates the tab layout,
 * fills the title and icon from the shared tables at that position, and marks only position 0 as
 * checked. The private setTabChecked repeats the file-level helper but works on the views
 * directly, because tab.customView is assigned only at the end.
 */
package vn.belvelin.camera.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import ftel.cmr.camera.R

class TabConfigurator(private val activity: MainActivity) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val context = activity
        val tabFragments = fragments

        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        val customView = inflater.inflate(R.layout.tab_home, null)

        // The !! makes a layout without this id fail here with NullPointerException.
        val tabText = customView.findViewById<TextView>(R.id.tabTextView)!!
        // A position past the tables' size throws ArrayIndexOutOfBoundsException, so the pager
        // must have no more pages than tabTitles and tabIcons have entries.
        tabText.text = context.getString(tabTitles[position])

        val tabImage = customView.findViewById<AppCompatImageView>(R.id.tabImageView)!!
        tabImage.setImageResource(tabIcons[position])

        setTabChecked(position == 0, tabText, tabImage, context)

        tab.customView = customView
    }

    private fun setTabChecked(checked: Boolean, tabText: TextView, tabImage: AppCompatImageView, context: Context) {
        tabText.setTextColor(
            ContextCompat.getColor(
                context, if (checked) {
                    R.color.color_tab_state_text_checked
                } else {
                    R.color.color_tab_state_text_unchecked
                }
            )
        )

        tabImage.setColorFilter(
            ContextCompat.getColor(
                context, if(checked) {
                    R.color.color_tab_state_icon_checked
                } else {
                    R.color.color_tab_state_icon_unchecked
                }
            ), android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }
}
