/*
 * Binds the live-view fragment layout. A static table gives each of twelve view IDs a slot. The
 * constructor fills a 13-slot array from the inflated tree and hands the root plus nine of those
 * views to the superclass. No variables or observable fields take part, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

    /**
     * Maps a view ID to its index in the array that mapBindings fills; index 0 is reserved for the
     * root, so the slots here run from 1 to 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_player_view, 1);
        sViewsWithIds.put(R.id.fun3_controller, 2);
        sViewsWithIds.put(R.id.banner_switcher_view, 3);
        sViewsWithIds.put(R.id.stranger_detect_view, 4);
        sViewsWithIds.put(R.id.view_live_moment, 5);
        sViewsWithIds.put(R.id.bottom_navi_player_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.banner_view, 8);
        sViewsWithIds.put(R.id.my_record_view, 9);
        sViewsWithIds.put(R.id.view_pan_tilt_camera, 10);
        sViewsWithIds.put(R.id.view_push_to_talk, 11);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll narrows it to one bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve mapped IDs. The filled array goes to the private
        // constructor, which casts each slot to its widget class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 10, 11 and 12 (toolbar, pan/tilt, push-to-talk, snackbar coordinator) are
        // located but not passed to the superclass here.
        super(bindingComponent, root
            , (vn.belvelin.camera.widgets.live.BannerSwitcherView) bindings[3]
            , (vn.belvelin.camera.widgets.banner.BannerView) bindings[8]
            , (vn.belvelin.camera.ui.playerTest.view.BottomNavigationPlayerView) bindings[6]
            , (vn.belvelin.camera.lib.video3.controller.Fun3MediaController) bindings[2]
            , (vn.belvelin.camera.ui.playerTest.view.MyRecordView) bindings[9]
            , (vn.belvelin.camera.lib.video3.FPTConstraintLayout) bindings[0]
            , (vn.belvelin.camera.lib.source.PreviewPlayerView) bindings[1]
            , (vn.belvelin.camera.widgets.familiarface.StrangerDetectView) bindings[4]
            , (vn.belvelin.camera.widgets.live.LiveMomentView) bindings[5]
            );
        // Clears the tag on the root layout from slot 0 before setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so there is nothing to apply; clearing the flags is
            // what makes hasPendingBindings report false afterward.
            mDirtyFlags = 0;
        }
    }
}
