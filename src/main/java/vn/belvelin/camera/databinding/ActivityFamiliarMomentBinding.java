/*
 * Holds direct references to the familiar moment screen's views. The constructor receives each one
 * and stores it in a final field, so callers reach the views as fields and the references cannot
 * be swapped later.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.belvelin.camera.widgets.FixedRatioCollapsingToolbarLayout;
import vn.belvelin.camera.widgets.HumanFaceLayout;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * Base binding for the familiar moment screen: a collapsing header with the face and name, then
 * tabs over a pager. The layout declares no variables.
 */
public abstract class ActivityFamiliarMomentBinding extends ViewDataBinding {
    public final FixedRatioCollapsingToolbarLayout collapsingToolbar;

    public final HumanFaceLayout imgAvatar;

    public final AppBarLayout appBarLayout;

    public final MyToolbar toolbar;

    public final TabLayout tabLayout;

    /**
     * Both text fields are AppCompatTextView, so they accept AppCompat text attributes such as
     * auto-sizing.
     */
    public final AppCompatTextView tvLastOnline;

    public final AppCompatTextView tvName;

    /**
     * ViewPager2 draws its pages from a RecyclerView adapter, so the screen must set one before
     * any page appears.
     */
    public final ViewPager2 viewPager;

    public ActivityFamiliarMomentBinding(Object _bindingComponent, View _root
        , FixedRatioCollapsingToolbarLayout collapsingToolbar
        , HumanFaceLayout imgAvatar
        , AppBarLayout appBarLayout
        , MyToolbar toolbar
        , TabLayout tabLayout
        , AppCompatTextView tvLastOnline
        , AppCompatTextView tvName
        , ViewPager2 viewPager
    ) {
        // The third argument is the count of observable local fields. Zero means the binding
        // registers no change listeners and holds only views.
        super(_bindingComponent, _root, 0);
        this.collapsingToolbar = collapsingToolbar;
        this.imgAvatar = imgAvatar;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.tvLastOnline = tvLastOnline;
        this.tvName = tvName;
        this.viewPager = viewPager;
    }
}
