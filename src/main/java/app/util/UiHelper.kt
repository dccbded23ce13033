/*
 * Groups Android UI helpers: fragment transactions into R.id.container with slide, fade or no
 * animation, dp-based margins, status bar color, fullscreen flags, device name and Android id,
 * media image URLs, and small inline helpers for string building and null checks. The margin
 * helpers convert dp through dpToPx and then hand pixels to setViewMargins. Every fragment helper
 * targets R.id.container, so the hosting layout must contain that view. The UiHelper object
 * republishes many of these as @JvmStatic methods that delegate to the top-level functions.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import dagger.internal.Preconditions

import ftel.cmr.camera.R

import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper

import java.util.Arrays
import java.util.concurrent.Flow

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import org.apache.commons.lang3.StringUtils
import org.conscrypt.OpenSSLProvider
import org.reactivestreams.Subscriber
import org.threeten.bp.temporal.TemporalField

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.di.component.AppComponent
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.utils.SharedPref

// Null-checks three values, each reported under the given name
fun checkStrings(value1: String?, name1: String, value2: String?, name2: String, value3: String?, name3: String) {
  // The checks run in order, so when several values are null only the first one's name is
  // reported.
  Intrinsics.checkNotNullParameter(value1, name1)
  Intrinsics.checkNotNullParameter(value2, name2)
  Intrinsics.checkNotNullParameter(value3, name3)
}
/**
 * The builder keeps whatever it already held, so the stored value is its whole content plus first
 * and second. For example, a builder holding "a" with first "b" and second "c" stores "abc" under
 * key.
 */
fun StringBuilder.appendAndPut(first: String, second: String, provider: OpenSSLProvider, key: String) {
  append(first); append(second); provider.put(key, toString())
}
/**
 * get(index) returns a boxed Boolean, and the check turns a null into a NullPointerException
 * naming name instead of a failed unboxing.
 */
@Suppress("NOTHING_TO_INLINE") inline fun Flags.BooleanFlagField.getBooleanFlag(index: Int, name: String): Boolean { val value = get(index); Intrinsics.checkNotNullExpressionValue(value, name); return value }

/**
 * Replaces whatever sits in the container and records the change on the back stack, so Back pops
 * it and plays the two pop animations.
 */
fun FragmentActivity.replaceFragmentWithSlide(fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().apply {
        // The four animations are, in order, enter, exit, pop-enter and pop-exit.
        setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        setReorderingAllowed(true)
        replace(R.id.container, fragment, tag)
        addToBackStack(null)
        // commit() is queued rather than run at once, and like any commit it fails if the
        // activity's state has already been saved.
        commit()
    }
}

fun setTopMarginDp(context: Context, view: View, dp: Int) {
    // dpToPx(0) is 0f at any density, so this gives the same margins as setTopMarginOnly.
    val leftMargin = dpToPx(0, context)
    val topMargin = dpToPx(dp, context)
    val rightMargin = dpToPx(0, context)
    val bottomMargin = dpToPx(0, context)
    setViewMargins(view, leftMargin, topMargin, rightMargin, bottomMargin)
}

/**
 * Margins are truncated toward zero by toInt(), so 4.5f becomes 4.
 */
fun setViewMargins(view: View, left: Float, top: Float, right: Float, bottom: Float) {
    val layoutParams = view.layoutParams
    // Views whose parent gives plain LayoutParams without margins are left untouched.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        // Reassigning the params and requesting layout make the new margins take effect on the
        // next layout pass.
        view.layoutParams = layoutParams
        view.requestLayout()
    }
}

/**
 * Example: 8 dp at density 2.0 gives a top margin of 16 px, with the other three sides at 0.
 */
fun setTopMarginOnly(context: Context, view: View, dp: Int) {
    val leftMargin = 0f
    val topMargin = dpToPx(dp, context)
    val rightMargin = 0f
    val bottomMargin = 0f

    setViewMargins(view, leftMargin, topMargin, rightMargin, bottomMargin)
}

/**
 * Both colors are resource ids resolved through ContextCompat.getColor.
 */
fun setStatusBarColor(activity: Activity, lightColor: Int, darkColor: Int) {
    val window = activity.window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23 and above, a lightColor of 0 leaves the current status bar color as it is, and
        // darkColor is not used.
        if (lightColor != 0) {
            window.statusBarColor = ContextCompat.getColor(activity, lightColor)
        }
    } else {
        // Below API 23, the window is told to draw the system bar backgrounds before darkColor is
        // applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, darkColor)
    }
}

// Sets or clears all immersive / fullscreen system UI flags together
fun setFullscreenMode(activity: Activity?, isFullscreen: Boolean) {
    // A null activity makes the call do nothing.
    activity ?: return
    val decorView = activity.window.decorView
    val flags = decorView.systemUiVisibility

    // All eight flags are set or cleared together; every other bit already in systemUiVisibility
    // is kept.
    val newFlags = when (isFullscreen) {
        true -> flags or View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        false -> flags and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv() and
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() and
                View.SYSTEM_UI_FLAG_IMMERSIVE.inv() and
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv() and
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv() and
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv() and
                View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
    }

    decorView.systemUiVisibility = newFlags
}

fun FragmentActivity.addFragmentWithFade(fragment: Fragment, tag: String?){
    supportFragmentManager.beginTransaction().apply {
        setCustomAnimations(
            android.R.animator.fade_in,
            android.R.animator.fade_out,
            android.R.animator.fade_out,
            android.R.animator.fade_in
        )
        // StringUtils.isEmpty treats both null and "" as empty, so either ends up as a null tag.
        if (StringUtils.isEmpty(tag)) {
            add(R.id.container, fragment, null)
        } else {
            add(R.id.container, fragment, tag)
        }
        // No addToBackStack here, so Back does not undo this add.
        setReorderingAllowed(true)
        commit()
    }
}
/**
 * Same as the activity form, but on a given manager, such as a fragment's child manager.
 */
fun FragmentManager.addFragmentWithFade(fragment: Fragment, tag: String?){
    beginTransaction().apply {
        setCustomAnimations(
            android.R.animator.fade_in,
            android.R.animator.fade_out,
            android.R.animator.fade_out,
            android.R.animator.fade_in
        )
        if (StringUtils.isEmpty(tag)) {
            add(R.id.container, fragment, null)
        } else {
            add(R.id.container, fragment, tag)
        }
        setReorderingAllowed(true)
        commit()
    }
}

fun FragmentActivity.addFragmentWithSlide(fragment: Fragment, tag: String?) {
    supportFragmentManager
        .beginTransaction()
        .apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            // The tag is passed as is, with no empty-string check, and the add goes on the back
            // stack.
            add(R.id.container, fragment, tag)
            setReorderingAllowed(true)
            addToBackStack(null)
            commit()
        }
}
fun FragmentManager.addFragmentWithSlide(fragment: Fragment, tag: String?) {
        beginTransaction()
        .apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            add(R.id.container, fragment, tag)
            setReorderingAllowed(true)
            addToBackStack(null)
            commit()
        }
}


/**
 * COMPLEX_UNIT_DIP multiplies dp by the display density, so 10 dp at density 1.5 gives 15.0f.
 */
fun dpToPx(dp: Int, context: Context): Float {
    val density = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), density)
}

fun getDeviceName(): String {
    val model: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER
    // contains is case-sensitive and the model comes first. For example, model "ABC-1" with maker
    // "Maker" gives "ABC-1 Maker".
    return if (model.contains(manufacturer)) model else "$model $manufacturer"
}

/**
 * The name and the stored suffix are joined with a hyphen and ".png" is added, so the suffix is
 * read from SharedPref on every call.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun buildMediaUrl(name: String) = StringBuilder().append("https://media.example/media/images/android/").append(name).append("-").append(SharedPref.getMediaSuffix()).append(".png").toString()
@Suppress("NOTHING_TO_INLINE") public inline fun buildMediaUrlWithSuffix(name: String, suffix: String) = "https://media.example/media/images/android/$name-$suffix.png"
/**
 * Unlike buildMediaUrlWithSuffix, no hyphen is inserted, so name "icon" with suffix "_dark" ends
 * in "icon_dark.png".
 */
@Suppress("NOTHING_TO_INLINE") public inline fun buildMediaUrlConcat(name: String, suffix: String) = "https://media.example/media/images/android/$name$suffix.png"
/**
 * Int arithmetic wraps on overflow. For example, hash 10, seed 3 and multiplier 31 give 403.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun combineListHash(list: List<*>, seed: Int, multiplier: Int) = (list.hashCode() + seed) * multiplier

/**
 * capacity only sizes the builder at the start; longer results still grow it.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun buildString(capacity: Int, text: String, number: Int, suffix: String, code: Int): String = StringBuilder(capacity).append(text).append(number).append(suffix).append(code).toString()
@Suppress("NOTHING_TO_INLINE") public inline fun String.appendBinding(binding: ViewDataBinding): String = StringBuilder(this).append(binding).toString()

/**
 * The result is always the resource string for resId; the check on value only throws when it is
 * null.
 */
@Suppress("NOTHING_TO_INLINE") inline fun getStringChecked(value: String?, valueName: String, context: Context, resId: Int, name: String): String { Intrinsics.checkNotNullExpressionValue(value, valueName); val string = context.getString(resId); Intrinsics.checkNotNullExpressionValue(string, name); return string }
@Suppress("NOTHING_TO_INLINE") public inline fun String.appendTemporalField(field: TemporalField): String = StringBuilder(this).append(field).toString()

/**
 * The receiver is changed in place, so repeated calls on one builder build up their output, and
 * each call returns everything so far.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun StringBuilder.appendLong(value: Long, separator: Char): String { append(value); append(separator); return toString() }
/**
 * A null bundle is written as the text "null".
 */
@Suppress("NOTHING_TO_INLINE") public inline fun StringBuilder.appendBundle(bundle: Bundle?, separator: Char): String { append(bundle); append(separator); return toString() }
@Suppress("NOTHING_TO_INLINE") public inline fun StringBuilder.appendBoolean(value: Boolean?, separator: Char): String { append(value); append(separator); return toString() }
@Suppress("NOTHING_TO_INLINE") public inline fun StringBuilder.appendFilterState(state: ApiFilterResultState?, separator: Char): String { append(state); append(separator); return toString() }
/**
 * Arrays.copyOf pads with nulls when count exceeds args.size and throws on a negative count. For
 * example, args [a, b, c] with count 2 and format "%s-%s" gives "a-b".
 */
@Suppress("NOTHING_TO_INLINE") public inline fun formatArgs(args: Array<out Any?>, count: Int, format: String, name: String): String { val result = String.format(format, *Arrays.copyOf(args, count)); Intrinsics.checkNotNullExpressionValue(result, name); return result }

/**
 * Both entries go into the provider's property table, and a new empty builder is returned.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun OpenSSLProvider.putPairs(key1: String, value1: String, key2: String, value2: String): StringBuilder { put(key1, value1); put(key2, value2); return StringBuilder() }

/**
 * The size is written first so a reader knows how many elements follow; the caller must then write
 * each element from the returned iterator.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun <T> List<T>.writeListSize(parcel: Parcel): Iterator<T> { parcel.writeInt(size); return iterator() }
/**
 * Both checks throw a NullPointerException through Dagger's Preconditions when their value is
 * null.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun AppServiceFamily.getEnterpriseService(component: AppComponent): AppServiceEnterprise { Preconditions.checkNotNullFromProvides(this); val result: AppServiceEnterprise = component.getAppServiceEnterprise(); Preconditions.checkNotNullFromProvides(result); return result }

/**
 * terminate swaps the terminal marker into errors and hands the collected throwable to onError, so
 * later errors added to errors are not delivered.
 */
@Suppress("NOTHING_TO_INLINE") public inline fun AtomicThrowable.emitError(errors: AtomicThrowable, subscriber: Subscriber<*>) { subscriber.onError(ExceptionHelper.terminate<Any>(errors)) }

// These helpers always throw a NullPointerException
@Suppress("NOTHING_TO_INLINE") public inline fun Throwable.failWithThrowable() { throw NullPointerException() }
@Suppress("NOTHING_TO_INLINE") public inline fun Flow.Subscriber<*>.failSubscriber() { throw NullPointerException() }
@Suppress("NOTHING_TO_INLINE") public inline fun Flow.Subscription.failSubscription() { throw NullPointerException() }

/**
 * Settings.Secure.getString returns null when no value is stored.
 */
@Suppress("NOTHING_TO_INLINE") inline fun Context.getAndroidId(): String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
@Suppress("NOTHING_TO_INLINE") inline fun failUnit() { throw NullPointerException() }
@Suppress("NOTHING_TO_INLINE") inline fun Any?.failWithObject() { throw NullPointerException() }

/**
 * The helpers above in the static form the screens call, e.g. UiHelper.dpToPx(8, context).
 */
object UiHelper {
    /**
     * Each wrapper here calls a top-level function; where names clash, the call is qualified with
     * the package so it does not resolve to the object's own member and recurse.
     */
    @JvmStatic
    fun replaceFragmentWithSlide(activity: FragmentActivity, fragment: Fragment, tag: String?) =
        activity.replaceFragmentWithSlide(fragment, tag)

    @JvmStatic
    fun addFragmentWithSlide(activity: FragmentActivity, fragment: Fragment, tag: String?) =
        activity.addFragmentWithSlide(fragment, tag)

    @JvmStatic
    fun addFragmentWithSlideFromManager(fragmentManager: FragmentManager, fragment: Fragment, tag: String?) =
        fragmentManager.addFragmentWithSlide(fragment, tag)

    @JvmStatic
    fun addFragmentWithFade(activity: FragmentActivity, fragment: Fragment, tag: String?) =
        activity.addFragmentWithFade(fragment, tag)

    @JvmStatic
    fun addFragmentWithFadeFromManager(fragmentManager: FragmentManager, fragment: Fragment, tag: String?) =
        fragmentManager.addFragmentWithFade(fragment, tag)

    /**
     * Adds the fragment to the container with no animation and no back stack entry.
     */
    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment, tag: String?) {
        // Unlike the fade helpers, an empty-string tag is passed on unchanged.
        activity.supportFragmentManager.beginTransaction().apply {
            add(R.id.container, fragment, tag)
            setReorderingAllowed(true)
            commit()
        }
    }

    @JvmStatic
    fun setTopMarginDp(context: Context, view: View, dp: Int) = app.util.setTopMarginDp(context, view, dp)

    @JvmStatic
    fun setTopMarginOnly(context: Context, view: View, dp: Int) = app.util.setTopMarginOnly(context, view, dp)

    @JvmStatic
    fun setViewMargins(view: View, left: Float, top: Float, right: Float, bottom: Float) =
        app.util.setViewMargins(view, left, top, right, bottom)

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, lightColor: Int, darkColor: Int) {
        // This null check comes first because the top-level setStatusBarColor takes a non-null
        // Activity.
        activity ?: return
        app.util.setStatusBarColor(activity, lightColor, darkColor)
    }

    @JvmStatic
    fun setFullscreenMode(activity: Activity?, isLandscape: Boolean) = app.util.setFullscreenMode(activity, isLandscape)

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Float = app.util.dpToPx(dp, context)

    @JvmStatic
    fun getDeviceName(): String = app.util.getDeviceName()

    // An id the system does not give reads as empty, as AppController.getAndroidId does.
    @JvmStatic
    fun getAndroidId(context: Context): String = context.getAndroidId() ?: ""

    /**
     * This and the next two methods return the same result through the same call.
     */
    @JvmStatic
    fun getEnterpriseService(family: AppServiceFamily, component: AppComponent): AppServiceEnterprise =
        family.getEnterpriseService(component)

    @JvmStatic
    fun provideEnterpriseService(family: AppServiceFamily, component: AppComponent): AppServiceEnterprise =
        family.getEnterpriseService(component)

    @JvmStatic
    fun enterpriseService(family: AppServiceFamily, component: AppComponent): AppServiceEnterprise =
        family.getEnterpriseService(component)

    @JvmStatic
    fun buildMediaUrl(name: String): String = app.util.buildMediaUrl(name)

    /**
     * Same result as buildMediaUrl.
     */
    @JvmStatic
    fun getUrl(name: String): String = app.util.buildMediaUrl(name)

    @JvmStatic
    fun buildMediaUrlWithSuffix(name: String, suffix: String): String = app.util.buildMediaUrlWithSuffix(name, suffix)

    @JvmStatic
    fun buildMediaUrlConcat(name: String, suffix: String): String = app.util.buildMediaUrlConcat(name, suffix)

    /**
     * Same result as buildMediaUrlConcat, with no hyphen between name and suffix.
     */
    @JvmStatic
    fun buildImageUrl(name: String, suffix: String): String = app.util.buildMediaUrlConcat(name, suffix)
}
