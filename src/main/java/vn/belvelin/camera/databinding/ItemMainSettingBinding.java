/*
 * Declares the settings row binding, with an AppInfoSetting variable and six views that the
 * subclass passes in. The getter returns the field as it was last stored, and each concrete
 * binding supplies the setter.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.user.AppInfoSetting;

public abstract class ItemMainSettingBinding extends ViewDataBinding
{

	public AppInfoSetting mSettingInfo;
	public final ConstraintLayout rootLayout;
	public final TextView titleText;
	public final TextView valueText;
	public final TextView subtitleText;
	public final TextView noticeText;
	public final View dividerView;

	/**
	 * Despite its name, the nameText parameter is the root ConstraintLayout. The four text views
	 * then map to title, value, subtitle and notice in that order, and view becomes the divider.
	 */
	public ItemMainSettingBinding(Object bindingComponent, View root,
									 ConstraintLayout nameText,
									 TextView appCompatTextView,
									 TextView appCompatTextView2,
									 TextView appCompatTextView3,
									 TextView appCompatTextView4,
									 View view)
	{
		super(bindingComponent, root, 0);
		this.rootLayout = nameText;
		this.titleText = appCompatTextView;
		this.valueText = appCompatTextView2;
		this.subtitleText = appCompatTextView3;
		this.noticeText = appCompatTextView4;
		this.dividerView = view;
	}

    public AppInfoSetting getSettingInfo() {
        return mSettingInfo;
    }

	public abstract void setSettingInfo(AppInfoSetting settingInfo);
}
