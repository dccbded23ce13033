/*
 * Shows a user's profile with a collapsing header and two tabs. initViews builds the presenter
 * through Dagger and wires the app bar so the avatar and name shrink as it collapses. It then
 * passes the launching intent to the presenter. showProfile is the presenter's callback: it
 * attaches the tab adapter, sets the toolbar title and decides whether the avatar holder is shown.
 */
package vn.belvelin.camera.ui.uac.profile

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import app.ui.listeners.TabTextConfigurator
import app.util.UiHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityUserProfileBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.widgets.AppbarStateChangeListener

class UserProfileActivity : BaseActivityV3<ActivityUserProfileBinding>(), UserProfileContract.View,
    UserProfileContract.Callback {

    lateinit var presenter: UserProfileContract.Presenter
    /**
     * Passed to TabLayoutMediator as its tab configuration strategy.
     */
    private val tabConfigurator = TabTextConfigurator(this, 3)
    override fun getLayoutId(): Int = R.layout.activity_user_profile
    override fun initViews(bundle: Bundle?) {
        // Built here instead of being injected, so it exists only once initViews runs; the
        // handleAction call at the end of this method needs it.
        presenter = DaggerActivityComponent.builder()
            .appComponent(AppController.getInstance().getComponent())
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this)).build().presenter()
        UiHelper.setStatusBarColor(this, R.color.color_start_pf, R.color.color_start_pf)
        // Read once, so every offset change scales from the same full-size values.
        val largeAvatar = resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_95)
        val normalTextSize = resources.getDimension(com.example.zxing.R.dimen.sp_32)
        viewBinding.appBar.addOnOffsetChangedListener(object : AppbarStateChangeListener() {
            override fun onPercentageChanged(percentage: Int) {
                // Linear shrink with integer pixels, e.g. a 285px avatar at 40 percent gives 285 -
                // 11400/100 = 171, and at 100 percent it gives 0.
                val size = largeAvatar - percentage * largeAvatar / 100
                viewBinding.profileLayout.avatar.apply {
                    circleWidth = size
                    circleHeight = size
                    invalidate()
                }
                viewBinding.profileLayout.nameView.apply {
                    // The same shrink in float pixels, so at 40 percent the name keeps 60 percent
                    // of its full size.
                    val textSize = normalTextSize - percentage * normalTextSize / 100
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
                // Resized only while visible; showProfile sets it to GONE when the first character
                // is not empty.
                if (viewBinding.profileLayout.avatarHolder.isShown) {
                    (viewBinding.profileLayout.avatarHolder.layoutParams as RelativeLayout.LayoutParams).height = size
                    (viewBinding.profileLayout.avatarHolder.layoutParams as RelativeLayout.LayoutParams).width = size
                    viewBinding.profileLayout.avatarHolder.requestLayout()
                }
            }
        })
        // Runs last, so the bindings and the app bar listener are ready before any profile is
        // shown.
        presenter.handleAction(UserProfileContract.Action.OnExtra(intent))
    }

    override fun showProfile(profile: UserProfileContract.State.OnUpdateProfile) {
        // Each call creates a new adapter and mediator and adds tabSelectedListener again.
        viewBinding.viewPager.adapter = TabProfileAdapter(this, profile.userInfo)
        // The true argument turns on auto-refresh, so the tabs are rebuilt when the adapter's data
        // changes.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, true, tabConfigurator).attach()
        viewBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        val title = if (profile.userInfo.isSelf) R.string.title_my_profile else R.string.text_member_profile
        viewBinding.toolbar.setResourceTextTitle(title)
        viewBinding.toolbar.refreshTitle()
        viewBinding.profileLayout.setCharacterName(profile.userInfo.firstCharacter)
        // Only an empty first character shows the avatar holder.
        if (profile.userInfo.firstCharacter.isEmpty()) {
            viewBinding.profileLayout.setShowAvatarHolder(View.VISIBLE)
        } else {
            viewBinding.profileLayout.setShowAvatarHolder(View.GONE)
        }
        viewBinding.profileLayout.nameView.setTextAppearance(this, R.style.SFProDisplayRegular_size32)
    }

    /**
     * Initialized with the instance, before initViews, so it is already set when showProfile
     * registers it; all three callbacks do nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            // No-op
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // No-op
        }
    }
}
