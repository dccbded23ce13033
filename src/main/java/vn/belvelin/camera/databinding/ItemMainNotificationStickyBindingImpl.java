/*
 * Binds the static sticky notification row. It locates its six views once and keeps none of them
 * in fields. It has no variables, so each bind pass only clears the dirty state. invalidateAll
 * sets bit 0x1 and requests a rebind, and once executeBindings resets the flag to zero,
 * hasPendingBindings reports false.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemMainNotificationStickyBindingImpl
	extends ItemMainNotificationStickyBinding
{

	/**
	 * Places the five child views by id in slots 1 to 5; slot 0 is the root ConstraintLayout.
	 */
	public static final SparseIntArray indexByViewId;
	public long dirtyFlags = -1L;

	static
	{
		final SparseIntArray sparseIntArray;
		sparseIntArray = new SparseIntArray();
		indexByViewId = sparseIntArray;
		sparseIntArray.put(R.id.ic_do_not_disturb, 1);
		indexByViewId.put(R.id.guideline1, 2);
		indexByViewId.put(R.id.tv_content, 3);
		indexByViewId.put(R.id.guideline2, 4);
		indexByViewId.put(R.id.ic_sticky, 5);
	}

	public ItemMainNotificationStickyBindingImpl(DataBindingComponent component, View view)
	{
		// Six slots hold the root plus the five ids mapped above.
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, indexByViewId));
	}

	private ItemMainNotificationStickyBindingImpl(DataBindingComponent component, View view, Object[] os)
	{
		super(component, view);

		// The child views are cast from their slots but held only in locals, so nothing outside
		// the constructor can reach them.
		final Guideline guidline1;
		final Guideline guidline2;
		final AppCompatImageView apltImageView;
		final AppCompatImageView apltImageView2;
		final AppCompatTextView appComptxtView;
		guidline1 = (Guideline) os[2];
		guidline2 = (Guideline) os[4];
		apltImageView = (AppCompatImageView) os[1];
		apltImageView2 = (AppCompatImageView) os[5];
		appComptxtView = (AppCompatTextView) os[3];
		((ConstraintLayout) os[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// With nothing to bind, clearing the flags is the whole pass.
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
		// Accepts any id and value without storing anything, so every variable is reported as
		// handled.
		return true;
	}
}
