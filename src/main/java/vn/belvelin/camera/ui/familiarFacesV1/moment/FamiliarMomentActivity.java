/*
 * Shows one acquaintance's profile header (avatar, name, last-online date) above a two-tab pager
 * of video and image moments, and lets the user remove the acquaintance mark. onCreate builds
 * FamiliarMomentPresenter from the intent extras and points its view back at this activity.
 * initViews then wires the pager, tabs and app bar listener and pushes the presenter's
 * acquaintance data into the header and adapter. Removal runs from the menu item to a bottom
 * sheet, then a REST call, then onRemoveMarkSuccess or showRemoveMarkError. The removalConfirmed
 * flag decides the result code set when the screen closes.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.example.zxing.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.ActivityFamiliarMomentBinding;
import vn.belvelin.camera.presentation.core.BetterActivityResult;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3;
import vn.belvelin.camera.presentation.core.v3.OnFilter;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.ui.familiarFacesV1.moment.pagerAdapter.FamiliarMomentAdapter;
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity;
import vn.belvelin.camera.utils.date.DateUtils;
import vn.belvelin.camera.utils.enums.MomentTypeEnum;

public class FamiliarMomentActivity extends BaseActivityV3<ActivityFamiliarMomentBinding> implements FamiliarMomentView, BetterActivityResult.OnActivityResult<ActivityResult> {
    /**
     * Set by showAcquaintanceData; the delete handler reads its acquaintanceId, so it must be
     * filled before removal is confirmed.
     */
    public AcquaintanceData acquaintance;
    /**
     * Tab labels, empty until initViews loads the strings; tabStrategy reads these fields whenever
     * the mediator labels a tab.
     */
    public String imageTitle = "";
    public String videoTitle = "";
    /**
     * Created in initViews; showAcquaintanceData hands it the same acquaintance data the header
     * shows.
     */
    public FamiliarMomentAdapter adapter;
    public Window window;
    /**
     * Built in onCreate; initViews and the delete handler dereference it, so both rely on it being
     * set before they run.
     */
    public FamiliarMomentPresenter presenter;

    /**
     * Filled from the toolbar's own menu in onCreateOptionsMenu; it stays null until the item has
     * been inflated there.
     */
    public MenuItem removeMenuItem = null;

    /**
     * True only after the server accepted the removal; onBackPressed turns it into result code
     * 1204 instead of 1203.
     */
    public boolean removalConfirmed = false;

    // Video is the first tab, images the second.
    public final TabLayoutMediator.TabConfigurationStrategy tabStrategy =
            (tab, position) -> tab.setText(position == 0 ? videoTitle : imageTitle);

    @Override
    public int getLayoutId() {
        return ftel.cmr.camera.R.layout.activity_familiar_moment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getViewBinding().toolbar.setTitle("");
        getViewBinding().collapsingToolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Both titles are read before the mediator is attached below, because tabStrategy labels
        // the tabs from these fields; attaching first would leave the tabs with the empty
        // defaults.
        imageTitle = getString(ftel.cmr.camera.R.string.txt_title_image);
        videoTitle = getString(ftel.cmr.camera.R.string.txt_title_video);

        adapter = new FamiliarMomentAdapter(this);
        getViewBinding().viewPager.setAdapter(adapter);
        // autoRefresh is true, so the mediator rebuilds and relabels the tabs whenever the pager
        // adapter reports a data change.
        new TabLayoutMediator(getViewBinding().tabLayout, getViewBinding().viewPager, true, tabStrategy).attach();
        // The listener keeps a reference to this activity, which ScrollRangeRunnable reads back to
        // reach the tab layout.
        getViewBinding().appBarLayout.addOnOffsetChangedListener(new MomentAppBarOffsetListener(this));

        getViewBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            // Leaving a tab dismisses any snackbar, so a message raised on one page does not stay
            // over the other.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FamiliarMomentActivity.this.dismissSnackBar();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Goes through the view interface rather than calling showAcquaintanceData directly, and
        // skips filling the header when the presenter has no view.
        FamiliarMomentView view = presenter.view;
        if (view != null) {
            view.showAcquaintanceData(presenter.acquaintanceData);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Opens the moment detail screen as a cloud image with the given thumbnail url and timestamp;
     * passing this as the callback routes its result to onResult.
     */
    @Override
    public void showMemberInfo(long timestamp, String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("PK_KEY", MomentTypeEnum.TYPE_CLOUD_IMAGE.getValue());
        bundle.putString("THUMB", url);
        bundle.putLong("TIMES", timestamp);
        Intent intent = new Intent(this, CMRMomentDetailActivity.class);
        intent.putExtras(bundle);
        activityLauncher.launch(intent, this);
    }

    @Override
    public void showAcquaintanceData(AcquaintanceData acquaintanceData) {
        this.acquaintance = acquaintanceData;
        adapter.acquaintanceData = acquaintanceData;

        getViewBinding().imgAvatar.loadImage(R.drawable.ic_avatar_empty, acquaintanceData.cropUrl);
        getViewBinding().tvName.setText(acquaintanceData.name);
        // The last-online text keeps only day, month and year from timeStamp.
        getViewBinding().tvLastOnline.setText(String.format(getString(ftel.cmr.camera.R.string.txt_acquaintance_last_online),
                DateUtils.formatEpochSecondsLocal("dd/MM/yyyy", acquaintanceData.timeStamp)));

    }

    @Override
    public void onRemoveMarkSuccess() {
        // The flag is set before onBackPressed so the closing result reports the removal as done.
        removalConfirmed = true;
        onBackPressed();
    }

    @Override
    public void showRemoveMarkError() {
        // Only the flag is reset; the screen stays open.
        removalConfirmed = false;
    }

    @Override
    public void onResult(ActivityResult result) {
        // Only result code 100 that carries an Intent is forwarded; its extras go to the fragment
        // manager under the key "RMM" for any fragment listening on that key.
        if (result.getResultCode() == 100) {
            if (result.getData() != null) {
                getSupportFragmentManager().setFragmentResult("RMM", result.getData().getExtras());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity and delivers
        // whichever result was chosen.
        if (removalConfirmed) {
            setResult(1204);
        } else {
            setResult(1203);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = this.getWindow();
        // Swaps the translucent status bar for one drawn by the window, which setStatusBarColor
        // needs for the colour set next to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, ftel.cmr.camera.R.color.color_navigation_bar_night));
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // presenter.view is assigned right after construction, so the presenter can reach this
        // activity only from here on.
        presenter = new FamiliarMomentPresenter(getIntent().getExtras());
        presenter.view = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is looked up in the toolbar's own menu, not the menu passed in; the toolbar
        // menu is cleared and inflated only when the item is missing, so repeated calls do not add
        // a second remove item.
        removeMenuItem = getViewBinding().toolbar.getMenu().findItem(ftel.cmr.camera.R.id.item_remove_acquaintance);

        if (removeMenuItem == null) {
            getViewBinding().toolbar.getMenu().clear();
            getViewBinding().toolbar.inflateMenu(ftel.cmr.camera.R.menu.menu_remove_acquaintance);
        }


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Only the remove item is handled here; every other item falls through to the superclass.
        // It opens a bottom sheet whose callback acts only in onDelete, all other callbacks doing
        // nothing.
        if (itemId == ftel.cmr.camera.R.id.item_remove_acquaintance) {
            BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstance(26);
            bottomSheetFragment.callback = new BottomSheetCallback() {

                @Override
                public void onExpand() {

                }

                @Override
                public void onHide() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                }

                @Override
                public void onReset() {

                }

                @Override
                public void onDismiss() {

                }

                @Override
                public void onDelete() {
                    // The id comes from the header data, and showLoading runs on the presenter's
                    // view, when one is attached, before the request starts.
                    String acquaintanceId = acquaintance.acquaintanceId;
                    FamiliarMomentView view = presenter.view;
                    if (view != null) {
                        view.showLoading();
                    }
                    // The removal request runs on the IO scheduler and is observed on the main
                    // thread; each result passes through OnFilter with a
                    // RemoveAcquaintanceMarkCallback bound to the presenter, the subscriber
                    // ignores emitted items, and any error calls showRemoveMarkError.
                    Disposable disposable = RestApiFactory.getInstance().getClient().removeAcquaintanceMark(acquaintanceId)
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .filter(new OnFilter(new RemoveAcquaintanceMarkCallback(presenter)))
                            .subscribe(ignored -> { }, throwable -> FamiliarMomentActivity.this.showRemoveMarkError());
                    // Keeping the Disposable in the presenter's disposables ties the request's
                    // lifetime to the presenter rather than to the bottom sheet.
                    presenter.disposables.add(disposable);
                }

                @Override
                public void onEdit() {

                }

                @Override
                public void onCollapse() {

                }

                @Override
                public void onBehaviorAttached(BottomSheetBehavior mBottomSheetBehavior) {

                }

                @Override
                public void onValueChanged(String fieldId, String value) {

                }

                @Override
                public void onShow() {

                }

                @Override
                public void onSubmit() {

                }

                @Override
                public void onPositionChanged(int position) {

                }

                @Override
                public void onPlaceSwitched(String text) {

                }

                @Override
                public void onLoadMore() {

                }

                @Override
                public void onInfoChanged(String tag, String value) {

                }

                @Override
                public void onClear() {

                }

                @Override
                public void onRetry() {

                }

                @Override
                public void onNameUpdated(String name, String currentName) {

                }

                @Override
                public void onDataSaved(String picUrl, String avatarPicUrl) {

                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onListUpdated(int itemCount, ArrayList list) {

                }

                @Override
                public void onItemSelected() {
                }
            };
            bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
