/*
 * Supplies tab setup for a TabLayoutMediator, but for every value of mode onConfigureTab leaves
 * the tab as it was passed.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigStrategy(val mode: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Neither mode changes the tab
        when (mode) {
            0 -> {}
            else -> {}
        }
    }
}
