/*
 * Base type for the sticky notification row binding, with no variables and no view fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMainNotificationStickyBinding extends ViewDataBinding
{
	public ItemMainNotificationStickyBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root, 0);
	}
}
