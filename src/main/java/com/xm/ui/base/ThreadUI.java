/*
 * Shows or hides one dialog on the UI thread, choosing by the flag given at construction; _bShow
 * is read only when the posted runnable executes.
 */
package com.xm.ui.base;

import android.app.Dialog;

public class ThreadUI {
	public Dialog _dlg;
	public boolean _bShow;
	public ThreadUI(Dialog dlg, boolean isShow)
	{
		_dlg = dlg;
		_bShow = isShow;
	}
	
	public void Show() {
		APP.CurActive().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if (_bShow)
					_dlg.show();
				else
					_dlg.hide();
			}
		});		
	}
}
