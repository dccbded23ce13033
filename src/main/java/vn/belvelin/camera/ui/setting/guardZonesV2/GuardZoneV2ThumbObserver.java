/*
 * Waits for a thumbnail URL and loads it into the given image view through the presenter. If the
 * URL request fails, the image error shows instead. The presenter tracks the subscription.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import android.widget.ImageView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer that receives an image URL and hands it to loadImage.
 */
class GuardZoneV2ThumbObserver implements SingleObserver<String> {
   public final GuardZoneV2Presenter presenter;
   public final ImageView imageView;

   public GuardZoneV2ThumbObserver(GuardZoneV2Presenter presenter, ImageView imageView) {
      this.presenter = presenter;
      this.imageView = imageView;
   }

   @Override
   public void onError(Throwable e) {
      // The Throwable is neither shown nor logged, and only the generic image error appears.
      this.presenter.view.showImageError();
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // The subscription is added to the presenter's disposables so it is disposed along with the
      // presenter.
      this.presenter.disposables.add(disposable);
   }

   @Override
   public void onSuccess(String url) {
      // An empty url makes loadImage show the image error instead of loading.
      this.presenter.loadImage(this.imageView, url);
   }
}
