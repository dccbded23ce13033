/*
 * Binds the moment list row. It locates six child views and passes five of them to the base class.
 * It has no variables, so a bind pass only clears the dirty flag that invalidateAll set in the
 * constructor.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemMomentListBindingImpl extends ItemMomentListBinding
{

	/**
	 * Slots 1 to 6 hold, in order, iv_thumb, iv_icon_play, tv_label, tv_moment_name,
	 * tv_moment_time and iv_icon_option.
	 */
	public static final SparseIntArray indexByViewId;
	public long dirtyFlags = -1L;

	static
	{
		final SparseIntArray sparseIntArray;
		sparseIntArray = new SparseIntArray();
		indexByViewId = sparseIntArray;
		sparseIntArray.put(R.id.iv_thumb, 1);
		indexByViewId.put(R.id.iv_icon_play, 2);
		indexByViewId.put(R.id.tv_label, 3);
		indexByViewId.put(R.id.tv_moment_name, 4);
		indexByViewId.put(R.id.tv_moment_time, 5);
		indexByViewId.put(R.id.iv_icon_option, 6);
	}

	public ItemMomentListBindingImpl(DataBindingComponent component, View view)
	{
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, indexByViewId));
	}

	private ItemMomentListBindingImpl(DataBindingComponent component, View view, Object[] os)
	{
		// The mapping to base fields does not follow slot order. iconThumb gets os[6]
		// (iv_icon_option), iconPlay gets os[2], iconOption gets os[1] (iv_thumb), labelText gets
		// os[3] and nameText gets os[5] (tv_moment_time). os[4] (tv_moment_name) is held only in a
		// local.
		super(component, view, (AppCompatImageView) os[6],
			(AppCompatImageView) os[2],
			(AppCompatImageView) os[1],
			(TextView) os[3],
			(TextView) os[5]);

		final TextView momentName;
		momentName = (TextView) os[4];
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
			// Bit 0x1 stays set until executeBindings runs, so hasPendingBindings reports true in
			// between.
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
		// Every id is accepted and ignored.
		return true;
	}
}
