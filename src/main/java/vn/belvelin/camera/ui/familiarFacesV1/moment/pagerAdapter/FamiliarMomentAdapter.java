/*
 * Supplies the two pages of a ViewPager2 that shows an acquaintance's moments: video moments at
 * position 0 and image moments at position 1. Each page fragment is built fresh and handed
 * acquaintanceData in its arguments under "DATA_ACQUAINTANCE", the key
 * FamiliarVideoMomentPresenter reads back.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.pagerAdapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.FamiliarImageMomentFragment;
import vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment.FamiliarVideoMomentFragment;

public class FamiliarMomentAdapter extends FragmentStateAdapter {


    /**
     * Must be set before ViewPager2 asks for pages, since createFragment copies whatever value it
     * holds at that moment into each fragment's arguments.
     */
    public AcquaintanceData acquaintanceData;

    public FamiliarMomentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only position 0 gets the video page; any other position, not just 1, falls to the image
        // page.
        switch (position) {

            case 0: {
                Fragment fragment = new FamiliarVideoMomentFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_ACQUAINTANCE", acquaintanceData);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                Fragment fragment = new FamiliarImageMomentFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_ACQUAINTANCE", acquaintanceData);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so positions 0 and 1 are the only ones requested.
        return 2;
    }


}
