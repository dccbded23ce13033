/*
 * Binds one camera choice in a picker list. The row's inner ConstraintLayout takes the click
 * listener, and the radio button and name text show the CameraInfo. setVariable with id 94 stores
 * the camera and sets bit 0x1, setClickListener sets 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock and reapplies only the parts whose bits are set.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.CameraInfo;

public class ItemMoveCameraPickCameraBindingImpl
	extends ItemMoveCameraPickCameraBinding
{

	public static final SparseIntArray indexByViewId;
	public long dirtyFlags = -1L;
	/**
	 * This is the inner ConstraintLayout from slot 1, which receives the click listener; the
	 * outermost view at slot 0 is a LinearLayout.
	 */
	public final ConstraintLayout rootLayout;

	static
	{
		final SparseIntArray sparseIntArray;
		sparseIntArray = new SparseIntArray();
		indexByViewId = sparseIntArray;
		// Only view_margin_top (slot 4) and line (slot 5) are mapped by id; slots 1 to 3 are read
		// without entries here.
		sparseIntArray.put(R.id.view_margin_top, 4);
		indexByViewId.put(R.id.line, 5);
	}

	public ItemMoveCameraPickCameraBindingImpl(DataBindingComponent component,
												View view)
	{
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, indexByViewId));
	}

	private ItemMoveCameraPickCameraBindingImpl(DataBindingComponent component, View view, Object[] os)
	{
		// lineView receives os[5], the view with id line; the view_margin_top slot (slot 4) is
		// not kept.
		super(component, view, (RadioButton) os[3],
			(TextView) os[2], (View) os[5]);

		final View line;
		final ConstraintLayout rootLayout;
		line = (View) os[5];
		((LinearLayout) os[0]).setTag(null);
		// The slot 1 layout is kept in a field because executeBindings later sets its click
		// listener.
		rootLayout = (ConstraintLayout) os[1];
		this.rootLayout = rootLayout;
		rootLayout.setTag(null);
		this.radioButton.setTag(null);
		this.nameText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public final void setClickListener(View.OnClickListener onClickListener)
	{
		this.clickListener = onClickListener;
		synchronized (this)
		{
			this.dirtyFlags |= 0x2;
		}
		// Notifies id 109, the same id that setVariable routes to this setter.
		notifyPropertyChanged(109);
		super.requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		boolean isSelected;
		String cameraName;
		long dirtyFlags2;
		CameraInfo cameraInfo;
		View.OnClickListener clickListener;

		synchronized (this)
		{
			dirtyFlags2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		cameraInfo = this.cameraInfo;
		clickListener = this.clickListener;
		isSelected = false;
		cameraName = null;
		// With a null camera the name stays null and the radio button is set unchecked, which is
		// still applied whenever 0x5 matches.
		if (cameraInfo != null)
		{
			if ((0x5 & dirtyFlags2) != 0L)
			{
				cameraName = cameraInfo.getName();
				isSelected = cameraInfo.isSelected();
			}
		}
		// 0x6 means a new listener (0x2) or a full invalidate (0x4).
		if ((dirtyFlags2 & 0x6) != 0L)
		{
			this.rootLayout.setOnClickListener(clickListener);
		}
		// 0x5 means a new camera (0x1) or a full invalidate (0x4); the selection and the name are
		// written together.
		if ((dirtyFlags2 & 0x5) != 0L)
		{
			CompoundButtonBindingAdapter.setChecked(this.radioButton, isSelected);
			TextViewBindingAdapter.setText(this.nameText, cameraName);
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
			// 0x4 meets both masks in executeBindings, so the listener and the camera fields are
			// all reapplied.
			this.dirtyFlags = 0x4;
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
		boolean z = true;
		if (94 == i)
		{
			// The camera has no setter in this class, so the store, the dirty bit and the
			// notification for id 94 are done inline here.
			this.cameraInfo = (CameraInfo) obj;
			synchronized (this)
			{
				this.dirtyFlags |= 0x1;
			}
			notifyPropertyChanged(94);
			super.requestRebind();
		}
		else if (109 == i)
		{
			setClickListener((android.view.View.OnClickListener) obj);
		}
		else
		{
			// Unknown ids return false, so the caller knows this binding does not hold them.
			z = false;
		}
		return (z);
	}
}
