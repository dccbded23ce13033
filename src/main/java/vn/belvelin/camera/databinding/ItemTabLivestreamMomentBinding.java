/*
 * Holds a livestream moment card's views, the Moment it shows and two no-argument Kotlin
 * callbacks, one for clicking the item and one for playing it. Each value has a getter here and an
 * abstract setter that a subclass implements. The static inflate builds the card from
 * item_tab_livestream_moment. The constructor takes the four image views first and then the card
 * and text views, while fields are assigned by name, so argument order matters only to callers.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.domain.entities.Moment;

public abstract class ItemTabLivestreamMomentBinding extends ViewDataBinding {
  public Moment mMoment;

  /**
   * Function0<Unit> is Kotlin's type for a lambda with no arguments and no result, so a Java
   * caller's implementation returns Unit.INSTANCE.
   */
  public Function0<Unit> mOnItemClick;

  public Function0<Unit> mOnItemPlay;

  public final MaterialCardView cardMoment;

  public final TextView cameraNameTv;

  public final TextView descriptionTv;

  public final AppCompatImageView downloadIv;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView selectIv;

  public final AppCompatImageView thumbnailMomentImg;

  public final TextView timeView;

  public ItemTabLivestreamMomentBinding(Object _bindingComponent, View _root,
      AppCompatImageView downloadIv, AppCompatImageView playIcon, AppCompatImageView selectIv,
      AppCompatImageView thumbnailMomentImg, MaterialCardView cardMoment, TextView cameraNameTv,
      TextView descriptionTv, TextView timeView) {
    super(_bindingComponent, _root, 0);
    this.cardMoment = cardMoment;
    this.cameraNameTv = cameraNameTv;
    this.descriptionTv = descriptionTv;
    this.downloadIv = downloadIv;
    this.playIcon = playIcon;
    this.selectIv = selectIv;
    this.thumbnailMomentImg = thumbnailMomentImg;
    this.timeView = timeView;
  }

  public Moment getMoment() {
    return mMoment;
  }

  public abstract void setMoment(Moment moment);

  public Function0<Unit> getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnItemClick(Function0<Unit> onItemClick);

  public Function0<Unit> getOnItemPlay() {
    return mOnItemPlay;
  }

  public abstract void setOnItemPlay(Function0<Unit> onItemPlay);

  public static ItemTabLivestreamMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemTabLivestreamMomentBinding>inflateInternal(inflater, R.layout.item_tab_livestream_moment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
