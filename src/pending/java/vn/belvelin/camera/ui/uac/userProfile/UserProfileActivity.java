/*
 * Shows a user's profile as a tabbed pager under a collapsing app bar, and acts as the view and
 * navigator for UserProfilePresenter. onCreate puts a ProfilePagerAdapter into the view pager,
 * links it to the tab layout through TabLayoutMediator, and listens to app bar offsets so the
 * presenter can shrink the avatar and the initial letter. The UserAccessControl in the intent
 * extras picks the toolbar title, is handed to the pager adapter, and supplies the initial.
 * finishWithResult hands a message back to the caller with RESULT_OK and closes the screen.
 */
package vn.belvelin.camera.ui.uac.userProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.common.core.base.UserProfileView;
import app.common.core.base.activity.binding.BaseBindingActivity;
import app.common.core.databinding.UserProfileBinding;
import app.common.core.listener.OffsetChangedListener;
import app.common.core.model.uac.profile.UserAccessControl;
import app.common.core.ui.dialog.MessageFragment;
import app.common.core.ui.uac.userprofile.TabConfigStrategy;
import app.common.core.ui.uac.userprofile.UserProfileNavigator;
import app.common.core.ui.uac.userprofile.adapter.ProfilePagerAdapter;
import app.common.core.widget.snackbar.CustomSnackBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ftel.cmr.camera.R;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class UserProfileActivity extends BaseBindingActivity implements UserProfileView, UserProfileNavigator {

    /**
     * Starts at -1 so the first offset callback with any other offset triggers a resize.
     */
    public int lastOffset = -1;
    /**
     * Keeps the last state other than 3, so the listener can spot a 3 that directly follows a 2.
     */
    public int lastState = 1;

    public ProfilePagerAdapter pagerAdapter;

    public final TabLayoutMediator.TabConfigurationStrategy tabConfigStrategy = new TabConfigStrategy(this);
    /**
     * Every callback is empty; the listener is only registered in onCreate.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    @Override
    public void initViews() {
    }

    @Override
    public BasePresenterActivity createPresenter() {
        // The view field is set before returning so the presenter can reach this activity.
        BasePresenterActivity presenter = new UserProfilePresenter();
        presenter.view = this;
        return presenter;
    }

    @Override
    public void showMessage(String message) {
        MessageFragment dialog = new MessageFragment();
        Bundle bundle = new Bundle();
        // The dialog reads its mode from PK_KEY (0 here) and its text from KEY_MESSAGE; the
        // fragment is tagged with its class's simple name.
        bundle.putInt("PK_KEY", 0);
        bundle.putString("KEY_MESSAGE", message);
        dialog.setArguments(bundle);
        f.a.a0.a_2.s(this, dialog, MessageFragment.class.getSimpleName());
    }

    @Override
    public void showSnackBar(String mess) {
        // The snackbar is anchored to the root layout with 5000 as its duration, and its close
        // button is hidden.
        CustomSnackBar alertTop = CustomSnackBar.make(((UserProfileBinding) binding).rootLayout, R.layout.snack_bar_movement_detect, 5000);
        alertTop.setCloseVisible(false);
        alertTop.setMessage(mess);
        alertTop.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach needs a view pager that already has an adapter; true lets tabs
        // refresh when the adapter's data changes.
        pagerAdapter = new ProfilePagerAdapter(this);
        ((UserProfileBinding) binding).viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(
                ((UserProfileBinding) binding).tabLayout,
                ((UserProfileBinding) binding).viewPager,
                true,
                tabConfigStrategy
        ).attach();
        ((UserProfileBinding) binding).tabLayout.addOnTabSelectedListener(tabSelectedListener);

        ((UserProfileBinding) binding).appBarLayout.addOnOffsetChangedListener(new OffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int state, int verticalOffset) {
                // The profile layout hidden on state 2 is shown again only when state 3 arrives
                // right after it.
                if (state == 3 && lastState == 2) {
                    ((UserProfileBinding) binding).profileLayout.setVisibility(View.VISIBLE);
                }
                int maxImageSize = getResources().getDimensionPixelSize(R.dimen.dp_80);
                int maxNameSize = getResources().getDimensionPixelSize(R.dimen.sp_32);
                // An offset of 0 gives progress 1, which resizeView treats as full size. Otherwise
                // progress is the scrolled fraction: offset -100 with a total range of 200 gives
                // 0.5.
                float progress = (verticalOffset == 0) ? 1 : (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                // Repeated callbacks at the same offset skip the layout work. The avatar never
                // shrinks below 120 px and the initial never below 50 px.
                if (lastOffset != verticalOffset) {
                    ((UserProfilePresenter) presenter).resizeView(((UserProfileBinding) binding).avatarView, maxImageSize, progress, 120);
                    ((UserProfilePresenter) presenter).resizeView(((UserProfileBinding) binding).profileLayout.getCharacterName(), maxNameSize, progress, 50);
                    lastOffset = verticalOffset;
                }

                // State 3 is not stored, so the 2-then-3 check compares against the last state
                // that was not 3.
                if (state != 3) {
                    lastState = state;
                }

                if (state == 2) {
                    ((UserProfileBinding) binding).profileLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        // With no extras, the title, the adapter's profile and the initial all keep their layout
        // defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            UserAccessControl profile = bundle.getParcelable("PROFILE_USER_ACCESS_CONTROL");
            if (profile.isMyProfile) {
                ((UserProfileBinding) binding).toolbar.setResourceTextTitle(R.string.title_my_profile);
            } else {
                ((UserProfileBinding) binding).toolbar.setResourceTextTitle(R.string.text_member_profile);
            }
            pagerAdapter.profile = profile;
            // first letter of the last word of the name
            String[] characters = profile.name.trim().split("\\s+");
            // Splitting a trimmed name on whitespace always leaves at least one element. For "Tran
            // Thi Mai" the last word is "Mai" and the initial is "M". A blank name leaves only an
            // empty string, so no initial is set.
            String lastWord = characters[characters.length - 1];
            if (!lastWord.isEmpty()) {
                ((UserProfileBinding) binding).profileLayout.setCharacterName(
                        String.valueOf(lastWord.charAt(0))
                );
            }
            ((UserProfileBinding) binding).profileLayout.nameView.setTextAppearance(this, R.style.SFProDisplayRegular_size32);
        }
    }

    @Override
    public void finishWithResult(String message) {
        // The launching intent is reused as the result, so its original extras go back along with
        // KEY_MESSAGE.
        Intent result = getIntent();
        result.putExtra("KEY_MESSAGE", message);
        setResult(RESULT_OK, result);
        finish();
    }
}
