/*
 * Binds a layout with a circular avatar loaded from the image URL, name and description text taken
 * from the MemberProfile, and a close button that gets a click listener and a visibility value.
 * Each setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings
 * takes a snapshot of the bits and clears them under the lock, then updates only the views whose
 * inputs changed, using masks that pair each input bit with the full-rebind bit 0x10. For example,
 * after setMemberProfile alone the flags are 0x4, so only the name and description views are
 * touched; after invalidateAll (0x10) every view is refreshed.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import ftel.cmr.camera.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberProfile;
import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.appbar.AppbarForCollapsingToolbarLayout;
import vn.belvelin.camera.widgets.collapsingToolbar.MyCollapsingToolbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentFamiliarFacesMemberInfoBindingImpl extends FragmentFamiliarFacesMemberInfoBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 come from ids. Slots 0 to 4 are the views found by tag, which are exactly
        // the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.constraint_layout, 7);
        sViewsWithIds.put(R.id.my_toolbar, 8);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 9);
        sViewsWithIds.put(R.id.view_disable_touch_sticky_header, 10);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 11);
    }

    /**
     * Source id 1; the close button is the only user of this listener.
     */
    public final OnClickListener mClickListener;

    /*
     * bit 0x1L: imageUrl, 0x2L: clickCallback, 0x4L: memberProfile, 0x8L: visible,
     * 0x10L: full rebind, 0x20L / 0x40L: acquaintance / family member description
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFamiliarFacesMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one more than the largest index in the table, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentFamiliarFacesMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppbarForCollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (MultipleSwipeRefreshView) bindings[9]
            , (MyToolbar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[10]
            );
        MyCollapsingToolbarLayout collapsingToolbar = (MyCollapsingToolbarLayout) bindings[6];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[7];
        CoordinatorLayout snackBarCoordinator = (CoordinatorLayout) bindings[11];
        this.rootCoordinator.setTag(null);
        this.closeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        mClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so the first pass loads the image, sets both
                // texts, and sets the close button's listener and visibility.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 60, 93 and 135 map to the four setters and match the ids each setter passes to
        // notifyPropertyChanged. The casts throw on a wrong type, and any other id returns false.
        if (8 == variableId) {
            setImageUrl((String) variable);
        }
        else if (60 == variableId) {
            setClickCallback((Function0<Unit>) variable);
        }
        else if (93 == variableId) {
            setMemberProfile((MemberProfile) variable);
        }
        else if (135 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageUrl(@Nullable String ImageUrl) {
        // Each setter stores the field before setting its bit under the lock, so a pass that sees
        // the bit also reads the new value.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setClickCallback(@Nullable Function0<Unit> ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public final void setMemberProfile(@Nullable MemberProfile MemberProfile) {
        this.mMemberProfile = MemberProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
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
        // The fields are read into locals after the flags are cleared. A setter called during the
        // pass sets its bit again and causes another pass.
        String imageUrl = mImageUrl;
        MemberProfile memberProfile = mMemberProfile;
        String memberProfileName = null;
        Boolean visible = mVisible;
        String description = null;
        int memberProfileRelationship = 0;
        boolean isFamilyMember = false;
        boolean hasMemberProfile = false;

        // Profile-derived values are computed only when the profile bit 0x4 or the full-rebind bit
        // 0x10 is set. The text updates below use the same mask, so the defaults are never
        // applied.
        if ((dirtyFlags & 0x14L) != 0) {

                if (memberProfile != null) {
                    memberProfileName = memberProfile.getName();
                    memberProfileRelationship = memberProfile.getRelationship();
                }

                // With a null profile the relationship stays 0, so isFamilyMember is false and the
                // acquaintance text is chosen, while hasMemberProfile is false.
                hasMemberProfile = (memberProfile) != (null);
                // relationship 1 is a family member, anything else an acquaintance
                isFamilyMember = memberProfileRelationship == 1;
            if((dirtyFlags & 0x14L) != 0) {
                if(isFamilyMember) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: relationship 1 gives the family-member string; relationship 0, 2 or a
                // null profile gives the acquaintance string.
                description = ((isFamilyMember) ? (descriptionText.getResources().getString(R.string.v5_text_des_family_member)) : (descriptionText.getResources().getString(R.string.v5_text_des_acquaintance)));
        }

        // The listener is attached only on a full rebind. A later setClickCallback needs no new
        // attachment, because each click reads mClickCallback at that time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(mClickListener);
        }
        // Runs for the visible bit 0x8 or a full rebind. A null visible is passed through
        // unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.setVisibilityPosted(this.closeButton, visible);
        }
        // Runs for bit 0x1 or 0x10. A null URL is still passed to loadCircleImage.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdaptersKt.loadCircleImage(this.avatarImage, imageUrl);
        }
        // The name text, the description text and the description's visibility always change
        // together, and all three are driven by the profile.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            BindingAdaptersKt.setVisibilityPosted(this.descriptionText, hasMemberProfile);
            TextViewBindingAdapter.setText(this.nameText, memberProfileName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        Function0<Unit> clickCallback = mClickCallback;
        // With no callback set, a close tap does nothing. sourceId is not checked because the
        // close button is the only source.
        boolean hasClickCallback = (clickCallback) != (null);
        if (hasClickCallback) {
            clickCallback.invoke();
        }
    }
}
