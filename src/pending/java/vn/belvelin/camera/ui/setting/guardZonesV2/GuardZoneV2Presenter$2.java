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
class GuardZoneV2Presenter$2 implements RequestListener<Drawable> {
   public final GuardZoneV2Presenter presenter;

   public GuardZoneV2Presenter$2(GuardZoneV2Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      ((GuardZonesV2Fragment)this.presenter.view).showImageError();
      // Returning false lets Glide still apply the error drawable to the target.
      return false;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      GuardZonesV2Fragment fragment = (GuardZonesV2Fragment)this.presenter.view;
      FragmentGuardZonesV2Binding binding = fragment.binding;
      // imageReady is set before refresh() so the overlay draws against a loaded image.
      binding.zoneGridView.imageReady = true;
      binding.errorView.setVisibility(View.GONE);
      fragment.binding.loadingView.setVisibility(View.GONE);
      fragment.loadingController.stop();
      // The error view's retry listener is cleared because the image has loaded.
      fragment.binding.errorView.listener = null;
      fragment.zoneOverlay.refresh();
      // Returning false lets Glide set the drawable on the view.
      return false;
   }
}
