/*
 * Binds a two-chip relationship picker and sends chip taps back as relationship ids. Bit 0x1 marks
 * a listener change, 0x2 a relationship change and 0x4 a full rebind. executeBindings reads the
 * selected id and each option's id into ints that default to 0, and updates both chips when 0x2 or
 * 0x4 is set. The click listeners are attached only on a full rebind. A tap goes through
 * _internalCallbackOnClick, which reads mListener and mRelationship at tap time, so a new listener
 * takes effect without any view update.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function1;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.presentation.entities.InputProfile;
import vn.belvelin.camera.presentation.entities.Relationship;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.CustomChipView;

public class FragmentFamiliarFaceItemRelationshipBindingImpl extends FragmentFamiliarFaceItemRelationshipBinding implements OnClickListener.Listener {

    /**
     * Starts at -1 (all bits dirty) until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    // click source 2: acquaintance chip
    public final OnClickListener acquaintanceClickListener;
    // click source 1: family member chip
    public final OnClickListener familyMemberClickListener;

    public FragmentFamiliarFaceItemRelationshipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map, so all four slots come from tagged views: root 0, label 1, second chip 2,
        // first chip 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentFamiliarFaceItemRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomChipView) bindings[3]
            , (CustomChipView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the mapping tags placed on these views by the layout.
        this.firstChip.setTag(null);
        this.secondChip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Both callbacks are built before invalidateAll, so the first full rebind attaches
        // non-null listeners. The ids 2 and 1 are the case labels in _internalCallbackOnClick.
        acquaintanceClickListener = new OnClickListener(this, 2);
        familyMemberClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It is the only bit that attaches click listeners and sets the
                // label.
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
        // Ids 24 and 131 are the only ones accepted; any other id returns false.
        if (24 == variableId) {
            setListener((Function1) variable);
        }
        else if (131 == variableId) {
            setRelationship((InputProfile.InputRelationship) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListener(Function1 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit lies outside the 0x6 mask in executeBindings, so this rebind leaves
            // the chips as they are. The listener is read only when a chip is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setRelationship(InputProfile.InputRelationship Relationship) {
        this.mRelationship = Relationship;
        synchronized(this) {
            // ORed in so that a pending full-rebind bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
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
            // Takes and clears the flags under a lock before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Relationship relationshipAcquaintance = null;
        // These ints stay 0 if the relationship or either option is null, and the chips are then
        // bound with 0.
        int introduced = 0;
        int interactedBefore = 0;
        int family = 0;
        Relationship relationshipFamilyMember = null;
        InputProfile.InputRelationship relationship = mRelationship;

        // 0x6 matches a relationship change (0x2) or a full rebind (0x4), but not a listener-only
        // change (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
                if (relationship != null) {
                    // read relationship.acquaintance
                    relationshipAcquaintance = relationship.getAcquaintance();
                    // read relationship.selectedRelationshipId
                    introduced = relationship.getSelectedRelationshipId();
                    // read relationship.familyMember
                    relationshipFamilyMember = relationship.getFamilyMember();
                }

                // Each option is null-checked on its own, so a missing option leaves only its own
                // id at 0.
                if (relationshipAcquaintance != null) {
                    // read relationship.acquaintance.relationshipId
                    interactedBefore = relationshipAcquaintance.getRelationshipId();
                }
                if (relationshipFamilyMember != null) {
                    // read relationship.familyMember.relationshipId
                    family = relationshipFamilyMember.getRelationshipId();
                }
        }
        // Runs on full rebinds only, so listeners and the label text are set once and not on every
        // relationship change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstChip.setOnClickListener(acquaintanceClickListener);
            this.secondChip.setOnClickListener(familyMemberClickListener);
                BindingAdaptersKt.highlightLastChar(this.label, this.label.getResources().getString(R.string.v5_text_relationship));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each chip gets the selected id together with its own option's id. For example, with
            // no relationship set, both calls receive (0, 0).
            BindingAdaptersKt.bindChipState(this.firstChip, introduced, interactedBefore);
            BindingAdaptersKt.bindChipState(this.secondChip, introduced, family);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // Ids outside 1 and 2 do nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                InputProfile.InputRelationship relationship = mRelationship;
                Function1 listener = mListener;
                // A tap with no listener or no relationship set is dropped.
                if (listener != null && relationship != null) {
                    Relationship relationshipFamilyMember = relationship.getFamilyMember();
                    // If the family-member option is missing, the tap is dropped and the listener
                    // is not called.
                    if (relationshipFamilyMember != null) {
                        // listener(relationship.familyMember.relationshipId)
                        listener.invoke(relationshipFamilyMember.getRelationshipId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                InputProfile.InputRelationship relationship = mRelationship;
                Function1 listener = mListener;
                if (listener != null && relationship != null) {
                    Relationship relationshipAcquaintance = relationship.getAcquaintance();
                    // If the acquaintance option is missing, the tap is dropped and the listener
                    // is not called.
                    if (relationshipAcquaintance != null) {
                        // listener(relationship.acquaintance.relationshipId)
                        listener.invoke(relationshipAcquaintance.getRelationshipId());
                    }
                }
                break;
            }
        }
    }
}
