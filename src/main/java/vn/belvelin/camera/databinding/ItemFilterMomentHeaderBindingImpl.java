/*
 * Renders a collapsible filter header from FilterBy.Header. When the header is expanded, the title
 * takes the expanded text appearance and both dividers are hidden; when it is collapsed, the image
 * view is hidden and the collapse appearance is used. Clicks on the image view go through a shared
 * OnClickListener that calls back into this object, which forwards them to the current callback's
 * dismiss. Setters mark dirty bits, and executeBindings clears them and applies only the view
 * updates whose bits were set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.presentation.entities.FilterBy;
import vn.belvelin.camera.ui.filter.chips.adapter.HeaderFilerViewHolder;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemFilterMomentHeaderBindingImpl extends ItemFilterMomentHeaderBinding implements OnClickListener.Listener {

    /**
     * Created once in the constructor with source id 1 and reused; it routes clicks to
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;

    public ItemFilterMomentHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root ConstraintLayout, 1 first divider, 2 image, 3 title, 4 second
        // divider; no view is looked up by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFilterMomentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (View) bindings[4]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        // Built before invalidateAll requests the first rebind, so the listener exists when the
        // 0x4 branch attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x4, which both the listener branch and the 0x5 view
                // branch test, so a full invalidation reapplies everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 76 and 16 match the ids the two setters pass to notifyPropertyChanged; any other id
        // yields false.
        if (76 == variableId) {
            setHeader((FilterBy.Header) variable);
        }
        else if (16 == variableId) {
            setCallback((HeaderFilerViewHolder.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeader(FilterBy.Header Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public final void setCallback(HeaderFilerViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because the callback is read only when a
            // click arrives; the rebind requested here changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null header, headerExpanded stays false, so the image is hidden and both dividers
        // are shown.
        FilterBy.Header header = mHeader;
        boolean imageViewIsGoneHeaderExpanded = false;
        int titleTextAppearance = 0;
        boolean firstDividerIsGoneHeaderExpanded = false;
        boolean secondDividerIsGoneHeaderExpanded = false;
        int titleTextAndroidStringTitleFilter = 0;
        boolean headerExpanded = false;

        // Example: expanded true gives a visible image (gone flag false), hidden dividers and the
        // expanded appearance; expanded false gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {



                if (header != null) {
                    // read header.expanded
                    headerExpanded = header.getExpanded();
                    titleTextAppearance = ((headerExpanded) ? (R.style.TextViewFilterExpandedAppearance) : (R.style.TextViewFilterCollapseAppearance));
                    titleTextAndroidStringTitleFilter = R.string.title_filter;
                }


                // read header.expanded ? false : true
                imageViewIsGoneHeaderExpanded = ((headerExpanded) ? (false) : (true));
            firstDividerIsGoneHeaderExpanded = headerExpanded;
            secondDividerIsGoneHeaderExpanded = headerExpanded;
        }
        // The click listener is attached only on a full invalidation, since mCallback1 never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setGoneIf(this.imageView, imageViewIsGoneHeaderExpanded);
            this.titleText.setText(titleTextAndroidStringTitleFilter);
            BindingAdaptersKt.setTextAppearanceCompat(this.titleText, titleTextAppearance);
            BindingAdaptersKt.setGoneIf(this.firstDivider, firstDividerIsGoneHeaderExpanded);
            BindingAdaptersKt.setGoneIf(this.secondDivider, secondDividerIsGoneHeaderExpanded);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean callbackJavaLangObjectNull = false;
        HeaderFilerViewHolder.Callback callback = mCallback;



        // The callback is read at click time, so one set after binding takes effect without a
        // rebind, and a null callback makes the click a no-op.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.dismiss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
