/*
 * Base type for the moment detail row binding, with no variables and no view fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentDetailBinding extends ViewDataBinding
{
	public ItemMomentDetailBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root, 0);
	}
}
