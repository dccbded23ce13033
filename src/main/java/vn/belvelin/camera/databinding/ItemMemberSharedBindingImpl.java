/*
 * Binds the shared member row by locating the root and three text views and handing the text views
 * to the base class. It has no variables, so binding only clears the dirty flag, and each new
 * instance starts with one pending pass from invalidateAll.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemMemberSharedBindingImpl extends ItemMemberSharedBinding
{

	/**
	 * The three text views sit in slots 1 to 3 in the order the base constructor takes them: os[1]
	 * is nameText, os[2] is phoneText and os[3] is revokeText.
	 */
	public static final SparseIntArray indexByViewId;
	public long dirtyFlags = -1L;

	static
	{
		final SparseIntArray sparseIntArray;
		sparseIntArray = new SparseIntArray();
		indexByViewId = sparseIntArray;
		sparseIntArray.put(R.id.tv_member_name, 1);
		indexByViewId.put(R.id.tv_member_phone_number, 2);
		indexByViewId.put(R.id.tv_revoke_member, 3);
	}

	public ItemMemberSharedBindingImpl(DataBindingComponent component, View view)
	{
		// Four slots hold the root plus three text views.
		this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, indexByViewId));
	}

	private ItemMemberSharedBindingImpl(DataBindingComponent component, View view, Object[] os)
	{
		super(component, view, (TextView) os[1], (TextView) os[2], (TextView) os[3]);

		((ConstraintLayout) os[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			this.dirtyFlags = 0x0;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0)
			{
				return true;
			}
			else
			{
				return false;
			}

		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 0x1 keeps hasPendingBindings true until executeBindings zeroes it.
			this.dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2)
	{
		switch (i)
		{
			default:
				return false;
		}
	}

	@Override
	public final boolean setVariable(int i, Object obj)
	{
		// Every id is reported as handled, though no value is stored.
		return true;
	}
}
