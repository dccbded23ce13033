package vn.belvelin.camera.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The page count and content come from the shared fragments map, so tabs and pages stay in step.
 */
class TabAdapter(fragmentActivity: MainActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Each call gives a new instance of the page's fragment, as FragmentStateAdapter requires: the
        // map's instances may already be added to an earlier main screen. Falls back to an empty
        // Fragment when the map has no entry for the position.
        return fragments[position]?.javaClass?.getDeclaredConstructor()?.newInstance() ?: Fragment()
    }
}
