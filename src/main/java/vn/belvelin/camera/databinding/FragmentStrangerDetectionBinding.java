/*
 * Keeps final references to the stranger detection screen's views, set once by the constructor.
 * Two TabLayouts are held side by side, tlTabsVer and tlTabsHor. Each is a separate widget that
 * code must update on its own.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the stranger detection screen: the pager of strangers with its dot tabs (one
 * for the live stream look, one for the normal look) and the position count. The layout declares
 * no variables.
 */
public abstract class FragmentStrangerDetectionBinding extends ViewDataBinding {
    public final CoordinatorLayout container;

    public final ConstraintLayout clContainer;

    public final ImageView ivClose;

    /**
     * The strangers' pager is a RecyclerView, so paging and snapping come from its layout manager
     * and any snap helper, not from this binding.
     */
    public final RecyclerView rcvStrangers;

    public final TabLayout tlTabsVer;

    public final TabLayout tlTabsHor;

    public final TextView tvCountLabel;

    public final TextView tvAdjective;

    public FragmentStrangerDetectionBinding(Object _bindingComponent, View _root
        , CoordinatorLayout container
        , ConstraintLayout clContainer
        , ImageView ivClose
        , RecyclerView rcvStrangers
        , TabLayout tlTabsVer
        , TabLayout tlTabsHor
        , TextView tvCountLabel
        , TextView tvAdjective
    ) {
        // Zero observable local fields: no automatic re-binding takes place.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.clContainer = clContainer;
        this.ivClose = ivClose;
        this.rcvStrangers = rcvStrangers;
        this.tlTabsVer = tlTabsVer;
        this.tlTabsHor = tlTabsHor;
        this.tvCountLabel = tvCountLabel;
        this.tvAdjective = tvAdjective;
    }
}
