/*
 * Supplies ViewPager2 with two profile pages: position 0 is a UserInformationFragment and any
 * other position is a ProfileAccessFragment. Both get the same UserInfo under the "BUNDLE ANY"
 * argument key.
 */
package vn.belvelin.camera.ui.uac.profile

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccessFragment
import vn.belvelin.camera.ui.uac.profile.tabInformation.UserInformationFragment
import vn.belvelin.camera.ui.uac.uac.main.UAC

class TabProfileAdapter(activity: FragmentActivity, val userInfo: UAC.UserInfo) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // A new bundle is made on each call, so the two fragments never share one arguments
        // object.
        val userBundle = bundleOf("BUNDLE ANY" to userInfo)
        return if (position == 0) {
            UserInformationFragment().apply { arguments = userBundle }
        } else {
            ProfileAccessFragment().apply { arguments = userBundle }
        }
    }

    /**
     * Kept in step with createFragment, so only positions 0 and 1 are ever requested.
     */
    override fun getItemCount(): Int = 2
}
