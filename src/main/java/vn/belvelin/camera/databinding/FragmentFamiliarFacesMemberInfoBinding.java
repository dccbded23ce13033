/*
 * Declares the view references for a layout with a collapsing app bar, a header, a toolbar and a
 * swipe list: nine final views, plus four nullable inputs. The inputs are a click callback, a
 * visibility flag, an image URL and a MemberProfile. Each input has a plain getter here and an
 * abstract setter, which a subclass implements so that assigning the value also marks it dirty and
 * schedules a rebind. The input fields are public, so writing them directly skips that scheduling
 * and leaves the views unchanged until something else triggers a rebind.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberProfile;
import vn.belvelin.camera.widgets.appbar.AppbarForCollapsingToolbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class FragmentFamiliarFacesMemberInfoBinding extends ViewDataBinding {
  /**
   * The subclass invokes this when the close button is tapped; null makes the tap do nothing.
   */
  @Nullable
  public Function0<Unit> mClickCallback;

  /**
   * A boxed Boolean, so it can also be null. The subclass passes it unchanged to
   * setVisibilityPosted for the close button.
   */
  @Nullable
  public Boolean mVisible;

  /**
   * Loaded into avatarImage as a circular image whenever this value or a full rebind is dirty.
   */
  @Nullable
  public String mImageUrl;

  /**
   * Supplies the name text and, through its relationship value, the description text. When null,
   * the name is set to null and hasMemberProfile false goes to the description's visibility
   * adapter.
   */
  @Nullable
  public MemberProfile mMemberProfile;

  @NonNull
  public final AppbarForCollapsingToolbarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MultipleSwipeRefreshView swipeRefresh;

  @NonNull
  public final MyToolbar myToolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View viewDisableTouchStickyHeader;

  public FragmentFamiliarFacesMemberInfoBinding(Object _bindingComponent, View _root,
      AppbarForCollapsingToolbarLayout appbarLayout, CoordinatorLayout rootCoordinator,
      AppCompatImageView closeButton, ShapeableImageView avatarImage,
      MultipleSwipeRefreshView swipeRefresh, MyToolbar myToolbar, TextView descriptionText,
      TextView nameText, View viewDisableTouchStickyHeader) {
    // Zero watched observable fields, so updates arrive only through the setters.
    super(_bindingComponent, _root, 0);
    this.appbarLayout = appbarLayout;
    this.rootCoordinator = rootCoordinator;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.swipeRefresh = swipeRefresh;
    this.myToolbar = myToolbar;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.viewDisableTouchStickyHeader = viewDisableTouchStickyHeader;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public Function0<Unit> getClickCallback() {
    return mClickCallback;
  }

  public abstract void setClickCallback(@Nullable Function0<Unit> clickCallback);

  public MemberProfile getMemberProfile() {
    return mMemberProfile;
  }

  public abstract void setMemberProfile(@Nullable MemberProfile memberProfile);

  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
