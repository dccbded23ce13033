/*
 * Resizes a view into a square whose side shrinks as the app bar collapses; UserProfileActivity
 * uses it for the avatar and the initial letter.
 */
package vn.belvelin.camera.ui.uac.userProfile;

import android.view.View;
import android.view.ViewGroup;

import b.r.l_2;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class UserProfilePresenter extends BasePresenterActivity {

    public void resizeView(View characterName, int maxSize, float progress, int dx) {
        int size = maxSize;
        // The side is maxSize × (1 − progress), floored at dx. For example, maxSize 240 with
        // progress 0.75 gives 60, which is raised to a floor of 120.
        if (progress != 1) {
            size = Math.max((int) (maxSize - progress * maxSize), dx);
        }
        ViewGroup.LayoutParams layoutParams = characterName.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        characterName.setLayoutParams(layoutParams);
        String.valueOf(size);
    }

    @Override
    public void onCreate(l_2 lifecycleOwner) {
    }
}
