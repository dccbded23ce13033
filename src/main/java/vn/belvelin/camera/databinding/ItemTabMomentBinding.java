/*
 * Declares a moment card that can play a preview inline. It holds the card's views, the Moment
 * shown and five Boolean flags for select mode, selection, playing, buffering and recording. Each
 * value sits in a public field, is read through a getter here and is written by an abstract setter
 * that a subclass implements. inflate builds the card from item_tab_moment. The flags are boxed,
 * so each can be null before its setter is first called.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.Moment;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.lib.video3.widget.DurationTextView;

/**
 * Holds one moment card with inline preview playback. Boxed Boolean flags drive selection and the
 * buffering, playing and recording state.
 */
public abstract class ItemTabMomentBinding extends ViewDataBinding {
  public Moment mMomentInfo;

  /**
   * Unboxing a null Boolean throws a NullPointerException; Boolean.TRUE.equals(value) reads null
   * as false.
   */
  public Boolean mSelectMode;

  public Boolean mIsSelected;

  public Boolean mPlaying;

  public Boolean mBuffering;

  public Boolean mRecording;

  public final MaterialCardView layoutContent;

  public final AppCompatImageView checkIcon;

  /**
   * controller, previewPlayerView and videoDuration come from the app's own video packages rather
   * than the platform.
   */
  public final Fun3MediaController controller;

  public final TextView descriptionTv;

  public final TextView dsTv;

  public final AppCompatImageView imagePlay;

  public final PreviewPlayerView previewPlayerView;

  public final AppCompatImageView selectIv;

  public final AppCompatImageView imageThumbnail;

  public final TextView timeTv;

  public final DurationTextView videoDuration;

  /**
   * Parameters run controller, image views, card, player, duration and then texts, which differs
   * from field order; callers must follow the parameter list.
   */
  public ItemTabMomentBinding(Object _bindingComponent, View _root,
      Fun3MediaController controller, AppCompatImageView checkIcon, AppCompatImageView imagePlay,
      AppCompatImageView selectIv, AppCompatImageView imageThumbnail, MaterialCardView layoutContent,
      PreviewPlayerView previewPlayerView, DurationTextView videoDuration, TextView descriptionTv,
      TextView dsTv, TextView timeTv) {
    super(_bindingComponent, _root, 0);
    this.layoutContent = layoutContent;
    this.checkIcon = checkIcon;
    this.controller = controller;
    this.descriptionTv = descriptionTv;
    this.dsTv = dsTv;
    this.imagePlay = imagePlay;
    this.previewPlayerView = previewPlayerView;
    this.selectIv = selectIv;
    this.imageThumbnail = imageThumbnail;
    this.timeTv = timeTv;
    this.videoDuration = videoDuration;
  }

  public Boolean getSelectMode() {
    return mSelectMode;
  }

  public abstract void setSelectMode(Boolean selectMode);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setPlaying(Boolean playing);

  public Boolean getBuffering() {
    return mBuffering;
  }

  public abstract void setBuffering(Boolean buffering);

  public Boolean getRecording() {
    return mRecording;
  }

  public abstract void setRecording(Boolean recording);

  public Moment getMomentInfo() {
    return mMomentInfo;
  }

  public abstract void setMomentInfo(Moment momentInfo);

  /**
   * Inflates item_tab_moment through the default binding component and returns it typed as this
   * class.
   */
  public static ItemTabMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTabMomentBinding>inflateInternal(inflater, R.layout.item_tab_moment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
