/*
 * Data binding adapters and plain helpers that push model values into views: Glide image loads,
 * plain and formatted text, visibility, enabled and selected state, margins, colours and the state
 * of custom widgets. Most of the Glide requests here skip the memory cache, and some also skip the
 * disk cache, so each bind loads the image again. Several setters apply their change through
 * View.post, so it lands later on the main thread, after any direct setter called in the same
 * pass. Setters such as setGoneIf, setEnabledSafe and setSelectedState apply at once. Two loaders,
 * loadImageBackup and glideLoad, walk a url list from a start index and move to the next url from
 * Glide's failure callback, reporting the outcome through callbacks.
 */
package vn.belvelin.camera.utils.binding

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

import ftel.cmr.camera.R

import java.text.DecimalFormat

import app.util.UiHelper

import vn.belvelin.camera.GlideApp
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.WifiSetupStep
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerInfo
import vn.belvelin.camera.utils.date.DateUtil
import vn.belvelin.camera.utils.exts.loadAsUrl
import vn.belvelin.camera.widgets.CustomChipView
import vn.belvelin.camera.widgets.GroupDotLinearLayout
import vn.belvelin.camera.widgets.MyDotTextView
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2
import vn.belvelin.camera.widgets.pantilt.CircleBorderPanTilt
import vn.belvelin.camera.widgets.wifiSetupStep.WifiSetupStepView


/**
 * A null url returns before any request, so the view keeps whatever it showed. Otherwise the image
 * is cropped to a circle, with the empty-face drawable as both placeholder and error, and both
 * Glide caches are skipped.
 */
@BindingAdapter("circleImage")
fun loadCircleImage(view: ShapeableImageView, url: String?) {
    if (url == null) return
    GlideApp.with(view.context)
        .load(url)
        .placeholder(com.alrovan.styles.R.drawable.v5_ic_familiar_face_empty)
        .error(com.alrovan.styles.R.drawable.v5_ic_familiar_face_empty)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .circleCrop()
        .into(view)
}




/**
 * Null counts as false, so the view is disabled. The change is applied at once, unlike
 * setEnabledDeferred.
 */
fun setEnabledSafe(view: View, enabled : Boolean?){
    view.isEnabled = enabled ?: false
}

/**
 * requireAll = false lets a layout set any subset of the four attributes; the ones left out arrive
 * as null.
 */
@BindingAdapter(
    "imageUrl",
    "errorImageRes",
    "placeHolderImageRes",
    "radius_dp",
    requireAll = false
)
fun loadImageWithFallback(
    view: ImageView,
    imageUrl: String?,
    errorImageRes : Int?,
    placeHolderImageRes : Int?,
    radiusDp : Int?,
){
    // With no url, the error drawable goes through setDrawableResDeferred, which does nothing for
    // a null or 0 id, and no Glide request is made.
    if(imageUrl == null){
        view.setDrawableResDeferred(errorImageRes)
        return
    }
    // The four requests below differ only in whether a placeholder is set and whether corners are
    // rounded. All of them cross-fade and skip both caches.
    if(placeHolderImageRes != null){
        // radiusDp goes through UiHelper.dpToPx and is truncated to Int before RoundedCorners gets
        // it. The transform is added through bitmapTransform on top of the other options.
        if(radiusDp!= null){
            GlideApp.with(view.context).load(imageUrl)
                .placeholder(placeHolderImageRes)
                .error(errorImageRes)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(RoundedCorners(UiHelper.dpToPx(radiusDp, view.context).toInt())))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(view)
        }else{
            GlideApp.with(view.context).load(imageUrl)
                .placeholder(placeHolderImageRes)
                .error(errorImageRes)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(view)
        }
        // Returns so that the no-placeholder branches below do not run as well.
        return
    }

    if(radiusDp!= null){
        GlideApp.with(view.context).load(imageUrl)
            .error(errorImageRes)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(RoundedCorners(UiHelper.dpToPx(radiusDp, view.context).toInt())))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(view)
    }else{
        GlideApp.with(view.context).load(imageUrl)
            .error(errorImageRes)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(view)
    }
}


/**
 * A null id clears the background rather than keeping the old one.
 */
@BindingAdapter("setBackground")
fun View.setBackgroundRes(@DrawableRes id: Int?) {
    background = if (id != null) ContextCompat.getDrawable(context, id) else null
}
/**
 * TextViewCompat applies the style on every API level, where TextView.setTextAppearance(int)
 * exists only from API 23.
 */
@BindingAdapter("setTextAppearanceCompat")
fun setTextAppearanceCompat(tv: TextView, @StyleRes styleRes: Int) {
    TextViewCompat.setTextAppearance(tv, styleRes)
}


@BindingAdapter("pxMarginTop")
fun ButtonProgressBarView.setLeftMarginDp(marginPx: Float) {
    // The cast throws if the parent gives no MarginLayoutParams. The value is in pixels, as
    // getDimension gives it, and is truncated to whole pixels; only the left margin changes, the
    // other three stay as they are.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val newLeftMarginInPixels = marginPx
    layoutParams.setMargins(
        newLeftMarginInPixels.toInt(), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin
    )
    // Reassigning layoutParams makes the view request a new layout, so the changed margin takes
    // effect.
    this.layoutParams = layoutParams

}


@BindingAdapter("stickyDate")
fun TextView.setStickyDate(stickyDate: Moment.StickyDate) {
    // The model's date string is inserted into the header format resource as is; it is not
    // reformatted here.
    text = String.format(
        context.getString(R.string.v5_text_sticky_header_date),
        stickyDate.dateString
    )
}
@BindingAdapter("setTiltHighlight")
fun CircleBorderPanTilt.setTiltHighlight(isHighlighted: Boolean) {
    // A highlighted view goes through setHighlightLevel. Otherwise the four paints are set to
    // highlightColor directly, and invalidate() redraws with them.
    if (isHighlighted) {
        setHighlightLevel(13)
    } else {
        paint.color = highlightColor
        paintTop.color = highlightColor
        paintBottom.color = highlightColor
        paintSide.color = highlightColor
        invalidate()
    }
}

/**
 * color is a colour value, not a resource id; ImageView.setColorFilter(int) tints with it in
 * SRC_ATOP mode. tintColorRes below takes a resource id instead.
 */
@BindingAdapter("setImageTint")
fun AppCompatImageView.setImageTint(color: Int) {
    setColorFilter(color)
}

@BindingAdapter("bindChipState", "model")
fun CustomChipView.bindChipState(selectedValue: Int, model: Int) {
    // A model of 1 picks the family-member title string; any other value picks the acquaintance
    // one.
    val textColorRes = if (model == 1) R.string.v5_text_des_family_member else R.string.v5_text_des_acquaintance
    setTextTitle(textColorRes)

    // The chip is selected when the bound selection equals this chip's own model value. Chips
    // bound to the same selectedValue with different models therefore have at most one selected.
    val isSelected = selectedValue == model
    setSelect(isSelected)

    val textColor = if (selected) R.color.ref_palette_secondary30 else R.color.ref_palette_primary20
    setTextColor(textColor)

    val background = if (selected) R.drawable.bg_chip_select else R.drawable.bg_chip_unselect
    setBackground(ContextCompat.getDrawable(context, background))
}

/**
 * Only the final character gets the error colour; for example, "Name*" shows just the "*" in that
 * colour. Null text leaves the view unchanged.
 */
@BindingAdapter("highlightLastChar")
fun TextView.highlightLastChar(text: String?){
    val context = this.context
    text?.let {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.ref_palette_error50)),
            it.length - 1,
            it.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setText(spannableString)
    }

}

/**
 * The resource may contain line breaks, which are flattened to spaces before the contains check. A
 * packageName holding that title on one line is then shown as the resource text, breaks included;
 * any other packageName is shown as is.
 */
@BindingAdapter("setEventTitle")
fun setEventTitle(view: AppCompatTextView, packageName: String){
    val eventTitleString = view.context.getString(R.string.title_3_day_event)
    val eventTitleFormatted = eventTitleString.replace("\n", " ")
    if(packageName.contains(eventTitleFormatted)){
        view.setText(R.string.title_3_day_event)
        return
    }else{
        view.setText(packageName)
    }
}

@BindingAdapter(
    "bullets", "isVisibleBullet", "bulletGrayUrl",
    requireAll = false
)
fun addBulletItems(
    view: GroupDotLinearLayout,
    brief: List<String>,
    isVisibleBullet: Boolean,
    bulletGrayUrl: String?
) {
    // populated guards against rebinding. The rows are built only on the first bind, so later
    // changes to brief or isVisibleBullet never reach the view.
    if (view.populated.not()) {
        view.populated = true
        brief.forEachIndexed { _, text ->
            val dotView = MyDotTextView(view.context)
            // Each row's bullet icon is shown or hidden by isVisibleBullet, and bulletGrayUrl is
            // loaded into it in both cases.
            dotView.bulletIcon?.visibility = if (isVisibleBullet) View.VISIBLE else View.GONE
            dotView.bulletIcon?.let {
                Glide.with(dotView.context)
                    .load(bulletGrayUrl)
                    .into(it)
            }

            dotView.setText(text)
            view.addView(dotView)
        }
    }
}

/**
 * priceFormat is a string resource id whose format takes the grouped price, then unitLabel. The
 * pattern groups digits by three and commas are swapped for dots, so 1500000 becomes 1.500.000
 * when the default locale groups with commas.
 */
fun setFormattedPrice(view: TextView, priceFormat: Int, price: Long, unitLabel: String) {
    val formattedPrice = String.format(
        view.context.getString(priceFormat),
        DecimalFormat("###,###,###").format(price).replace(",", "."),
        unitLabel
    )
    view.text = formattedPrice
}

@BindingAdapter("textResource")
fun setTextResource(view: TextView, @StringRes resId: Int) {
    // 0 means no resource, so the current text is kept.
    if (resId == 0) {
        return
    }
    view.context?.let {
        view.text = it.getString(resId)
    }
}

@BindingAdapter("textOrFallback", "fallbackText")
fun TextView.setTextOrFallback(resId: Int?, fallbackText: String?) {
    // A non-empty fallbackText always wins. Otherwise resId is used only when it is non-null and
    // not negative, and the view is left as it is when it is not.
    if (fallbackText.isNullOrEmpty()) {
        resId?.takeIf { it >= 0 }?.let { this.setText(it) }
        return
    }
    this.text = fallbackText
}

@BindingAdapter("bindHiddenEmpty")
fun View.setHiddenIfEmpty(text: String?) {
    // Null or empty text hides the view (GONE), posted in the same way as setHiddenDeferred.
    setHiddenDeferred(text.isNullOrEmpty())
}

@BindingAdapter("bindHidden")
fun View.setHiddenDeferred(hidden: Boolean?) {
    // Posted to the view's queue, so it runs later on the main thread and overrides any direct
    // visibility change made in the same pass. Null shows the view.
    post {
        visibility = if (hidden == true) View.GONE else View.VISIBLE
    }
}


@BindingAdapter("bindInvisible")
fun View.setVisibilityDeferred(hidden: Boolean) {
    post {
        visibility = if (hidden) View.VISIBLE else View.INVISIBLE
    }
}

@BindingAdapter("bindInvisible")
fun View.setVisibilityPosted(visible: Boolean?) {
    // Only an explicit false makes the view INVISIBLE, which keeps its space in the layout; null
    // and true show it.
    post {
        visibility = if (visible == false) View.INVISIBLE else View.VISIBLE
    }
}


@BindingAdapter("bindGone")
fun View.setGoneIf(isGone: Boolean?) {
    // Applied at once, not posted; null shows the view.
    visibility = if (isGone == true) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("backgroundColorRes")
fun View.setBackgroundColorRes(resId: Int) {
    // A bad colour id makes getColor throw; the exception is printed and the background stays as
    // it was.
    try {
        setBackgroundColor(ContextCompat.getColor(context, resId))
    }catch (ex:Exception){
        ex.printStackTrace()
    }
}

@BindingAdapter("drawableRes")
fun ImageView.setDrawableResDeferred(resId: Int?) {
    // 0 is no resource (data that has no icon, e.g. the settings header's other profiles): the
    // view is left as it is.
    resId?.takeIf { it != 0 }?.let {
        // getDrawable runs now and only setImageDrawable is posted. If resolving throws, the stack
        // trace is printed and nothing is posted.
        try{
            val drawable = ContextCompat.getDrawable(context, resId)
            post {
                setImageDrawable(drawable)
            }
    }  catch (ex:Exception){
        ex.printStackTrace()
    }
    }
}

@BindingAdapter("tintColorRes")
fun setTintColorRes(view: ShapeableImageView, @ColorRes colorRes: Int) {
    // colorRes is resolved to a colour first, so this takes a resource id where setImageTint takes
    // a colour value.
    view.setColorFilter(ContextCompat.getColor(view.context, colorRes))
}


@BindingAdapter("hintTextResource")
fun MyInputLayoutV2.setTextAndHideSuffix(hintTextResource: String?) {
    // Null keeps the current text, but the end suffix is hidden in every case.
    hintTextResource?.let {
        setText(it)
    }
    setSuffixEndVisibility(View.GONE)
}

@BindingAdapter("momentTitle")
fun TextView.setMomentTitle(moment: Moment) {
    // A non-empty description is used as the title as is; only an empty one leads to a built
    // default.
    var text: CharSequence = moment.description
    if (text.isEmpty()) {
        text = StringBuilder().apply {
            append(StringBuilder().apply {
                val with = context
                // Manual moments pick the video or photo title by isVideo. Motion and SDCard
                // moments pick human detection only when momentType is exactly "HumanDetect", and
                // movement detection otherwise. Any other moment type falls back to app_name.
                val id = when (moment) {
                    is Moment.Manual -> if (moment.isVideo) {
                        R.string.moment_view_title_captured_record_moment
                    } else R.string.moment_view_title_captured_moment
                    is Moment.Motion -> {
                        if ((moment.momentType == "HumanDetect")) {
                            R.string.moment_view_title_human_detection
                        } else R.string.moment_view_title_movement_detection
                    }

                    is Moment.SDCard -> if ((moment.momentType == "HumanDetect")) {
                        R.string.moment_view_title_human_detection
                    } else R.string.moment_view_title_movement_detection
                    else -> R.string.app_name
                }
                // The chosen title is followed by a space and then startTime formatted as
                // dd/MM/yyyy, so the text reads as title, space, date.
                append(with.getString(id)).append(" ")
            })

        }.append(
            DateUtil.formatTimestamp(
                "dd/MM/yyyy",
                moment.startTime
            )
        )
    }

    this.text = text
}


// Loads urls[index]; on failure of a motion moment it drops that url and retries with the next one,
// on success it keeps only the loaded url. loadedCallback reports whether an image was shown.
fun loadImageBackup(
    view: ImageView,
    moment: Moment,
    urls: List<String>,
    index: Int,
    placeholderRes: Int,
    errorRes: Int,
    loadedCallback: (Boolean) -> Unit = {},
) {
    // An index at or past the end reports false at once, with no request made.
    if (urls.size <= index) {
        loadedCallback(false)
        return
    }
    val url = urls[index]
    GlideApp.with(view.context)
        .load(url)
        .placeholder(placeholderRes)
        .error(errorRes)
        .transition(DrawableTransitionOptions.withCrossFade())
        .skipMemoryCache(true)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // Only Motion moments keep a backup map. The failed url is removed from
                // momentObjBackup; the urls list itself is not changed.
                if (moment is Moment.Motion) {
                    moment.momentObjBackup.remove(url)
                    if (index + 1 < urls.size) {
                        // The retry is posted rather than called inside Glide's listener, so the
                        // next request starts after this failure is handled. For example, with
                        // urls [a, b], a fails and b is loaded; if b fails too, the callback gets
                        // false.
                        view.post {
                            loadImageBackup(
                                view = view,
                                moment = moment,
                                urls = urls,
                                index = index + 1,
                                placeholderRes = placeholderRes,
                                errorRes = errorRes,
                                loadedCallback = loadedCallback
                            )
                        }
                    } else {
                        loadedCallback(false)
                    }
                } else {
                    loadedCallback(false)
                }
                // Returning false lets Glide go on to set the error drawable on the view.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                // On success the map is reduced to the loaded url alone, marked true.
                if (moment is Moment.Motion) {
                    moment.momentObjBackup.clear()
                    moment.momentObjBackup[url] = true
                }
                loadedCallback(true)
                // Returning false lets Glide put the drawable into the view as usual.
                return false
            }
        })
        .into(view)
}

/**
 * Starts at index 0 with the default no-op callback, so the caller is not told the result.
 */
fun AppCompatImageView.loadMomentImage(
    moment: Moment,
    loadedUrl: ArrayList<String>,
    placeholderImageRes: Int,
    errorImageRes: Int,
) {
    loadImageBackup(
        view = this,
        moment = moment,
        urls = loadedUrl,
        index = 0,
        placeholderRes = placeholderImageRes,
        errorRes = errorImageRes
    )
}

fun ImageView.glideLoad(
    items: List<String>,
    positiveIndex: Int,
    negativeIndex: Int,
    errorIcon: Int,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    // An empty list, or a positiveIndex past the end, calls onFailure with no request; this is
    // also how a run of failures ends.
    if (items.isNotEmpty() && items.size > positiveIndex) {
        val imageUrl = items[positiveIndex]
        GlideApp.with(context)
            .load(imageUrl)
            .placeholder(negativeIndex)
            .error(errorIcon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Each failure posts a retry at the next index with the same callbacks. For
                    // example, with items [a, b] and both failing, the calls at 0 and 1 load and
                    // fail; the call at 2 finds size 2 not greater than 2 and calls onFailure.
                    post {
                        glideLoad(
                            items = items,
                            positiveIndex = positiveIndex + 1,
                            negativeIndex = negativeIndex,
                            errorIcon = errorIcon,
                            onSuccess = onSuccess,
                            onFailure = onFailure,
                        )
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // onSuccess runs for the first url that loads, and no later url is tried.
                    onSuccess()
                    return false
                }
            })
            .into(this)
    } else onFailure()
}

@BindingAdapter("bindBackgroundImageFace")
fun ShapeableImageView.loadStrangerBackground(strangerInfo: StrangerInfo) {
    // The background face url goes to loadAsUrl, with the empty-stranger drawable set as error
    // inside the block.
    loadAsUrl(strangerInfo.backgroundImageFace) {
        error(com.alrovan.styles.R.drawable.v5_ic_bg_empty_stranger)
    }
}

@BindingAdapter("bindImageFace")
fun ShapeableImageView.loadStrangerFace(familiarFace: StrangerInfo) {
    // The face url goes to loadAsUrl, with a circle crop and the empty-face placeholder set inside
    // the block.
    loadAsUrl(familiarFace.imageFace) {
        circleCrop()
        placeholder(com.alrovan.styles.R.drawable.v5_ic_familiar_face_empty)
    }
}

fun setViewMargins(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) {
    val layoutParams = view.layoutParams
    // A view whose layout params are not MarginLayoutParams is left untouched. Every null side
    // becomes 0 rather than keeping its margin, and values are truncated to pixels, so 12.7f gives
    // 12.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left?.toInt() ?: 0, top?.toInt() ?: 0, right?.toInt() ?: 0, bottom?.toInt() ?: 0)
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("wssStepInfo")
fun WifiSetupStepView.applyWifiSetupStep(wifiSetupStep: WifiSetupStep?) {
    // Null leaves the view's step styling as is. Otherwise the text colours and backgrounds of all
    // three steps, and the two line backgrounds, are copied onto the view.
    wifiSetupStep?.let {
        wssTextColorStep01 = it.textColorStep01
        wssTextColorDescriptionStep01 = it.textColorDescriptionStep01
        wssBgDrawableResStep01 = it.bgDrawableResStep01
        wssBgDrawableResLine01 = it.bgDrawableResLine01

        wssTextColorStep02 = it.textColorStep02
        wssTextColorDescriptionStep02 = it.textColorDescriptionStep02
        wssBgDrawableResStep02 = it.bgDrawableResStep02
        wssBgDrawableResLine02 = it.bgDrawableResLine02

        wssTextColorStep03 = it.textColorStep03
        wssTextColorDescriptionStep03 = it.textColorDescriptionStep03
        wssBgDrawableResStep03 = it.bgDrawableResStep03
    }
}

fun normalizePhoneNumber(phoneNumber: String?): String {
    // Null becomes an empty string, which is returned unchanged.
    var formattedPhoneNumber = phoneNumber.orEmpty()

    // Only a leading 0 is replaced. startsWith makes firstZeroPosition 0, so that one character
    // becomes +84, and "0123" becomes "+84123". Any other start is returned as it is.
    if (formattedPhoneNumber.startsWith("0")) {
                val firstZeroPosition = formattedPhoneNumber.indexOf("0")
        if (firstZeroPosition >= 0) {
            formattedPhoneNumber = formattedPhoneNumber.replaceRange(
                firstZeroPosition,
                firstZeroPosition + 1,
                "+84"
            )
        }
    }

    return formattedPhoneNumber
}

// The forms below are the ones the generated binding classes and the screens call: the same
// adapters with the view passed first, or as receiver, and the short names they use.

@JvmName("setEnabledSafeOn")
fun View.setEnabledSafe(enabled: Boolean?) {
    // Calls the two-argument form. The @JvmName is needed because this extension and that function
    // would otherwise compile to the same static signature, (View, Boolean).
    setEnabledSafe(this, enabled)
}

fun View.setEnabledDeferred(enabled: Boolean?) {
    post {
        // Posted, and only true enables the view; null and false disable it.
        isEnabled = enabled == true
    }
}

fun setEnable(view: View, enabled: Boolean) {
    // A direct, non-null form of setEnabledSafe.
    view.isEnabled = enabled
}

fun setBackgroundColorRes(resId: Int, view: View) {
    // Takes its arguments in reverse order to the extension.
    view.setBackgroundColorRes(resId)
}

/**
 * Colours the view with a colour resource, like setBackgroundColorRes.
 */
fun setTint(colorRes: Int, view: View) {
    view.setBackgroundColorRes(colorRes)
}

@JvmName("setTintColorResOn")
fun ShapeableImageView.setTintColorRes(@ColorRes colorRes: Int) {
    // Delegates to the two-argument adapter; it needs its own JVM name for the same reason as
    // setEnabledSafeOn.
    setTintColorRes(this, colorRes)
}

@JvmName("setBackgroundResOf")
fun setBackgroundRes(view: View, @DrawableRes id: Int?) {
    // A null id clears the background, as in the extension.
    view.setBackgroundRes(id)
}

@JvmName("loadCircleImageOn")
fun ShapeableImageView.loadCircleImage(url: String?) {
    loadCircleImage(this, url)
}

fun loadImage(
    view: ImageView,
    imageUrl: String?,
    errorImageRes: Int?,
    placeHolderImageRes: Int?,
    radiusDp: Int?,
) {
    // Passes the same arguments in the same order, so the adapter's null-url fallback to the error
    // drawable still applies.
    loadImageWithFallback(view, imageUrl, errorImageRes, placeHolderImageRes, radiusDp)
}

@JvmName("setVisibilityPostedOf")
fun setVisibilityPosted(view: View, visible: Boolean?) {
    view.setVisibilityPosted(visible)
}

@JvmName("setVisibilityDeferredOf")
fun setVisibilityDeferred(view: View, hidden: Boolean) {
    view.setVisibilityDeferred(hidden)
}

/**
 * Posted like setHiddenDeferred: true shows the view, anything else removes it.
 */
fun setVisible(view: View, visible: Boolean?) {
    view.post(VisibilityRunnable(view, visible, 0))
}

/**
 * Posted: true removes the view, anything else shows it.
 */
fun setGone(view: View, gone: Boolean?) {
    view.post(VisibilityRunnable(view, gone, 1))
}

fun setSelectedState(view: View, selected: Boolean?) {
    // Null counts as not selected, and the change is applied at once.
    view.isSelected = selected == true
}

@JvmName("setTiltHighlightOf")
fun setTiltHighlight(view: CircleBorderPanTilt, isHighlighted: Boolean) {
    view.setTiltHighlight(isHighlighted)
}

@JvmName("setImageTintOf")
fun setImageTint(view: AppCompatImageView, color: Int) {
    view.setImageTint(color)
}

@JvmName("setDrawableResDeferredOf")
fun setDrawableResDeferred(view: ImageView, resId: Int?) {
    view.setDrawableResDeferred(resId)
}

fun setImageRes(view: ImageView, @DrawableRes resId: Int) {
    // Resolved and set at once, unlike setDrawableResDeferred, and a 0 id is not filtered out.
    view.setImageDrawable(ContextCompat.getDrawable(view.context, resId))
}

fun bindText(view: TextView, text: String?) {
    // Null clears the text.
    view.text = text
}

fun setTextRes(view: TextView, @StringRes resId: Int) {
    // Keeps setTextResource's rule that 0 leaves the text alone.
    setTextResource(view, resId)
}

@JvmName("setTextResourceOn")
fun TextView.setTextResource(@StringRes resId: Int) {
    setTextResource(this, resId)
}

fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
    // colorRes must be a resource id; it is resolved to a colour before setTextColor.
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}

fun setTextAppearance(view: TextView, @StyleRes styleRes: Int) {
    setTextAppearanceCompat(view, styleRes)
}

@JvmName("setTextOrFallbackOf")
fun setTextOrFallback(view: TextView, resId: Int?, fallbackText: String?) {
    view.setTextOrFallback(resId, fallbackText)
}

@JvmName("setTextAndHideSuffixOf")
fun setTextAndHideSuffix(view: MyInputLayoutV2, hintTextResource: String?) {
    view.setTextAndHideSuffix(hintTextResource)
}

@JvmName("setStickyDateOf")
fun setStickyDate(view: TextView, stickyDate: Moment.StickyDate) {
    view.setStickyDate(stickyDate)
}

@JvmName("setMomentTitleOf")
fun setMomentTitle(view: TextView, moment: Moment) {
    view.setMomentTitle(moment)
}

fun bindPrice(view: TextView, priceFormat: Int, price: Long, unitLabel: String) {
    setFormattedPrice(view, priceFormat, price, unitLabel)
}

fun bindBriefDots(view: GroupDotLinearLayout, brief: List<String>, isVisibleBullet: Boolean, bulletGrayUrl: String) {
    // bulletGrayUrl is non-null in this form. The populated guard still applies, so only the first
    // call adds rows.
    addBulletItems(view, brief, isVisibleBullet, bulletGrayUrl)
}

@JvmName("loadMomentImageOf")
fun loadMomentImage(
    view: AppCompatImageView,
    moment: Moment,
    loadedUrl: ArrayList<String>,
    placeholderImageRes: Int,
    errorImageRes: Int,
) {
    view.loadMomentImage(moment, loadedUrl, placeholderImageRes, errorImageRes)
}

/**
 * Loads images[index] and, on failure, the next entries in turn (see glideLoad).
 */
@Suppress("UNCHECKED_CAST")
fun loadImageFromList(
    view: ImageView,
    images: List<*>,
    index: Int,
    placeholderRes: Int,
    errorRes: Int,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    // index is the first position tried. placeholderRes fills glideLoad's negativeIndex slot,
    // which that function uses as the placeholder.
    view.glideLoad(images as List<String>, index, placeholderRes, errorRes, onSuccess, onFailure)
}

/**
 * Loads images[index] with the moment's backup urls (see loadImageBackup) and hands the moment to
 * loadedCallback once loading ends.
 */
@Suppress("UNCHECKED_CAST")
fun loadImageWithBackups(
    view: ImageView,
    moment: Moment,
    images: List<*>,
    index: Int,
    placeholderRes: Int,
    errorRes: Int,
    loadedCallback: (Moment) -> Unit,
) {
    // The Boolean from loadImageBackup is dropped, so loadedCallback gets the moment on success
    // and failure alike. By then a Motion moment's backup map may already have been pruned.
    loadImageBackup(view, moment, images as List<String>, index, placeholderRes, errorRes) {
        loadedCallback(moment)
    }
}

@JvmName("loadStrangerBackgroundOf")
fun loadStrangerBackground(view: ShapeableImageView, strangerInfo: StrangerInfo) {
    view.loadStrangerBackground(strangerInfo)
}

@JvmName("loadStrangerFaceOf")
fun loadStrangerFace(view: ShapeableImageView, familiarFace: StrangerInfo) {
    view.loadStrangerFace(familiarFace)
}

@JvmName("setViewMarginsOn")
fun View.setViewMargins(left: Float?, top: Float?, right: Float?, bottom: Float?) {
    // Null sides are set to 0, not kept.
    setViewMargins(this, left, top, right, bottom)
}

/**
 * The extension form lets a nullable string call it directly; null gives an empty string.
 */
@JvmName("normalizePhoneNumberOf")
fun String?.normalizePhoneNumber(): String = normalizePhoneNumber(this)

@JvmName("setHiddenDeferredOf")
fun setHiddenDeferred(view: View, hidden: Boolean?) {
    view.setHiddenDeferred(hidden)
}

fun setLeftMarginDp(marginPx: Float, view: ButtonProgressBarView) {
    // Takes its arguments in reverse order to the extension; only the left margin changes.
    view.setLeftMarginDp(marginPx)
}
