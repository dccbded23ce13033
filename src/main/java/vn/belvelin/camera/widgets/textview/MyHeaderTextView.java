/*
 * A text view that picks a header text appearance from its one styled attribute. A value of 0,
 * which is also the default when no attributes are given, applies the medium style. A value of 1
 * applies the small style. Any other value keeps the appearance from XML or the theme. In the
 * layout editor preview the constructor returns early, so none of this runs and context stays
 * null.
 */
package vn.belvelin.camera.widgets.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

import vn.belvelin.camera.R;

public class MyHeaderTextView extends AppCompatTextView {
    public int headerStyle = 0;
    public Context context;

    public MyHeaderTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        this.context = context;
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyHeaderTextView, 0, 0);
            try {
                // Reads index 0 of the styleable, defaulting to 0. The array is recycled in
                // finally, even if the read throws.
                headerStyle = typedArray.getInt(0, 0);
            } finally {
                typedArray.recycle();
            }
        }
        if (headerStyle == 0)
            setTextAppearance(this.context, ftel.cmr.camera.R.style.MyHeaderTextView_Medium);
        else if (headerStyle == 1)
            setTextAppearance(this.context, ftel.cmr.camera.R.style.MyHeaderTextView_Small);
    }

    /**
     * An annotation type with no members; this class does not use it itself.
     */
    public @interface StyleLayoutTextHeader {

    }
}
