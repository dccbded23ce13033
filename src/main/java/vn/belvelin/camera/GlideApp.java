/*
 * A static facade over Glide.with: both methods return the request manager for the given context,
 * and the private constructor prevents instances.
 */
package vn.belvelin.camera;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point the screens load images through; with no app Glide module it hands on to Glide.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /**
     * Returns the same result as with(context).
     */
    public static RequestManager requestsFor(Context context) {
        return Glide.with(context);
    }
}
