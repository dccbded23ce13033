/*
 * Exposes the root ConstraintLayout, the face layout and the name text of a face-detect item as
 * final fields. rootLayout is the layout's root, slot 0 in the subclass. It declares no variables
 * and observes no fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public abstract class ItemFaceDetectBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final vn.belvelin.camera.widgets.HumanFaceLayout faceLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public ItemFaceDetectBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , vn.belvelin.camera.widgets.HumanFaceLayout faceLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.faceLayout = faceLayout;
        this.nameText = nameText;
    }
}
