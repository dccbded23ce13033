/*
 * Holds the moment list row's views: three icons and two text views, all final and assigned once
 * in constructor parameter order.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentListBinding extends ViewDataBinding
{

	public final AppCompatImageView iconThumb;
	public final AppCompatImageView iconPlay;
	public final AppCompatImageView iconOption;
	public final TextView labelText;
	public final TextView nameText;

	/**
	 * The order is the thumbnail, play and option icons, then the label text and the name text;
	 * there are no bound variables.
	 */
	public ItemMomentListBinding(Object bindingComponent, View root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView appCompatTextView, TextView appCompatTextView2)
	{
		super(bindingComponent, root, 0);
		this.iconThumb = appCompatImageView;
		this.iconPlay = appCompatImageView2;
		this.iconOption = appCompatImageView3;
		this.labelText = appCompatTextView;
		this.nameText = appCompatTextView2;
	}
}
