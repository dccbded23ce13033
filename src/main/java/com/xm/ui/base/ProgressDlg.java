/*
 * Wraps one ProgressDialog so any thread can show, retitle or hide it. Each public call records a
 * command in the shared fields _type and _message, then posts this object to the UI thread, where
 * run carries out the last recorded command.
 */
package com.xm.ui.base;

import android.app.ProgressDialog;

public class ProgressDlg  implements Runnable{
	public ProgressDialog _progressDlg = null;
	public int _type;
	public String _message;

	public ProgressDlg() {
		_progressDlg = new ProgressDialog(APP.CurActive());
	}

	public void Show(String message) {
		_message = message;
		_type = 1;
		APP.CurActive().runOnUiThread(this);
	}

	public void SetText(String message) {
		_message = message;
		_type = 2;
		APP.CurActive().runOnUiThread(this);
	}

	public void Hide() {
		_type = 3;
		APP.CurActive().runOnUiThread(this);
	}
	
	@Override
	public void run() {
		// If two calls come before the first posted run executes, both runs see the later command.
		switch (_type) {
		case 1:
			_progressDlg.setMessage(_message);
			_progressDlg.show();
			break;
		case 2:
			_progressDlg.setMessage(_message);
			break;
		case 3:
			_progressDlg.hide();
			break;
		default:
			break;
		}
	}
}
