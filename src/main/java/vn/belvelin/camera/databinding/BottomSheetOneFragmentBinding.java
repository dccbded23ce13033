/*
 * Keeps final references to the one-message bottom sheet's views. Each is passed once to the
 * constructor, so the sheet's code reads and updates them as fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

/**
 * Base binding for the one-message bottom sheet: title, content, an optional review check box and
 * up to two buttons. The layout declares no variables.
 */
public abstract class BottomSheetOneFragmentBinding extends ViewDataBinding {
    public final ButtonProgressBarView btnLeft;

    public final ButtonProgressBarView btnRight;

    public final CheckBox checkbox;

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
     * once, so they are toggled together rather than one by one.
     */
    public final Group groupReview;

    public final TextView tvContent;

    public final TextView tvReview;

    public final TextView tvTitle;

    public BottomSheetOneFragmentBinding(Object _bindingComponent, View _root
        , ButtonProgressBarView btnLeft
        , ButtonProgressBarView btnRight
        , CheckBox checkbox
        , Group groupReview
        , TextView tvContent
        , TextView tvReview
        , TextView tvTitle
    ) {
        // Zero observable local fields: nothing in this binding re-binds by itself, and every view
        // change comes from code.
        super(_bindingComponent, _root, 0);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.checkbox = checkbox;
        this.groupReview = groupReview;
        this.tvContent = tvContent;
        this.tvReview = tvReview;
        this.tvTitle = tvTitle;
    }
}
