/*
 * Connects a Glide image load to the guard-zones screen. A failed load shows the image error. A
 * finished load switches the screen from live video to the still frame: it hides the video
 * container and media controller, releases the player, unhooks the controller and redraws the zone
 * overlay.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import vn.belvelin.camera.databinding.FragmentGuardZonesV2Binding;

/**
 * Glide listener that updates the fragment's error and loading state when the image loads or
 * fails.
 */
class GuardZoneV2ImageRequestListener implements RequestListener<Drawable> {
   public final GuardZoneV2Presenter presenter;

   public GuardZoneV2ImageRequestListener(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      // The view is read when Glide reports, so it must still be set then.
      this.presenter.view.showImageError();
      // Returning false lets Glide still apply the error drawable to the target.
      return false;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      GuardZonesV2Fragment fragment = this.presenter.view;
      FragmentGuardZonesV2Binding binding = fragment.binding;
      // The zones become editable before the overlay is redrawn against the loaded image.
      binding.scaleView.interactive = true;
      // The video container and the media controller are both hidden, so only the image and the
      // overlay remain.
      binding.videoContainer.setVisibility(View.GONE);
      fragment.binding.mediaController.setVisibility(View.GONE);
      // The still image replaces the live video, so the video view is released.
      fragment.videoView.release();
      // Dropping the listener keeps the controller from driving the released player.
      fragment.binding.mediaController.setMediaControllerListener(null);
      // The overlay redraws with interactive already set.
      fragment.binding.scaleView.invalidate();
      // Returning false lets Glide set the drawable on the view.
      return false;
   }
}
