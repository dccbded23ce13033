/*
 * Base binding type for a topic choice row. It exposes the radio button and the title and subtitle
 * text views, and holds the topic and click listener that the concrete binding reads when it
 * binds.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.TopicInfo;

public abstract class ItemChooseTopicBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public TopicInfo mTopic;
    public android.view.View.OnClickListener mClickListener;

    public ItemChooseTopicBinding(View _root, RadioButton radioButton, TextView titleText,
        TextView subtitleText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
