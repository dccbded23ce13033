/*
 * Binds the moment detail row, which has two text views found by id and no variables. The views
 * are cast into locals only, so each bind pass merely clears the flag that invalidateAll set.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemMomentDetailBindingImpl extends ItemMomentDetailBinding
{

	/**
	 * tv_detail goes to slot 1 and tv_des_detail to slot 2; slot 0 is the root layout.
	 */
	public static final SparseIntArray indexByViewId;
	public long dirtyFlags = -1L;

	static
	{
		final SparseIntArray sparseIntArray;
		sparseIntArray = new SparseIntArray();
		indexByViewId = sparseIntArray;
		sparseIntArray.put(R.id.tv_detail, 1);
		indexByViewId.put(R.id.tv_des_detail, 2);
	}

	public ItemMomentDetailBindingImpl(DataBindingComponent component, View view)
	{
		// Three slots match the root and the two text views.
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, indexByViewId));
	}

	private ItemMomentDetailBindingImpl(DataBindingComponent component, View view, Object[] os)
	{
		super(component, view);

		final TextView desDetail;
		final TextView detail;
		desDetail = (TextView) os[2];
		detail = (TextView) os[1];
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
			// Bit 0x1 makes hasPendingBindings true until executeBindings zeroes it.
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
		// Returns true for any id without storing the value.
		return true;
	}
}
