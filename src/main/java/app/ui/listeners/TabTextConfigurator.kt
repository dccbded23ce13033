/*
 * Supplies tab titles to TabLayoutMediator for four screens, chosen by the type code given at
 * construction. The instance is cast to the screen or list that provides the text. Most branches
 * give position 0 one title and every other position a second one, while the FAQ branch reads one
 * title per position from a list.
 */
package app.ui.listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ftel.cmr.camera.R
import vn.belvelin.camera.data.model.server.support.SupportFaqTopicList
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.familiarFacesV1.moment.FamiliarMomentActivity
import vn.belvelin.camera.ui.uac.profile.UserProfileActivity

class TabTextConfigurator(private val instance: Any, private val type: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            TEXT_TAB_TEXT_BOTTOM_SHEET -> {
                instance as BottomSheetFragment

                // Position 0 gets the first string resource, and every later position gets the
                // second.
                tab.text = instance.getString(
                    if (position == 0)
                        R.string.title_tab_fpt_camera
                    else R.string.text_fpt_camera_iq
                )
            }

            TEXT_TAB_TEXT_FAMILIAR_MOMENT_ACTIVITY -> {

                instance as FamiliarMomentActivity

                // Position 0 shows the video title, and any other position shows the image title.
                tab.text = if (position == 0) instance.videoTitle else instance.imageTitle
            }

            TEXT_TAB_TEXT_DETAIL_FAQ -> {

                // The unchecked cast trusts the caller to pass a topic list. The position must be
                // below the list size, or indexing throws IndexOutOfBoundsException.
                val faqTopicLists = instance as List<SupportFaqTopicList>
                tab.text = faqTopicLists[position].title
            }

            else -> {

                // Any type outside 0 to 2 is treated as the user profile screen, with two tabs:
                // information and access.
                instance as UserProfileActivity
                tab.text =
                    if (position == 0) instance.getString(R.string.tab_information) else instance.getString(
                        R.string.tab_access
                    )
            }
        }
    }

    /**
     * Only three codes are named, and every other value selects the profile branch.
     */
    companion object {
        private const val TEXT_TAB_TEXT_BOTTOM_SHEET = 0
        private const val TEXT_TAB_TEXT_FAMILIAR_MOMENT_ACTIVITY = 1
        private const val TEXT_TAB_TEXT_DETAIL_FAQ = 2
    }
}
