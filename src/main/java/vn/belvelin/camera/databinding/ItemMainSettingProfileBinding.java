/*
 * Declares the profile row binding. It has two variables, a ProfileCompany and a click listener,
 * and each has a getter that returns its public field and an abstract setter for the subclass.
 * Four views, a MyProfileLayout, an icon, a label and a divider, are fixed once in the
 * constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.user.ProfileCompany;
import vn.belvelin.camera.widgets.MyProfileLayout;

public abstract class ItemMainSettingProfileBinding extends ViewDataBinding
{

	/**
	 * Both variable fields are public, so code can also write them directly; that path bypasses
	 * the setters.
	 */
	public ProfileCompany mProfileCompany;
	public View.OnClickListener mClickListener;
	public final MyProfileLayout profileLayout;
	public final AppCompatImageView iconView;
	public final AppCompatTextView labelText;
	public final View dividerView;

	/**
	 * Parameter names do not match their targets; assignment order is profileLayout, icon, label,
	 * divider.
	 */
	public ItemMainSettingProfileBinding(Object bindingComponent, View root, MyProfileLayout textView_welcome, AppCompatImageView imageView, AppCompatTextView nameText, View textView_welcome_sub)
	{
		// The 0 means no observable fields are tracked.
		super(bindingComponent, root, 0);
		this.profileLayout = textView_welcome;
		this.iconView = imageView;
		this.labelText = nameText;
		this.dividerView = textView_welcome_sub;
	}

    public ProfileCompany getProfileCompany() {
        return mProfileCompany;
    }

	public abstract void setProfileCompany(ProfileCompany profileCompany);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

	public abstract void setClickListener(View.OnClickListener clickListener);
}
