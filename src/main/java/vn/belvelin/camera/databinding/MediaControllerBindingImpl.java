/*
 * Pushes the three bound variables into the media controller views, tracking what changed with a
 * bitmask of dirty flags. Each setter stores its value, ORs in its bit under the object lock,
 * notifies observers of the matching property id and requests a rebind. executeBindings later
 * takes and clears the mask in one locked step, then updates only the view groups whose bits are
 * set. A full invalidate sets 0x8, which every mask tested in executeBindings includes, so the
 * first pass after construction writes all bindings even while the variables are null. Nothing
 * inside the variables is observed, so updates come only from the setters or invalidateAll.
 */
package vn.belvelin.camera.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.zxing.R;

import vn.belvelin.camera.lib.video3.controller.MeasureImageView;
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer;
import vn.belvelin.camera.lib.video3.widget.DurationTextView;
import vn.belvelin.camera.lib.video3.widget.PlayerSeekBarView;
import vn.belvelin.camera.lib.video3.widget.doubleTap.PlayerDoubleTapOverlayView;
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.CircularProgressBar;
import vn.belvelin.camera.widgets.ThumbTextView;
import vn.belvelin.camera.widgets.pantilt.LayoutPanTiltLandscape;
import vn.belvelin.camera.widgets.pantilt.PanTiltLandscapeView;

/**
 * Dirty bits used here: 0x1 onClick, 0x2 portrait, 0x4 mediaPlayer, 0x8 full invalidate. Bits
 * 0x10 to 0x80 are only set inside executeBindings to record which branch of a condition was
 * taken.
 */
public class MediaControllerBindingImpl extends MediaControllerBinding  {
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 8 before any pass runs.
     * Every read and write in this class holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    public MediaControllerBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Fills 33 slots by walking the view tree for binding tags. The two nulls mean there are
        // no included layouts and no views located by id alone.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 33, null, null));
    }
    private MediaControllerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot numbers come from the layout's tags and do not follow field order, so these casts
        // and the super constructor's parameter order must change together. Slot 19 holds a Flow
        // that no field keeps.
        super(bindingComponent, roots[0], (PlayerSeekBarView) bindings[8]
            , (CircularProgressBar) bindings[25], (Flow) bindings[10], (Guideline) bindings[20]
            , (Guideline) bindings[31], (Guideline) bindings[32], (MeasureImageView) bindings[15]
            , (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[13], (MeasureImageView) bindings[18]
            , (MeasureImageView) bindings[14], (AppCompatImageView) bindings[11], (MeasureImageView) bindings[16]
            , (MeasureImageView) bindings[17], (AppCompatImageView) bindings[27], (DurationTextView) bindings[4]
            , (ThumbTextView) bindings[6], (TextView) bindings[29], (TextView) bindings[28]
            , (View) bindings[7], (View) bindings[5], (View) bindings[1]
            , (PanTiltLandscapeView) bindings[30], (LayoutPanTiltLandscape) bindings[22], (RippleBackground) bindings[21]
            , (PlayerDoubleTapOverlayView) bindings[0]);
        // The binding tags were needed only to locate the views; clearing them leaves each view's
        // tag free for other code.
        this.asbProgress.setTag(null);
        this.cpbLoading.setTag(null);
        this.flowV50.setTag(null);
        this.guidelineStart.setTag(null);
        this.guidelineCenter.setTag(null);
        this.guidelineEnd.setTag(null);
        this.ivFhdSolution.setTag(null);
        this.ivLabelLiveGrid.setTag(null);
        this.ivLabelRight.setTag(null);
        this.ivLabelLeft.setTag(null);
        this.ivSpeed.setTag(null);
        this.ivVolumeFake.setTag(null);
        this.ivRecord.setTag(null);
        this.ivTalk.setTag(null);
        this.ivPanTilt.setTag(null);
        this.ivRotation.setTag(null);
        this.ivPause.setTag(null);
        this.ivWarningRetry.setTag(null);
        this.ivVolume.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivNext.setTag(null);
        ((Flow) bindings[19]).setTag(null);
        this.tvDuration.setTag(null);
        this.thumbText.setTag(null);
        this.tvWarningContent.setTag(null);
        this.tvWarningTitle.setTag(null);
        this.topBar.setTag(null);
        this.viewDuration.setTag(null);
        this.viewOverlay.setTag(null);
        this.viewPanTiltLandscape.setTag(null);
        this.viewPanTiltLandscapeButton.setTag(null);
        this.viewRippleLandscape.setTag(null);
        this.viewOverlayDoubleTap.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x8 on its own satisfies every
                // mask checked in executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter.
        // There are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false without
        // touching the flags.
        if (92 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (121 == variableId) {
            setPortrait((Boolean) variable);
        }
        else if (97 == variableId) {
            setMediaPlayer((Fun3MediaPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOnClick(View.OnClickListener OnClick) {
        // The field is written before the bit is set, so the pass this request triggers sees the
        // new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public final void setPortrait(Boolean Portrait) {
        // Example: setPortrait(true) alone leaves the mask at 0x2. Since 0x2 & 0xa is nonzero,
        // only the rotation icon and the pan-tilt view are rebound, while the listeners and the
        // overlay stay as they were.
        this.mPortrait = Portrait;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public final void setMediaPlayer(Fun3MediaPlayer MediaPlayer) {
        // Passing the same player again still sets 0x4, which is how to refresh the overlay after
        // the player's preview state has changed.
        this.mMediaPlayer = MediaPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit in a fresh mask and gets another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local after the lock is released, so one pass works on
        // one snapshot of it.
        View.OnClickListener onClick = mOnClick;
        Boolean portrait = mPortrait;
        Drawable portraitDrawableIvRotation = null;
        boolean portraitBoolean = false;
        Fun3MediaPlayer mediaPlayer = mMediaPlayer;
        int mediaPlayerPreviewStateViewCOLOR_TRANSPARENTViewCOLOR_BG_VIDEO = 0;
        boolean mediaPlayerPreviewState = false;
        // 0xa is portrait (0x2) plus invalidate (0x8). Null unboxes to false, which shows the
        // rotation_on icon.
        if ((dirtyFlags & 0xaL) != 0) {
            portraitBoolean = ViewDataBinding.safeUnbox(portrait);
            if ((dirtyFlags & 0xaL) != 0) {
                if(portraitBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (portraitBoolean) {
                    portraitDrawableIvRotation = AppCompatResources.getDrawable(ivRotation.getContext(), R.drawable.ic_media_player_livestream_rotation_off);
                }
                else {
                    portraitDrawableIvRotation = AppCompatResources.getDrawable(ivRotation.getContext(), R.drawable.ic_media_player_livestream_rotation_on);
                }
        }
        // A null player leaves preview state false, so the overlay gets color_bg_video, the same
        // as a player that is not in preview.
        if ((dirtyFlags & 0xcL) != 0) {
            if(mediaPlayer != null) {
                    mediaPlayerPreviewState = mediaPlayer.isPreviewState();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(mediaPlayerPreviewState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The color is resolved through viewOverlay's context on each pass where the mask
            // matches.
            mediaPlayerPreviewStateViewCOLOR_TRANSPARENTViewCOLOR_BG_VIDEO = ((mediaPlayerPreviewState) ? (ViewDataBinding.getColorFromResource(viewOverlay, ftel.cmr.camera.R.color.transparent)) : (ViewDataBinding.getColorFromResource(viewOverlay, ftel.cmr.camera.R.color.color_bg_video)));
        }
        // 0x9 is the onClick bit plus full invalidate. A null listener is written as it is,
        // replacing any earlier listener on all twelve views.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivFhdSolution.setOnClickListener(onClick);
            this.ivSpeed.setOnClickListener(onClick);
            this.ivVolumeFake.setOnClickListener(onClick);
            this.ivRecord.setOnClickListener(onClick);
            this.ivTalk.setOnClickListener(onClick);
            this.ivPanTilt.setOnClickListener(onClick);
            this.ivRotation.setOnClickListener(onClick);
            this.ivPause.setOnClickListener(onClick);
            this.ivWarningRetry.setOnClickListener(onClick);
            this.ivVolume.setOnClickListener(onClick);
            this.ivPrevious.setOnClickListener(onClick);
            this.ivNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs under the same mask as the drawable lookup above, so portraitDrawableIvRotation
            // has always been assigned by one of its branches when this line runs.
            this.ivRotation.setImageDrawable(portraitDrawableIvRotation);
            // portrait is passed unboxed here, so null reaches the adapter as null.
            BindingAdaptersKt.setHiddenDeferred(this.viewPanTiltLandscape, portrait);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A fresh ColorDrawable is created on each matching pass rather than changing the
            // color of the old background.
            this.viewOverlay.setBackground(new ColorDrawable(mediaPlayerPreviewStateViewCOLOR_TRANSPARENTViewCOLOR_BG_VIDEO));
        }
    }
}
