/*
 * Implements Function1 over a Drawable RequestBuilder, so it can be passed as the func block of
 * the image loaders.
 */
package vn.belvelin.camera.utils.exts

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

internal class LoadAsFileAction(): Function1<RequestBuilder<Drawable>, Unit> {

    // Leaves the request unchanged.
    override fun invoke(builder: RequestBuilder<Drawable>) {
    }
}
