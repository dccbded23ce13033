/*
 * ViewPager2 adapter with two pages, hosted in the given fragment's child FragmentManager and tied
 * to that fragment's lifecycle. Position 0 creates FptCameraFragment and position 1 creates
 * FptCameraIqFragment.
 */
package vn.belvelin.camera.ui.setting.setupGuardZone.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import vn.belvelin.camera.ui.setting.setupGuardZone.FptCamera.FptCameraFragment;
import vn.belvelin.camera.ui.setting.setupGuardZone.FptCameraIq.FptCameraIqFragment;

public class SetupGuardZoneTabAdapter extends FragmentStateAdapter {


    public SetupGuardZoneTabAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new FptCameraFragment();
            case 1:
                return new FptCameraIqFragment();
            // ViewPager2 asks only for positions below getItemCount, so with a count of 2 this
            // branch is not reached.
            default:
                return new FptCameraIqFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
