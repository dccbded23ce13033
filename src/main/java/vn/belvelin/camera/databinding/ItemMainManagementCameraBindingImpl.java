/*
 * Binds a ManagementInfo and two click listeners onto three text views of a list row. Each setter
 * stores its value, sets one dirty bit under the object lock (0x1 info, 0x2 primary listener, 0x4
 * secondary listener) and requests a rebind. invalidateAll sets 0x8, which stands for every input.
 * executeBindings takes and clears the bits in one step, then updates only the views whose inputs
 * changed. The setters, invalidateAll and executeBindings all share the dirtyFlags field as their
 * record of pending work.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;

import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementButton;
import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementInfo;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt;

public class ItemMainManagementCameraBindingImpl extends ItemMainManagementCameraBinding
{

	/**
	 * Maps layout view ids to slots in the array that mapBindings returns; view_line goes to slot
	 * 4 by id, and the constructor reads slots 0 to 3 without entries here.
	 */
	public static final SparseIntArray indexByViewId;
	/**
	 * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with 0x8.
	 */
	public long dirtyFlags = -1L;

	static
	{
		final SparseIntArray sparseIntArray;
		sparseIntArray = new SparseIntArray();
		indexByViewId = sparseIntArray;
		sparseIntArray.put(R.id.view_line, 4);
	}

	public ItemMainManagementCameraBindingImpl(DataBindingComponent component, View view)
	{
		// Asks for 5 slots, one more than the highest slot index used, which is 4.
		this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, indexByViewId));
	}

	private ItemMainManagementCameraBindingImpl(DataBindingComponent component, View view, Object[] os)
	{
		// Slot order is nameText=os[2], addressText=os[1], statusText=os[3], matching the base
		// constructor's parameter order rather than slot order.
		super(component, view, (TextView) os[2], (TextView) os[1], (TextView) os[3]);

		final View lineView;
		lineView = (View) os[4];
		((ConstraintLayout) os[0]).setTag(null);
		this.nameText.setTag(null);
		this.addressText.setTag(null);
		this.statusText.setTag(null);
		setRootTag(view);
		// Marks every input dirty and requests the first bind, so the row is filled even if no
		// setter is ever called.
		invalidateAll();
	}

	@Override
	public final void setManagementInfo(ManagementInfo managementInfo)
	{
		this.mManagementInfo = managementInfo;
		synchronized (this)
		{
			// The bit is set under the same lock that executeBindings uses to read and clear the
			// flags.
			this.dirtyFlags |= 0x1;
		}
		// Notifies variable id 94, the same id that setVariable routes to this setter.
		notifyPropertyChanged(94);
		super.requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		String label;
		String name;
		String stringFormat;
		boolean hasButtonInLayout;
		ManagementButton buttonInfo;
		int buttonCode;
		String buttonLabel;
		long dirtyFlags2;
		int colorRes2;
		boolean checked;
		ManagementInfo managementInfo;
		View.OnClickListener onClickListener;
		View.OnClickListener onClickListener2;

		synchronized (this)
		{
			// Reading and clearing in one locked step means a setter that runs during a bind sets
			// a fresh bit and schedules another pass, so its change is not lost.
			dirtyFlags2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		managementInfo = this.mManagementInfo;
		onClickListener2 = this.mOnPrimaryClickListener;
		onClickListener = this.mOnSecondaryClickListener;
		buttonLabel = null;
		// 0x9 means the info changed (0x1) or all inputs are invalid (0x8); every value shown in
		// the three text views comes from the info.
		if ((0x9 & dirtyFlags2) != 0L)
		{
			if (managementInfo != null)
			{
				buttonInfo = managementInfo.getButtonInfo();
				name = managementInfo.getName();
				label = managementInfo.getLabel();
			}
			else
			{
				label = null;
				buttonInfo = null;
				name = null;
			}
			// A missing ButtonInfo gives buttonCode 0, no button label and a false visibility
			// flag.
			if (buttonInfo != null)
			{
				hasButtonInLayout = buttonInfo.getHasButtonInLayout();
				buttonCode = buttonInfo.getButtonCode();
				buttonLabel = buttonInfo.getButtonLabel();
			}
			else
			{
				hasButtonInLayout = false;
				buttonCode = 0;
			}
			// For a name of Gate this yields #Gate, which is shown in addressText.
			stringFormat = "#" + name;
			// buttonCode 0 selects color_cmr_upgrade, and any other code, such as 3, selects link.
			checked = (buttonCode == 0) ? true : false;
			dirtyFlags2 |= (checked) ? 32L : 16L;
			colorRes2 = (checked) ? R.color.color_cmr_upgrade : R.color.link;
		}
		else
		{
			hasButtonInLayout = false;
			colorRes2 = 0;
			label = null;
			stringFormat = null;
		}
		// 0xc fires when the secondary listener changed (0x4) or on a full invalidate; this
		// listener is attached to nameText.
		if ((0xc & dirtyFlags2) != 0L)
		{
			this.nameText.setOnClickListener(onClickListener);
		}
		if ((0x9 & dirtyFlags2) != 0L)
		{
			// nameText carries the button label, its visibility and its color, while addressText
			// gets the #-prefixed name and statusText gets the label.
			TextViewBindingAdapter.setText(this.nameText, buttonLabel);
			BindingAdaptersKt.setVisible(this.nameText, hasButtonInLayout);
			TextViewBindingAdapterKt.setTextColorRes(this.nameText, colorRes2);
			TextViewBindingAdapter.setText(this.addressText, stringFormat);
			TextViewBindingAdapter.setText(this.statusText, label);
		}
		// 0xa covers a new primary listener (0x2) or a full invalidate; this listener is attached
		// to addressText.
		if ((0xa & dirtyFlags2) != 0L)
		{
			this.addressText.setOnClickListener(onClickListener2);
		}
	}

	/**
	 * Stores into onPrimaryClickListener and marks 0x2; id 105 routes here from setVariable.
	 */
	@Override
	public final void setOnPrimaryClickListener(View.OnClickListener onClickListener)
	{
		this.mOnPrimaryClickListener = onClickListener;
		synchronized (this)
		{
			this.dirtyFlags |= 0x2;
		}
		notifyPropertyChanged(105);
		super.requestRebind();
	}

	/**
	 * Stores into onSecondaryClickListener and marks 0x4; id 111 routes here from setVariable.
	 */
	@Override
	public final void setOnSecondaryClickListener(View.OnClickListener onClickListener)
	{
		this.mOnSecondaryClickListener = onClickListener;
		synchronized (this)
		{
			this.dirtyFlags |= 0x4;
		}
		notifyPropertyChanged(111);
		super.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any set bit, including the 0x8 left by invalidateAll, means executeBindings still
			// has work to do.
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
			// This assigns rather than ORs, because 0x8 alone already meets the 0x9, 0xc and 0xa
			// masks, so every guarded block runs.
			this.dirtyFlags = 0x8;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2)
	{
		// No observable fields are registered, so a field change never triggers a rebind.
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
			setManagementInfo((ManagementInfo) obj);
		}
		else if (111 == i)
		{
			setOnSecondaryClickListener((android.view.View.OnClickListener) obj);
		}
		else if (105 == i)
		{
			setOnPrimaryClickListener((android.view.View.OnClickListener) obj);
		}
		else
		{
			// Returning false tells the caller that this binding has no variable with that id.
			z = false;
		}
		return (z);
	}
}
