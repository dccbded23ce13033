/*
 * Hosts the stranger-detection flow. It reads launch options from the intent into a
 * StrangerDetectionPresenter and shows StrangerDetectFragment with those options. When strangers
 * load, it adds ExistingProfileFragment with the acquaintance list. When a profile is confirmed,
 * onNameSet goes through the fragment manager and hands the stranger position and acquaintance id
 * to callback. When the activity was opened from a livestream, the status bar colour switches
 * between white and the night colour at these steps. initViews must run before either fragment
 * callback, because it sets window.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.databinding.ActivityCommonBinding;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.ExistingProfileFragment;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.inf.ExistingProfileCallback;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.StrangerDetectFragment;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.inf.StrangerDetectCallback;

public class StrangerDetectionActivity extends BaseActivityV3<ActivityCommonBinding>
        implements StrangerDetectCallback, ExistingProfileCallback{

    /**
     * Must be assigned before onNameSet runs.
     */
    public StrangerDetectionCallback callback;
    public Window window;
    /**
     * This field is assigned at the start of onCreate, once the intent is attached, so getIntent()
     * is read before the rest of the activity lifecycle.
     */
    public StrangerDetectionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so presenter is already set for anything the base call
        // triggers.
        presenter = new StrangerDetectionPresenter(getIntent().getExtras());
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        window = getWindow();

        // Android applies setStatusBarColor only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (!presenter.fromLivestream) {
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        String STRANGER_DETECTION_FRAGMENT = "StrangerDetectFragment";
        // Adding is skipped when a fragment with this tag is already in the manager, such as one
        // restored after recreation, so no duplicate is stacked.
        if (getSupportFragmentManager().findFragmentByTag(STRANGER_DETECTION_FRAGMENT) != null)
            return;

        Fragment fragment = new StrangerDetectFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("FROM_LIVESTREAM", presenter.fromLivestream);
        arguments.putString("SERIAL", presenter.serial);
        arguments.putParcelable("STRANGER_COUNT", presenter.strangerCount);
        fragment.setArguments(arguments);

        UiHelper.addFragmentWithFade(this, fragment, STRANGER_DETECTION_FRAGMENT);
    }

    @Override
    public void onBackPressed() {
        // Result code 1203 is set before the default handling, so it is already in place if that
        // handling finishes the activity.
        setResult(1203);
        super.onBackPressed();
    }

    @Override
    public void onNameSet(int strangerPosition, String acquaintanceId) {
        if (presenter.fromLivestream) {
            window.setStatusBarColor(getResources().getColor(R.color.color_navigation_bar_night));
        }

        getSupportFragmentManager().R();
        callback.onStrangerSelected(strangerPosition, acquaintanceId);
    }

    @Override
    public void onStrangersLoaded(int strangerPosition, ArrayList<AcquaintanceData> acquaintances) {
        if (presenter.fromLivestream) {
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        String EXISTING_PROFILE_FRAGMENT = "ExistingProfileFragment";
        // Uses the same tag guard as initViews, so repeated loads add at most one
        // ExistingProfileFragment.
        if (getSupportFragmentManager().findFragmentByTag(EXISTING_PROFILE_FRAGMENT) != null)
            return;

        Fragment fragment = new ExistingProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("ACQUAINTANCE_LIST", acquaintances);
        arguments.putInt("STRANGER_POSITION", strangerPosition);
        fragment.setArguments(arguments);

        UiHelper.addFragmentWithSlide(this, fragment, EXISTING_PROFILE_FRAGMENT);
    }
}
