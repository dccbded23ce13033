/*
 * A TextView that always reports itself as focused and passes every focus change to the superclass
 * as a gain. Behaviour the framework ties to focus, such as marquee scrolling of single-line text,
 * therefore stays active.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.TextView;

/**
 * 始终获取焦点的 TextView
 */
public class ScrollForeverTextView extends TextView {


    public ScrollForeverTextView(Context context) {
        super(context);
    }

    public ScrollForeverTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollForeverTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewDebug.ExportedProperty(category = "focus")
    @Override
    public boolean isFocused() {
        // Returning true whatever the real focus is keeps focus-dependent drawing running while
        // another view holds focus.
        return true;
    }


    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The focused flag is forced to true so losing focus never stops that behaviour; direction
        // and rect pass through unchanged.
        super.onFocusChanged(true, direction, previouslyFocusedRect);
    }

}
