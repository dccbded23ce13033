/*
 * Stores the portrait capture screen's views as final fields, each given once to the constructor.
 * The three ProfileFaceView fields are separate views, so each face slot is updated on its own.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.familiarface.ProfileFaceView;

/**
 * Base binding for the portrait capture screen: the three face photos (left, front, right), a
 * note and the continue button. The layout declares no variables.
 */
public abstract class FragmentFamiliarFaceCapturePortraitPhotoBinding extends ViewDataBinding {
    public final ButtonProgressBarView btnContinue;

    /**
     * A Group over the note's views: one visibility change shows or hides them all together.
     */
    public final Group groupNote;

    public final AppCompatImageView icDot;

    /**
     * MyAppbarLayout is the screen's own app bar widget, held here so the fragment can set it up
     * without a view lookup.
     */
    public final MyAppbarLayout myAppbar;

    public final ProfileFaceView viewFaceMid;

    public final ProfileFaceView viewFaceLeft;

    public final ProfileFaceView viewFaceRight;

    /**
     * tvNote is an AppCompatTextView while tvTitle is a plain TextView, so code handling both in
     * one place should keep to TextView methods.
     */
    public final AppCompatTextView tvNote;

    public final TextView tvTitle;

    public final View viewLine;

    public FragmentFamiliarFaceCapturePortraitPhotoBinding(Object _bindingComponent, View _root
        , ButtonProgressBarView btnContinue
        , Group groupNote
        , AppCompatImageView icDot
        , MyAppbarLayout myAppbar
        , ProfileFaceView viewFaceMid
        , ProfileFaceView viewFaceLeft
        , ProfileFaceView viewFaceRight
        , AppCompatTextView tvNote
        , TextView tvTitle
        , View viewLine
    ) {
        // A local field count of zero: no observable objects are tracked, so the views change only
        // when code sets them.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.groupNote = groupNote;
        this.icDot = icDot;
        this.myAppbar = myAppbar;
        this.viewFaceMid = viewFaceMid;
        this.viewFaceLeft = viewFaceLeft;
        this.viewFaceRight = viewFaceRight;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
}
