/*
 * Shows one AppInfoSetting row. setSettingInfo stores the value, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings reads and clears the bits under the lock.
 * When either bit is set, it applies the setting's string resource ids as text and derives three
 * visibility flags from them. A null setting leaves all three ids at 0, passes true to setVisible
 * for titleText and passes false to both setGoneIf calls.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.domain.entities.user.AppInfoSetting;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemMainSettingBindingImpl extends ItemMainSettingBinding
{

	/**
	 * Only v_notice is mapped by id, into slot 6; the constructor reads slots 0 to 5 without
	 * entries here.
	 */
	public static final SparseIntArray indexByViewId;
	public long dirtyFlags = -1L;

	static
	{
		final SparseIntArray sparseIntArray;
		sparseIntArray = new SparseIntArray();
		indexByViewId = sparseIntArray;
		sparseIntArray.put(R.id.v_notice, 6);
	}

	public ItemMainSettingBindingImpl(DataBindingComponent component, View view)
	{
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, indexByViewId));
	}

	private ItemMainSettingBindingImpl(DataBindingComponent component,
										View view, Object[] os)
	{
		// Slots reach the base parameters out of order: os[4] becomes titleText, os[5] valueText,
		// os[3] subtitleText, os[2] noticeText and os[1] dividerView.
		super(component, view, (ConstraintLayout) os[0],
			(TextView) os[4], (TextView) os[5], (TextView) os[3], (TextView) os[2], (View) os[1]);

		final View vNotice;
		vNotice = (View) os[6];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.valueText.setTag(null);
		this.subtitleText.setTag(null);
		this.noticeText.setTag(null);
		this.dividerView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setSettingInfo(AppInfoSetting appSettings)
	{
		this.mSettingInfo = appSettings;
		synchronized (this)
		{
			this.dirtyFlags |= 0x1;
		}
		// Notifies id 94, the only id that setVariable accepts.
		notifyPropertyChanged(94);
		super.requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		boolean isCameraType;
		int myself;
		long dirtyFlags2;
		int title2;
		int title;
		boolean z;
		boolean z2;
		AppInfoSetting settingInfo;

		title2 = 0;
		title = 0;
		myself = 0;
		synchronized (this)
		{
			dirtyFlags2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		settingInfo = this.mSettingInfo;
		isCameraType = false;
		z2 = false;
		z = false;
		if ((0x3 & dirtyFlags2) != 0L)
		{
			if (settingInfo != null)
			{
				myself = settingInfo.getSettingTitle();
				title2 = settingInfo.getSubTitleGroup();
				// The divider is gone exactly when the subgroup id is 0.
				z = title2 == 0;
				// noticeText is hidden when its id is 0 or R.string.empty. An id of 0 therefore
				// hides both the notice and the divider, while R.string.empty hides only the
				// notice.
				if (title2 == 0)
				{
					isCameraType = true;
				}
				else if (title2 == R.string.empty)
				{
					isCameraType = true;
				}
				else
				{
					isCameraType = false;
				}
				title = settingInfo.getSettingContent();
				z2 = settingInfo.isClicked();
			}
			// titleText is visible only while the setting is not clicked; isClicked returning true
			// gives false here.
			z2 = !z2;
		}
		if ((dirtyFlags2 & 0x3) != 0L)
		{
			BindingAdaptersKt.setVisible(this.titleText, z2);
			// valueText shows the content id and subtitleText shows the title id, both through
			// setTextResource.
			BindingAdaptersKt.setTextResource(this.valueText, title);
			BindingAdaptersKt.setTextResource(this.subtitleText, myself);
			BindingAdaptersKt.setTextResource(this.noticeText, title2);
			BindingAdaptersKt.setGoneIf(this.noticeText, isCameraType);
			BindingAdaptersKt.setGoneIf(this.dividerView, z);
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
			// 0x2 alone meets the 0x3 mask, so a full invalidate rebinds every view.
			this.dirtyFlags = 0x2;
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
			setSettingInfo((AppInfoSetting) obj);
		}
		else
		{
			// Ids other than 94 are not handled by this binding.
			z = false;
		}
		return (z);
	}
}
