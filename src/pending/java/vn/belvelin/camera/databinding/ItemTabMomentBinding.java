package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.belvelin.camera.domain.entities.Moment;
import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.lib.video3.widget.DurationTextView;

/**
 * Holds one moment card with inline preview playback. Three boxed Boolean flags drive selection
 * and playing state.
 */
public abstract class ItemTabMomentBinding extends ViewDataBinding {
  public Moment mMoment;

  /**
   * These are boxed Booleans, so they can be null until set.
   */
  public Boolean mSelectMode;

  public Boolean mIsSelected;

  public Boolean mIsPlaying;

  public final MaterialCardView cardMoment;

  public final AppCompatImageView checkIcon;

  public final Fun3MediaController controller;

  public final TextView descriptionTv;

  public final TextView dsTv;

  public final AppCompatImageView playIcon;

  public final PreviewPlayerView playerView;

  public final AppCompatImageView selectIv;

  public final AppCompatImageView thumbnailMomentImg;

  public final TextView timeTv;

  public final DurationTextView videoDuration;

  /**
   * The parameter order differs from the field order: the controller comes first and the card sits
   * sixth.
   */
  public ItemTabMomentBinding(Object _bindingComponent, View _root,
      Fun3MediaController controller, AppCompatImageView checkIcon, AppCompatImageView playIcon,
      AppCompatImageView selectIv, AppCompatImageView thumbnailMomentImg, MaterialCardView cardMoment,
      PreviewPlayerView playerView, DurationTextView videoDuration, TextView descriptionTv,
      TextView dsTv, TextView timeTv) {
    super(_bindingComponent, _root, 0);
    this.cardMoment = cardMoment;
    this.checkIcon = checkIcon;
    this.controller = controller;
    this.descriptionTv = descriptionTv;
    this.dsTv = dsTv;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.selectIv = selectIv;
    this.thumbnailMomentImg = thumbnailMomentImg;
    this.timeTv = timeTv;
    this.videoDuration = videoDuration;
  }

  /**
   * Implementations store the value and mark it dirty for the next rebind.
   */
  public abstract void setSelectMode(Boolean selectMode);

  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setIsPlaying(Boolean isPlaying);

  public abstract void setMoment(Moment moment);
}
