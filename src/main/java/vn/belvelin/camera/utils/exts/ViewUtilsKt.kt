/*
 * Extension helpers for views: Glide image loading into an ImageView or a Bitmap callback,
 * visibility, enabled and selected state, backgrounds, images and inflaters. Many helpers only
 * forward to a few core functions (setVisibleOrGone, loadAsUrl, loadAsResourceId,
 * setBackgroundColorRes, asyncConvertUrlToBitMap), so changing one of those changes every alias.
 * The ImageView loaders do nothing when the context is a destroyed or finishing Activity, and they
 * run the caller's builder block last.
 */
package vn.belvelin.camera.utils.exts

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import ftel.cmr.camera.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import vn.belvelin.camera.GlideApp
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter
import vn.belvelin.camera.utils.binding.InvisibilityRunnable

/**
 * Loads urlImage as a Bitmap through GlideApp and reports through onDone or onFail instead of
 * returning a value.
 */
fun asyncConvertUrlToBitMap(
    context: Context,
    urlImage: String,
    onDone: (bitmap: Bitmap) -> Unit,
    onFail: () -> Unit
) {
    // runBlocking holds the calling thread until the IO block returns, and that block only starts
    // the Glide request, so onDone or onFail may run after this function has returned.
    runBlocking {
        withContext(Dispatchers.IO) {
            GlideApp.with(context)
                .asBitmap()
                .load(urlImage)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        onDone(resource)
                    }

                    // Nothing is released or reported when Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // Runs after the superclass handling; onFail gets no error details.
                        onFail()
                    }
                })

        }
    }
}


fun android.view.View.setBackgroundColorRes(colorRes: Int) {
    this.setBackgroundColor(ContextCompat.getColor(this.context, colorRes))
}

fun android.view.View.postSetSelected(selected: Boolean) {
    // The runnable is posted, so its work runs later on the view's queue, not during this call.
    post(InvisibilityRunnable(this, 3, selected))
}

fun android.view.ViewGroup.getLayoutInflater() = LayoutInflater.from(context)

fun android.widget.ImageView.loadAsResourceId(
    @DrawableRes resourceId: Int,
    func: RequestBuilder<Drawable>.() -> Unit = {}
) {
    // Skip loading when there is no context or its activity is going away.
    val ctx = context
    if (ctx == null || (ctx is Activity && (ctx.isDestroyed || ctx.isFinishing))) return
    Glide.with(this.context)
        .load(resourceId)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(func)
        .into(this)
}

fun android.widget.ImageView.loadAsUrl(
    url: String,
    func: RequestBuilder<Drawable>.() -> Unit = {}
) {
    // Skip loading when there is no context or its activity is going away.
    val ctx = context
    if (ctx == null || (ctx is Activity && (ctx.isDestroyed || ctx.isFinishing))) return
    Glide.with(this.context)
        .load(url).transition(DrawableTransitionOptions.withCrossFade())
        .apply(func)
        .into(this)
}

/**
 * The same load with a listener: onFailure runs when the load fails, onReady when the image is
 * ready; Glide still shows the image or its fallback either way.
 */
fun android.widget.ImageView.loadAsUrl(
    url: String,
    onFailure: () -> Unit,
    onReady: () -> Unit,
    func: RequestBuilder<Drawable>.() -> Unit = {}
) {
    val ctx = context
    if (ctx == null || (ctx is Activity && (ctx.isDestroyed || ctx.isFinishing))) return
    Glide.with(this.context)
        .load(url).transition(DrawableTransitionOptions.withCrossFade())
        .listener(LoadAsUrlBuilderListener(onFailure, onReady))
        .apply(func)
        .into(this)
}

/**
 * With COMPLEX_UNIT_PX, applyDimension returns value unchanged, so the result is only value
 * truncated by toInt: 12.7f gives 12, with no density scaling.
 */
fun View.dpToPx(value: Float) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        value,
        context.resources.displayMetrics
    ).toInt()

/**
 * The view itself is disabled first, then each child and its descendants, depth first.
 */
fun android.view.View.disableRecursively() {
    isEnabled = false
    if (this is android.view.ViewGroup) {
        this.children.forEach { child ->
            child.disableRecursively()
        }
    }
}

fun androidx.appcompat.widget.AppCompatButton.setButtonTextEnabled(enabled: Boolean) {
    isEnabled = enabled
    // API 23 and above use getColor with a null theme; older versions use the deprecated
    // one-argument form. Enabled gives nice_blue, disabled colorGray.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextColor(
            resources.getColor(
                if (enabled) R.color.nice_blue else R.color.colorGray,
                null
            )
        )
    } else {
        @Suppress("DEPRECATION")
        setTextColor(resources.getColor(if (enabled) R.color.nice_blue else R.color.colorGray))
    }
}

/**
 * Hands the adapter a one-item list holding a BottomLoadingObj while loading, and an empty list
 * otherwise.
 */
fun BottomLoadingViewAdapter.setLoadingItems(isLoading: Boolean) {
    updateItems(if (isLoading) arrayListOf(BottomLoadingObj()) else arrayListOf())
}


inline fun android.view.View.setVisibleOrInvisible(value: Boolean?) {
    // null counts as false, so the view becomes INVISIBLE and keeps its space.
    this.visibility = if (value == true) View.VISIBLE else View.INVISIBLE
}

inline fun android.view.View.setVisibleOrGone(value: Boolean?) {
    this.visibility = if (value == true) View.VISIBLE else View.GONE
}

inline fun android.view.View.setBackgroundRes(@DrawableRes backgroundRes: Int) {
    background = ContextCompat.getDrawable(this.context, backgroundRes)
}

inline fun AppCompatImageView.setImageRes(@DrawableRes backgroundRes: Int) {
    setImageDrawable(ContextCompat.getDrawable(this.context, backgroundRes))
}

fun android.view.View.postSetActivated(activated: Boolean) {
    // Posted like postSetSelected, so the change happens later on the view's queue.
    post(InvisibilityRunnable(this, 2, activated))
}

/**
 * All four of these return LayoutInflater.from for the view's context, as getLayoutInflater does
 * for a ViewGroup.
 */
fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.layoutInflaterOf(): LayoutInflater = LayoutInflater.from(context)

fun View.inflaterOf(): LayoutInflater = LayoutInflater.from(context)

fun View.inflaterFrom(): LayoutInflater = LayoutInflater.from(context)

fun applyBackgroundColor(@ColorRes colorRes: Int, view: View) {
    view.setBackgroundColorRes(colorRes)
}

fun setBackgroundResource(@DrawableRes backgroundRes: Int, view: View) {
    view.setBackgroundRes(backgroundRes)
}

// true shows the view; false removes it from the layout (GONE).
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/**
 * setVisibleIf, setVisibleNow, visibleIf, setShown and setViewShown behave exactly like
 * setVisible.
 */
fun View.setVisibleIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.setVisibleNow(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.setShown(shown: Boolean) = setVisibleOrGone(shown)

fun View.setViewShown(shown: Boolean) = setVisibleOrGone(shown)

// true removes the view from the layout (GONE); false shows it.
fun View.setGone(gone: Boolean) = setVisibleOrGone(!gone)

fun View.goneIf(gone: Boolean) = setVisibleOrGone(!gone)

fun View.setViewSelected(selected: Boolean) {
    isSelected = selected
}

fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

fun android.widget.ImageView.setImageDrawableRes(@DrawableRes drawableRes: Int) {
    setImageDrawable(ContextCompat.getDrawable(this.context, drawableRes))
}

/**
 * Identical to setImageDrawableRes and setImageRes.
 */
fun android.widget.ImageView.setDrawableResource(@DrawableRes drawableRes: Int) {
    setImageDrawable(ContextCompat.getDrawable(this.context, drawableRes))
}

/**
 * The value is already in pixels (a dimension resource read with getDimension), see dpToPx.
 */
fun Float.toPixels(view: View): Int = view.dpToPx(this)

/**
 * Same as toPixels: truncates, with no density conversion.
 */
fun Float.toPixelSize(view: View): Int = view.dpToPx(this)

/**
 * Plain-function forms of the loaders with the default builder block, keeping the
 * finishing-Activity check.
 */
fun loadImage(view: android.widget.ImageView, url: String) {
    view.loadAsUrl(url)
}

fun loadImageResource(@DrawableRes resourceId: Int, view: android.widget.ImageView) {
    view.loadAsResourceId(resourceId)
}

fun loadBitmap(context: Context, urlImage: String, onDone: (bitmap: Bitmap) -> Unit, onFail: () -> Unit) {
    // Only forwards, so the blocking and callback timing of asyncConvertUrlToBitMap apply here
    // too.
    asyncConvertUrlToBitMap(context, urlImage, onDone, onFail)
}

/**
 * true shows the bottom loading row, false removes it.
 */
fun BottomLoadingViewAdapter.setLoadingVisible(visible: Boolean) {
    updateItems(if (visible) arrayListOf(BottomLoadingObj()) else arrayListOf())
}

fun setBackgroundColorRes(colorRes: Int, view: View) {
    view.setBackgroundColorRes(colorRes)
}
