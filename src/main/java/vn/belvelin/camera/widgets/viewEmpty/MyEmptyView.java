/*
 * Vertical LinearLayout that fills itself at construction with the children of a fixed empty-state
 * layout and has no other behaviour.
 */
package vn.belvelin.camera.widgets.viewEmpty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ftel.cmr.camera.R;

public class MyEmptyView extends LinearLayout {

    public MyEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.my_empty_view,this);
    }
}
