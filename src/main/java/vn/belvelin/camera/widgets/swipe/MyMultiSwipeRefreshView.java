/*
 * A pull-to-refresh layout that inflates its own content: a ViewSwitcher that flips between a
 * RecyclerView and an empty-state panel with thumbnail, description, helper text and an action
 * button. The constructor looks up these children and registers which of them canChildScrollUp
 * consults to decide whether a pull may start a refresh. Callers then set the adapter and
 * empty-state content, and call showRecyclerView to pick which side is visible. Clicks on the
 * action button travel through RefreshButtonListener to refreshListener. onDestroy clears most of
 * the view fields, so the setters that use them must not be called after it.
 */
package vn.belvelin.camera.widgets.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ftel.cmr.camera.R;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

@Deprecated
public class MyMultiSwipeRefreshView extends SwipeRefreshLayout implements DefaultLifecycleObserver {
    public TextView emptyDescription;
    public AppCompatImageView emptyThumb;
    public ViewSwitcher switcher;
    public RecyclerView recyclerView;
    public ButtonProgressBarView actionButton;
    public View[] swipeAbleChildren;
    public View topSpace1st, topSpace2nd;
    public Context context;
    public TextView helperText;
    public MultipleRefreshListener refreshListener;

    public MyMultiSwipeRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Sets the colour of the refresh spinner.
        setColorSchemeResources(R.color.color_state_checked);
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.MyMultiSwipeRefreshView, 0, 0).recycle();
        }
        LayoutInflater factory = LayoutInflater.from(context);
        // Inflating with this view as the root attaches the layout's children to it, which the
        // findViewById calls below need.
        factory.inflate(R.layout.swipe_refresh_multiple_view, this);

        switcher = (ViewSwitcher) findViewById(R.id.switcher);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyThumb = (AppCompatImageView) findViewById(R.id.iv_empty_thumb);
        TextView emptyTitle = (TextView) findViewById(R.id.tv_empty_title);
        actionButton = (ButtonProgressBarView) findViewById(R.id.btn_act);
        helperText = (TextView) findViewById(R.id.my_tv_helper);
        emptyDescription = (TextView) findViewById(R.id.tv_empty_description);
        topSpace1st = (View) findViewById(R.id.v_top_space_1st);
        topSpace2nd = (View) findViewById(R.id.v_top_space_2nd);
        // The switcher, the list and the empty panel decide whether a downward pull is treated as
        // a refresh.
        setSwipeAbleChildren(R.id.switcher, R.id.recycler, R.id.linear_empty);

        // The listener keeps this view and reads refreshListener at click time, so a listener set
        // later still receives clicks.
        actionButton.setButtonProgressBarListener(new RefreshButtonListener(this));
        // These fades play each time showRecyclerView calls showNext.
        switcher.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
        switcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out));
    }

    /**
     * SwipeRefreshLayout starts a refresh only when this returns false. The children are checked
     * in order: the first NestedScrollView decides on its own. Otherwise, the first shown child
     * that cannot scroll further up returns false. For example, a visible list scrolled to its top
     * gives false, so the pull refreshes. Null entries are skipped. A null or empty array, or no
     * match, returns true and blocks the gesture.
     */
    @Override
    public final boolean canChildScrollUp() {
        if (swipeAbleChildren != null && swipeAbleChildren.length > 0) {
            for (View swipeAbleChild : swipeAbleChildren) {
                if (swipeAbleChild instanceof NestedScrollView) {
                    return ((NestedScrollView) swipeAbleChild).canScrollVertically(-1);
                }
                if (null != swipeAbleChild && swipeAbleChild.isShown() && !swipeAbleChild.canScrollVertically(-1)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Calls setRefreshing(false) only while the spinner is active.
     */
    public final void stopRefreshing() {
        if (isRefreshing()) {
            setRefreshing(false);
        }
    }

    /**
     * The layout manager is set before the adapter, and a new DefaultItemAnimator replaces any
     * earlier one.
     */
    public final void configureRecycler(RecyclerView.Adapter adapter, LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Assumes the switcher's two children are the RecyclerView and a LinearLayout panel, since
     * showNext only toggles. Traced: isShow true with the list current does nothing, and with the
     * panel current it flips to the list. isShow false with the list current flips to the panel,
     * and with the panel current it does nothing.
     */
    public final void showRecyclerView(boolean isShow) {
        if (!isShow || !(switcher.getCurrentView() instanceof RecyclerView)) {
            if (isShow || !(switcher.getCurrentView() instanceof LinearLayout)) {
                switcher.showNext();
            }
        }
    }

    /**
     * Only onDestroy does any work among these lifecycle callbacks.
     */
    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {

    }

    /**
     * Unregisters itself first, then drops its view, context and listener references; helperText
     * is kept.
     */
    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        context = null;
        swipeAbleChildren = null;
        switcher = null;
        recyclerView = null;
        emptyThumb = null;
        emptyDescription = null;
        actionButton = null;
        topSpace1st = null;
        topSpace2nd = null;
        refreshListener = null;
    }

    /**
     * Loads the drawable through Glide with the memory cache on and automatic disk caching, then
     * shows the image.
     */
    public void setEmptyThumb(int drawableRes) {
        GlideApp.with(context).load(drawableRes).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(emptyThumb);
        emptyThumb.setVisibility(VISIBLE);
    }

    /**
     * Replaces the whole array. An id that is not found leaves a null entry, which
     * canChildScrollUp skips.
     */
    public void setSwipeAbleChildren(int... ids) {
        swipeAbleChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            swipeAbleChildren[i] = findViewById(ids[i]);
        }
    }

    /**
     * Each call builds a fresh linear layout manager for the list.
     */
    public void setAdapter(ConcatAdapter adapter) {
        configureRecycler(adapter, MyLinearLayoutManagerKt.createLinearLayoutManager(context));
    }

    /**
     * The parent must be a LinearLayout, or the cast throws. The value becomes the spacer's layout
     * weight, not a margin.
     */
    public void setTopSpace1stSize(float marginBottom) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSpace1st.getLayoutParams();
        layoutParams.weight = marginBottom;
        topSpace1st.requestLayout();
    }

    /**
     * Same as setTopSpace1stSize, applied to the second spacer's weight.
     */
    public void setTopSpace2ndSize(float marginTop) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSpace2nd.getLayoutParams();
        layoutParams.weight = marginTop;
        topSpace2nd.requestLayout();
    }

    public void setBtnAct(int resId) {
        actionButton.setButtonText(resId);
        actionButton.setVisibility(VISIBLE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Null or empty text leaves the current helper text as it is. Otherwise the text is set with
     * one trailing space, and link movement handling is turned on.
     */
    public void setTextHelper(String text) {
        if (StringUtils.isNotEmpty(text)) {
            SpannableString spannableString = new SpannableString(text);
            helperText.setText(String.format("%s ", spannableString));
            helperText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * A null adapter clears the list's adapter; a new layout manager and animator are still
     * installed.
     */
    public void setDefaultAdapter(@Nullable RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(MyLinearLayoutManagerKt.createLinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Setting the text also makes the description visible, even if it was hidden before.
     */
    public void setEmptyDescription(int stringRes) {
        emptyDescription.setText(stringRes);
        emptyDescription.setVisibility(VISIBLE);
    }
    public void setEmptyDescription(String stringRes) {
        emptyDescription.setText(stringRes);
        emptyDescription.setVisibility(VISIBLE);
    }

    public void setEmptyThumb(String path) {
        GlideApp.with(context).load(path).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(emptyThumb);
        emptyThumb.setVisibility(VISIBLE);
    }

    /**
     * The colour resource is resolved for the current theme through ContextCompat.
     */
    public void setColorEmptyText(@ColorRes int color) {
        emptyDescription.setTextColor(ContextCompat.getColor(context, color));
    }

    /**
     * filePath is passed to ResourcesCompat.getFont as a font resource id. The lint suppression
     * covers its ColorRes annotation.
     */
    @SuppressLint("ResourceType")
    public void setFontEmptyText(@ColorRes int filePath) {
        Typeface typeface = ResourcesCompat.getFont(context, filePath);
        emptyDescription.setTypeface(typeface);
    }

    /**
     * size is a dimension resource id. Its pixel value is applied in px units, so it is not scaled
     * a second time.
     */
    public void setSizeEmptyText(int size) {
        emptyDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(size));
    }
    /**
     * Replaces any earlier listener; RefreshButtonListener reads this field on each click.
     */
    public void setMultipleRefreshListener(MultipleRefreshListener multipleRefreshListener) {
        this.refreshListener = multipleRefreshListener;
    }

    /**
     * Callback for clicks on the empty-state action button.
     */
    public interface MultipleRefreshListener {

        void onActionButtonClick();
    }
}
