/*
 * Turns one moment and five boolean flags into the view state of a moment card. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the lock and asks for a rebind. executeBindings
 * then takes and clears all the bits at once and updates only the view groups whose bits were set.
 * Every group's mask includes the full-rebind bit 0x40, so the call to invalidateAll in the
 * constructor binds everything once. Only the moment and the playing flag send property-change
 * notifications.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collections;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.Moment;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.lib.video3.widget.DurationTextView;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

/**
 * Binds one moment card: the moment fills the thumbnail and the texts; the selection flags show
 * the select and check icons; while buffering, playing or recording the preview player takes the
 * place of the thumbnail and the play icon.
 */
public class ItemTabMomentBindingImpl extends ItemTabMomentBinding {

  public ItemTabMomentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots, all tagged: the root, then binding_1 to binding_11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
  }
  /**
   * The slots of bindings are passed in the order the base constructor declares its views, not in
   * slot order. For example, slot 4 becomes the controller and slot 1 becomes the content card.
   */
  private ItemTabMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Fun3MediaController) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (MaterialCardView) bindings[1]
        , (PreviewPlayerView) bindings[3]
        , (DurationTextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // mapBindings has already used the binding_N tags to find the views. Clearing them leaves each
    // view's tag free for other code.
    this.layoutContent.setTag(null);
    this.imageThumbnail.setTag(null);
    this.previewPlayerView.setTag(null);
    this.controller.setTag(null);
    this.imagePlay.setTag(null);
    this.videoDuration.setTag(null);
    this.checkIcon.setTag(null);
    this.selectIv.setTag(null);
    this.descriptionTv.setTag(null);
    this.dsTv.setTag(null);
    this.timeTv.setTag(null);
    // setRootTag ties this binding to its root view, so DataBindingUtil.getBinding(root) can
    // return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns the flags instead of OR-ing a bit into them. The full-rebind bit already
      // selects every group, so any earlier bits would add nothing.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The result is true from any setter or invalidateAll until the next executeBindings clears
      // the flags. There are no child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // 95 is moment and 86 isPlaying; the other flags have no variable id.
    boolean variableSet = true;
    if (95 == variableId) {
      setMomentInfo((Moment) variable);
    }
    else if (86 == variableId) {
      setPlaying((Boolean) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell that this binding did not take the
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMomentInfo(Moment momentInfo) {
    this.mMomentInfo = momentInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only the moment and the playing flag notify observers of the binding itself. setSelectMode,
    // setIsSelected, setBuffering and setRecording only mark their bits.
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public final void setSelectMode(Boolean selectMode) {
    this.mSelectMode = selectMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final void setIsSelected(Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public final void setPlaying(Boolean playing) {
    this.mPlaying = playing;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public final void setBuffering(Boolean buffering) {
    this.mBuffering = buffering;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public final void setRecording(Boolean recording) {
    this.mRecording = recording;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so a field change never marks it dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under one lock. A setter that runs while the views are being
    // bound sets a fresh bit, and that bit triggers the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Moment momentInfo = mMomentInfo;
    // safeUnbox reads a null Boolean as false, so a flag that was never set counts as off.
    boolean selectMode = ViewDataBinding.safeUnbox(mSelectMode);
    boolean isSelected = ViewDataBinding.safeUnbox(mIsSelected);
    boolean buffering = ViewDataBinding.safeUnbox(mBuffering);
    // Recording counts as playing. With mPlaying false and mRecording true, playing is true: the
    // thumbnail hides and the preview player shows.
    boolean playing = ViewDataBinding.safeUnbox(mPlaying) || ViewDataBinding.safeUnbox(mRecording);

    // This block runs for a new moment (0x1) or a full rebind (0x40). With a null moment it is
    // skipped, so the thumbnail and the texts keep whatever they showed last.
    if ((dirtyFlags & 0x41L) != 0 && momentInfo != null) {
      // The thumbnail is passed as a one-element list. The last argument is the dark moment
      // thumbnail for a video and the image holder drawable otherwise.
      BindingAdaptersKt.loadMomentImage(this.imageThumbnail, momentInfo,
          new ArrayList<>(Collections.singletonList(momentInfo.getThumbnail())),
          R.drawable.drawable_moment_thumbnail_dark,
          momentInfo.isVideo() ? R.drawable.drawable_moment_thumbnail_dark : com.example.zxing.R.drawable.ic_holder_image_dark);
      BindingAdaptersKt.setMomentTitle(this.descriptionTv, momentInfo);
      this.dsTv.setText(momentInfo.getDescription());
      BindingAdaptersKt.setGoneIf(this.videoDuration, !momentInfo.isVideo());
    }
    // This block runs for selectMode (0x2), isSelected (0x4) or a full rebind. For example,
    // selectMode true with isSelected false shows selectIv and hides checkIcon. With selectMode
    // false both icons are gone, whatever isSelected is.
    if ((dirtyFlags & 0x46L) != 0) {
      BindingAdaptersKt.setGoneIf(this.selectIv, !selectMode);
      BindingAdaptersKt.setGoneIf(this.checkIcon, !(selectMode && isSelected));
    }
    if ((dirtyFlags & 0x78L) != 0) {
      // The preview player shows from the first buffering until playback stops; the thumbnail
      // and the play icon give way to it.
      BindingAdaptersKt.setGoneIf(this.previewPlayerView, !(buffering || playing));
      // The thumbnail hides only while playing. With buffering true and playing false, the preview
      // player and the thumbnail are both visible and the play icon is gone.
      BindingAdaptersKt.setGoneIf(this.imageThumbnail, playing);
      BindingAdaptersKt.setGoneIf(this.imagePlay, buffering || playing);
    }
  }
  // dirty flags: 0x1 momentInfo, 0x2 selectMode, 0x4 isSelected, 0x8 playing, 0x10 buffering,
  // 0x20 recording, 0x40 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
