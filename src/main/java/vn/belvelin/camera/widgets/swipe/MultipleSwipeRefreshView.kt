/*
 * Wraps a pull-to-refresh layout around an inflated layout whose switcher flips between a
 * RecyclerView and an empty-state panel, and configures both in one call. Construction reads a
 * paging type, page size and app bar id from XML attributes, builds the shared Paging object, and
 * records the views that decide when a pull may start. oneWayInit wires the adapter, colors, empty
 * texts, image, button and refresh callback, and hands pagingApi to the refresh listener.
 * registerAddOnScrollListener attaches a pagination scroll listener once the view is in a window,
 * after onAttachedToWindow has looked up the app bar. resetPagination and notifyPaginationState
 * then drive that listener's callbacks.
 */
package vn.belvelin.camera.widgets.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.SwipeRefreshMultipleViewBinding
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString
import vn.belvelin.camera.utils.exts.applyBackgroundColor
import vn.belvelin.camera.utils.exts.buildStyledText
import vn.belvelin.camera.utils.exts.loadAsResourceId
import vn.belvelin.camera.utils.exts.loadAsUrl
import vn.belvelin.camera.utils.exts.setVisible
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.createLinearLayoutManager
import vn.belvelin.camera.widgets.recycler.MyPaginationScrollListener

@SuppressLint("CustomViewStyleable")
open class MultipleSwipeRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the switcher, list and empty panel are children of
     * this layout as soon as the field is set; init's requireViewById calls depend on that.
     */
    val binding: SwipeRefreshMultipleViewBinding =
        SwipeRefreshMultipleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Views consulted by canChildScrollUp in the order they were added; filled once in init.
     */
    private val swipeAbleChildren = ArrayList<View>()

    //region 	PLAGING
    @IntDef(
        PagingApiType.NONE,
        PagingApiType.API,
        PagingApiType.API_SCROLL_KEY,
        PagingApiType.API_SEARCH_AFTER_TIME
    )
    /**
     * The values are matched in init against attribute index 2; any other value, including the
     * default -1 when the attribute is absent, gives Paging.UnKnown.
     */
    annotation class PagingApiType {
        companion object {
            const val NONE = 0
            const val API = 1
            const val API_SCROLL_KEY = 2
            const val API_SEARCH_AFTER_TIME = 3
        }
    }

    /**
     * View.NO_ID when the attribute is absent, in which case onAttachedToWindow looks up no app
     * bar.
     */
    private val appBarLayoutId: Int
    /**
     * Fixed at construction; the same object goes to the scroll listener and to every refresh
     * callback.
     */
    val pagingApi: Paging
    /**
     * Null until the view is attached with an app bar id; copied into the scroll listener only
     * when that listener is first built.
     */
    private var appBarLayout: AppBarLayout? = null
    var paginationScrollListener: MyPaginationScrollListener? = null

    /**
     * Only the first call builds a listener; later calls reuse the stored one with its first
     * callbacks and threshold and just register it again on the list.
     */
    fun registerAddOnScrollListener(
        pageSize: Int = 2,
        loadMoreListener: (Paging) -> Unit = { },
        showBottomNavigation: () -> Unit = { },
        hideBottomNavigation: () -> Unit = { },
        showFloatActionButton: () -> Unit = { },
        hideFloatActionButton: () -> Unit = { }
    ) {
        fun attachAction() {
            (paginationScrollListener ?: MyPaginationScrollListener(
                paging = pagingApi,
                visibleThreshold = pageSize,
                onPageChanged = loadMoreListener,
                onShow = showBottomNavigation,
                onHide = hideBottomNavigation,
                onNearBottom = showFloatActionButton,
                onNearTop = hideFloatActionButton
            ).apply {
                // Points the new listener at the bar found in onAttachedToWindow, which is why
                // this runs only once the view is attached.
                this.appBarLayout = this@MultipleSwipeRefreshView.appBarLayout
                // Inside apply this resolves to the listener's bar, which the previous line just
                // set to the same object.
                appBarLayout?.setLiftable(true)
            }.also {
                this.paginationScrollListener = it
            })?.also {
                // Removing first keeps repeated calls from adding the same listener to the list
                // twice.
                binding.recycler.removeOnScrollListener(it)
                binding.recycler.addOnScrollListener(
                    it
                )
            }
        }
        when {
            // Already in a window means the app bar lookup has run, so the listener can be built
            // now.
            isAttachedToWindow -> attachAction()
            else -> addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                // Android calls onAttachedToWindow before attach listeners, so the app bar lookup
                // has already run by the time this fires.
                override fun onViewAttachedToWindow(v: View) {
                    // One-shot: removing itself keeps later detach and re-attach cycles from
                    // building or registering again.
                    removeOnAttachStateChangeListener(this)
                    attachAction()
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * registerAddOnScrollListener with the first page size and each callback taking no page.
     */
    fun registerAddOnScrollListenerWithDefaults(
        onLoadMore: () -> Unit = { },
        onShowBottomNavigation: () -> Unit = { },
        onHideBottomNavigation: () -> Unit = { },
        onShowFloatActionButton: () -> Unit = { },
        onHideFloatActionButton: () -> Unit = { }
    ) = registerAddOnScrollListener(
        loadMoreListener = { onLoadMore() },
        showBottomNavigation = onShowBottomNavigation,
        hideBottomNavigation = onHideBottomNavigation,
        showFloatActionButton = onShowFloatActionButton,
        hideFloatActionButton = onHideFloatActionButton
    )

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (appBarLayoutId != View.NO_ID) {
            // The app bar is searched for within the parent's subtree, so it must be a sibling or
            // a descendant of a sibling of this view.
            val rootView = parent as View
            appBarLayout = rootView.findViewById(appBarLayoutId)
        }
    }

    /**
     * Replays the listener's current state through its callbacks: toolbarShown true calls onShow,
     * which maps to showBottomNavigation; loadTriggered true calls onNearBottom, which maps to
     * showFloatActionButton. With no listener registered nothing happens.
     */
    fun notifyPaginationState() {
        paginationScrollListener?.apply {
            if (toolbarShown) {
                onShow()
            } else {
                onHide()
            }

            if (loadTriggered) {
                onNearBottom()
            } else {
                onNearTop()
            }
        }
    }

    fun scrollRecyclerToPosition(scrollPosition: Int) {
        // Negative positions are ignored, which is how a caller can skip the scroll.
        if (scrollPosition < 0)
            return

        // A list that fits on screen cannot scroll either way, so no smooth scroll is started for
        // it.
        if (binding.recycler.canScrollVertically(1) || binding.recycler.canScrollVertically(-1)) {
            binding.recycler.smoothScrollToPosition(scrollPosition)
        }
    }

    /**
     * Clears the listener's state, shows the bottom navigation, hides the floating button, then
     * scrolls to item 0; the scroll still runs when no listener is registered.
     */
    fun resetPagination() {
        paginationScrollListener?.apply {
            reset()
            onShow()
            onNearTop()
        }
        scrollRecyclerToPosition(scrollPosition = 0)
    }

    /**
     * The floating button was tapped: the list goes back to its first item, the bars as at the top.
     */
    fun handleFabClick() = resetPagination()
    //endregion

    init {
        // Attributes are read by index into the styleable array; recycle must come after the last
        // read.
        context.obtainStyledAttributes(
            attrs,
            vn.belvelin.camera.R.styleable.MultipleSwipeRefreshView,
            0,
            0
        ).apply {
            appBarLayoutId = getResourceId(1, View.NO_ID)
            // For example, type 1 with size 20 yields Paging.API(pagingLimit = 20); types 0 and 2
            // ignore the size, and a missing size reads as 0.
            val pagingType = getInt(2, -1)
            val pageSize = getInteger(3, 0)
            pagingApi = when (pagingType) {
                PagingApiType.NONE -> Paging.DatabaseRoom()
                PagingApiType.API -> Paging.API(pagingLimit = pageSize)
                PagingApiType.API_SCROLL_KEY -> Paging.APIScrollKey()
                PagingApiType.API_SEARCH_AFTER_TIME -> Paging.APISearchAfterTime(limitOnPage = pageSize)
                else -> Paging.UnKnown
            }
            recycle()
        }

        //region 	 Init Child Layout
        setSwipeAbleChildren(
            R.id.switcher,
            R.id.recycler,
            R.id.linear_empty
        )
        //endregion

        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        // Each flip of the switcher cross-fades between the list and the empty panel.
        binding.switcher.apply {
            setInAnimation(fadeIn)
            setOutAnimation(AnimationUtils.loadAnimation(this@MultipleSwipeRefreshView.context, R.anim.fade_out))
        }
    }

    /**
     * Any id not found inside the inflated layout makes requireViewById throw during construction.
     */
    private fun setSwipeAbleChildren(@IdRes vararg resIds: Int) =
        resIds.forEach { swipeAbleChildren.add(requireViewById(it)) }

    // A NestedScrollView decides on its own; otherwise any shown child other than the switcher that cannot scroll up allows the refresh.
    final override fun canChildScrollUp(): Boolean {
        // Example: with the list shown and at its top, the switcher is skipped and the list cannot
        // scroll up, so false lets the pull start; scrolled down, the list and the hidden empty
        // panel both pass, so true blocks it.
        if (swipeAbleChildren.isNotEmpty()) {
            swipeAbleChildren.forEach { child ->
                when (child) {
                    is NestedScrollView -> return child.canScrollVertically(-1)
                    else -> if (child !== binding.switcher && child.isShown && !child.canScrollVertically(-1)) return false
                }
            }
        }
        return true
    }

    /**
     * Only values that are given are applied; parts not passed keep whatever they showed before,
     * and the switcher is not flipped here.
     */
    fun emptyState(
        @StringRes titleId: Int,
        urlImage: String,
        @StringRes descriptionId: Int
    ) {
        if (titleId != View.NO_ID) {
            binding.emptyTitle.apply {
                setText(titleId)
                visibility = View.VISIBLE
            }
        }

        binding.tvEmptyDescription.apply {
            // The appearance is chosen by whether a title is given, even when no description id is
            // passed.
            when (titleId != View.NO_ID) {
                true -> TextViewCompat.setTextAppearance(this, R.style.MyViewEmpty_Description_HasTitle)
                else -> TextViewCompat.setTextAppearance(this, R.style.MyViewEmpty_Description)
            }
        }

        if (descriptionId != View.NO_ID) {
            binding.tvEmptyDescription.apply {
                setText(descriptionId)
                visibility = View.VISIBLE
            }
        }

        // An empty URL leaves the image untouched, so setupEmptyState changes no image.
        if (urlImage.isNotEmpty()) {
            binding.ivEmptyThumb.apply {
                loadAsUrl(urlImage) {
                    skipMemoryCache(false)
                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                }
                visibility = View.VISIBLE
            }
        }

        // Pull-to-refresh stays off after this until isEnabled is set again, for instance through
        // oneWayInit.
        isEnabled = false
    }

    /**
     * The empty state with no title, image or description of its own.
     */
    fun setupEmptyState() = emptyState(View.NO_ID, "", View.NO_ID)

    /**
     * true shows the list, false the LinearLayout panel; showNext flips between the switcher's
     * children, so a call that already matches the current child returns without flipping.
     */
    fun toggleContentView(
        isContentView: Boolean
    ) {
        if ((isContentView && binding.switcher.currentView is RecyclerView) ||
            (!isContentView && binding.switcher.currentView is LinearLayout)
        )
            return

        binding.switcher.showNext()
    }

    fun getRecyclerView(): RecyclerView = binding.recycler

    // The same list in the property form most screens read.
    val recyclerView: RecyclerView
        /**
         * The JvmName keeps this getter's JVM signature from clashing with getRecyclerView().
         */
        @JvmName("recyclerViewOf") get() = binding.recycler

    /**
     * Runs its four setup steps in a fixed order; JvmOverloads gives Java callers overloads for
     * the trailing defaults.
     */
    @JvmOverloads
    fun oneWayInit(
        adt: RecyclerView.Adapter<*>,
        lm: LinearLayoutManager =
            createLinearLayoutManager(context),
        animator: RecyclerView.ItemAnimator = DefaultItemAnimator(),
        hasFixedSize: Boolean = false,
        @ColorRes backgroundRecyclerView: Int = R.color.transparent,
        @StringRes titleEmptyId: Int = View.NO_ID,
        @StringRes descriptionEmptyId: Int = View.NO_ID,
        descriptionEmptySizeStringSp: Float =
            resources.getDimension(com.example.zxing.R.dimen.sp_18),
        @StyleRes descriptionEmptyStyle: Int = R.style.MyViewEmpty_Description,
        @DrawableRes thumbEmpty: Int = View.NO_ID,
        emptyImageUrl: String = "",
        @StringRes buttonId: Int = View.NO_ID,
        buttonHelperStyleStrings: List<StyleString> = listOf(),
        @ColorRes colorSchemeId: Int = R.color.color_state_checked,
        @ColorRes backgroundSwipeLayout: Int = R.color.white,
        isSwipeEnabled: Boolean = true,
        @NonNull refreshListener: (Paging) -> Unit = {},
        @NonNull buttonListener: () -> Unit = {},
        @NonNull buttonTextHelperListener: () -> Unit = {},
    ) {
        fun onCreateRoot() {
            setColorSchemeResources(colorSchemeId)

            // The swipe layout's own background, separate from the list and empty panel colors
            // below.
            applyBackgroundColor(backgroundSwipeLayout, this)

            isEnabled = isSwipeEnabled
        }

        fun onCreateRecycler() {
            with(binding.recycler) {
                applyBackgroundColor(backgroundRecyclerView, this)
                setHasFixedSize(hasFixedSize)
                setItemAnimator(animator)
                // The adapter is set before the layout manager, both on the list inside the
                // switcher.
                setAdapter(adt)
                setLayoutManager(lm)
            }
        }

        fun onCreateEmpty() {
            with(binding) {
                // The empty panel shares the list's background color so flipping between them
                // keeps the same backdrop.
                applyBackgroundColor(backgroundRecyclerView, linearEmpty)

                if (titleEmptyId != View.NO_ID) {
                    emptyTitle.apply {
                        setText(titleEmptyId)
                        visibility = View.VISIBLE
                    }
                }

                tvEmptyDescription.apply {
                    if (descriptionEmptyId != View.NO_ID) {
                        setText(descriptionEmptyId)
                        visibility = View.VISIBLE
                    }

                    // getDimension has already converted the sp value to pixels, hence the pixel
                    // unit here.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionEmptySizeStringSp)

                    when (titleEmptyId != View.NO_ID) {
                        true -> TextViewCompat.setTextAppearance(this, R.style.MyViewEmpty_Description_HasTitle)
                        else -> TextViewCompat.setTextAppearance(this, descriptionEmptyStyle)
                    }
                }

                ivEmptyThumb.apply {
                    if (thumbEmpty != View.NO_ID) {
                        loadAsResourceId(thumbEmpty) {
                            skipMemoryCache(false)
                            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        }
                        visibility = View.VISIBLE
                    }

                    // When both a resource and a URL are given, the URL load is issued last on the
                    // same image view.
                    if (emptyImageUrl.isNotEmpty()) {
                        loadAsUrl(emptyImageUrl) {
                            skipMemoryCache(false)
                            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        }
                        visibility = View.VISIBLE
                    }
                }


                btnAct.apply {
                    // The button is hidden unless an id is given.
                    setVisible(buttonId != View.NO_ID)
                    if (buttonId != View.NO_ID) {
                        setButtonText(buttonId)
                    }
                }
            }
            // Setup ends with the list shown; callers flip to the empty panel with
            // toggleContentView(false).
            toggleContentView(true)
        }

        fun onCreateSwipeRefresh() {
            setOnRefreshListener(
                SwipeRefreshLayout.OnRefreshListener {
                    // Each pull hands the same pagingApi object to the caller.
                    refreshListener.invoke(pagingApi)
                }
            )

            with(binding) {
                btnAct.setButtonProgressBarListener(
                    ButtonProgressBarView.OnButtonProgressBarListener {
                        buttonListener.invoke()
                    }
                )
            }

            with(binding) {
                myTvHelper.apply {
                    // The helper line shows only when styled strings are given; its clickable part
                    // calls buttonTextHelperListener.
                    setVisible(buttonHelperStyleStrings.isNotEmpty())
                    text = buttonHelperStyleStrings.buildStyledText(this@MultipleSwipeRefreshView.context) {
                        buttonTextHelperListener.invoke()
                    }

                    // Without a LinkMovementMethod, taps on the clickable spans in the text would
                    // not reach them.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        // The root runs first and sets isEnabled from isSwipeEnabled, undoing an earlier
        // emptyState call that turned the pull off.
        onCreateRoot()
        onCreateRecycler()
        onCreateEmpty()
        onCreateSwipeRefresh()
    }
}
