/*
 * Holds the three text views of a shared member row, given in the order name, phone and revoke; it
 * has no bound variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMemberSharedBinding extends ViewDataBinding
{

	public final TextView nameText;
	public final TextView phoneText;
	public final TextView revokeText;

	public ItemMemberSharedBinding(Object bindingComponent, View root, TextView appComptxtView, TextView appComptxtView2, TextView appComptxtView3)
	{
		super(bindingComponent, root, 0);
		this.nameText = appComptxtView;
		this.phoneText = appComptxtView2;
		this.revokeText = appComptxtView3;
	}
}
