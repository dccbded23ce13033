/*
 * Binding for one calendar filter row. It carries three variables, the CalendarDataType item and
 * the isFirst and isLast flags, alongside final view references set once by the constructor. The
 * getters return the stored m-fields. The setters are abstract, so writing a variable goes through
 * a subclass's setter rather than the field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.CalendarDataType;

/**
 * Base binding for one data type row of the calendar filter: a dot with the lines above and below
 * it, the type name and its count. isFirst hides the line above, isLast the line below.
 */
public abstract class ItemDataTypesBinding extends ViewDataBinding {
    /**
     * Public and non-final. Written directly, a value skips setItem.
     */
    public CalendarDataType mItem;

    /**
     * Both flags default to false, so a row keeps both lines until isFirst or isLast is set.
     */
    public boolean mIsFirst;

    public boolean mIsLast;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView dotImage;

    public final TextView dataText;

    public final TextView nameText;

    public final View selectedBackground;

    public final View todayBackground;

    public final View selectedIndicator;

    public final View todayIndicator;

    public ItemDataTypesBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , AppCompatImageView dotImage
        , TextView dataText
        , TextView nameText
        , View selectedBackground
        , View todayBackground
        , View selectedIndicator
        , View todayIndicator
    ) {
        // Zero observable local fields: changes inside the CalendarDataType item are not tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.dotImage = dotImage;
        this.dataText = dataText;
        this.nameText = nameText;
        this.selectedBackground = selectedBackground;
        this.todayBackground = todayBackground;
        this.selectedIndicator = selectedIndicator;
        this.todayIndicator = todayIndicator;
    }

    public CalendarDataType getItem() {
        return mItem;
    }

    public boolean getIsFirst() {
        return mIsFirst;
    }

    public boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setItem(CalendarDataType item);

    public abstract void setIsFirst(boolean isFirst);

    public abstract void setIsLast(boolean isLast);
}
