/*
 * Binds one Moment.MemberInfoEmpty to an avatar image and a name text. setMember, or setVariable
 * with id 58, stores the member, sets bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings runs its work when either bit is set, passing the member's drawable URL to the
 * image loader and its description to the text view.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import vn.belvelin.camera.domain.entities.Moment;

public class ItemFamiliarFacesEmptyMemberVideosBindingImpl extends ItemFamiliarFacesEmptyMemberVideosBinding  {

  public ItemFamiliarFacesEmptyMemberVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No id map is passed: the three slots (root, avatar, name) are located through the layout's
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemFamiliarFacesEmptyMemberVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; together with 0x1 it makes up the 0x3 mask checked in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    if (58 == variableId) {
      setMember((Moment.MemberInfoEmpty) variable);
    }
    else {
      // Any other id is rejected, so callers can tell this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMember(Moment.MemberInfoEmpty Member) {
    this.mMember = Member;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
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
      // Copy and clear the flags under the lock; a setMember call after this point sets 0x1 again
      // and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String memberAvatarUrl = null;
    vn.belvelin.camera.domain.entities.Moment.MemberInfoEmpty member = mMember;
    java.lang.String memberName = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // A null member leaves both values null, so the text is cleared and the loader
                    // receives a null URL.
                    if (member != null) {
                        // read member.drawableUrl
                        memberAvatarUrl = member.getDrawableUrl();
                        // read member.des
                        memberName = member.getDes();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        vn.belvelin.camera.utils.binding.BindingAdaptersKt.loadImageWithFallback(this.avatarImage, memberAvatarUrl, null, null, null);
        // The name text shows the member's des value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
