package vn.belvelin.camera.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The page count and content come from the shared fragments map, so tabs and pages stay in step.
 */
class TabAdapter(fragmentActivity: MainActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // A new page of the map entry's class, since a fragment instance can be added to one activity only (a
        // MainActivity started while another is alive gets its own pages). Falls back to an empty Fragment when the
        // map has no entry for the position.
        return fragments[position]?.javaClass?.getDeclaredConstructor()?.newInstance() ?: Fragment()
    }
}
