/*
 * Declares the notification row binding: four views fixed at construction, plus a
 * NotificationCenter variable whose setter each concrete binding must supply. The getter returns
 * the field as it was stored.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.user.NotificationCenter;

public abstract class ItemMainNotificationsBinding extends ViewDataBinding
{

	public NotificationCenter mNotificationCenter;
	public final AppCompatImageView iconPrimary;
	public final AppCompatImageView iconSecondary;
	public final TextView titleText;
	public final TextView timeText;

	/**
	 * Parameters are assigned in order: the two icons first, then the title text and the time
	 * text.
	 */
	public ItemMainNotificationsBinding(Object bindingComponent, View root,
											AppCompatImageView appCompatImageView,
											AppCompatImageView appCompatImageView2,
											TextView appCompatTextView,
											TextView appCompatTextView2)
	{
		// The 0 means this binding tracks no observable fields.
		super(bindingComponent, root, 0);
		this.iconPrimary = appCompatImageView;
		this.iconSecondary = appCompatImageView2;
		this.titleText = appCompatTextView;
		this.timeText = appCompatTextView2;
	}

    public NotificationCenter getNotificationCenter() {
        return mNotificationCenter;
    }

	public abstract void setNotificationCenter(NotificationCenter notificationCenter);
}
