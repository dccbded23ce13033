/*
 * Keeps one cached dialog for re-entering a rejected password, showing a device id, a tip line and
 * a password field; it is created and shown at once for a given context. As with the edit dialog,
 * the caller's button listeners must call dismiss(boolean) to close it. That call stores the
 * outcome, and the dialog's dismiss callback passes it to the caller's listener, with false for
 * any other way of closing.
 */
package com.xm.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.utils.XUtils;

import ftel.cmr.camera.R;

public class PasswordErrorDlg implements DialogInterface.OnDismissListener {
	private Button mCancelButton;
	private Button mConfirmButton;
	private EditText mPwdEdit;
    private TextView mDevId;
    private TextView mTips;

	private AlertDialog mDlg;
	private OnDismissListener mDismissLs;

	private boolean mIsPositive;
	private static PasswordErrorDlg mInstance;

    public interface OnSurePasswordListener {
        void onPassword(String newPassword);
    }

	public interface OnDismissListener {
		/**
		 * 
		 * @param dialog
		 * @param IsOk
		 */
		void onDismiss(DialogInterface dialog, boolean IsOk);
	}

    /**
     * A new dialog is built whenever the cached one's base context is not this exact context
     * object; the new dialog is already showing when returned.
     */
    public static PasswordErrorDlg getInstance(Context context){
        if(mInstance == null || ((ContextWrapper)mInstance.mDlg.getContext()).getBaseContext() != context){
            mInstance = new PasswordErrorDlg(context);
        }
        return mInstance;
    }

	private PasswordErrorDlg(Context context) {

		mDlg = new AlertDialog.Builder(context).create();
		View view = LayoutInflater.from(context).inflate(R.layout.dlg_pass_err, null);
		mDlg.setView(view);
		// Show comes before setContentView so the custom layout replaces the one AlertDialog
		// installs on first show; initView depends on that layout.
		mDlg.show();
        mDlg.setCanceledOnTouchOutside(false);

		Window window = mDlg.getWindow();
		window.setContentView(R.layout.dlg_pass_err);
		window.setBackgroundDrawableResource(R.color.transparent);

		initView();
	}

	private void initView() {
		mCancelButton = (Button) mDlg.findViewById(R.id.btnDigCancel);
		mConfirmButton = (Button) mDlg.findViewById(R.id.btnDigOk);
		mPwdEdit = (EditText) mDlg.findViewById(R.id.editInputPass);
        mDevId = (TextView) mDlg.findViewById(R.id.devId);
        mTips = (TextView) mDlg.findViewById(R.id.password_error_tip);
        // Default tip text; setTips replaces it.
        mTips.setText(R.string.password_error_tips);
        mPwdEdit.requestFocus();
        mPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns once the input exceeds 16 by XUtils.strCountByByte; the text itself is
                // kept as typed.
                if(XUtils.strCountByByte(mPwdEdit.getText().toString()) > 16){
                    mPwdEdit.setError(mDlg.getContext().getString(R.string.PassWord_Too_Long_Prompt));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
	}

    public PasswordErrorDlg setCancelable(boolean b){
    	mDlg.setCancelable(b);
    	return this;
    }
    
	public PasswordErrorDlg setOnDismissListener(OnDismissListener dismissLs){
		this.mDismissLs = dismissLs;
		mDlg.setOnDismissListener(this);
		return this;
	}


	public PasswordErrorDlg setPositiveButton(View.OnClickListener rightListener) {
		mConfirmButton.setOnClickListener(rightListener);
		return this;
	}

	public PasswordErrorDlg setNegativeButton(View.OnClickListener leftListener) {
		mCancelButton.setOnClickListener(leftListener);
		return this;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		// The flag is copied and cleared before the listener runs. If the listener shows the
		// dialog again, a later close without dismiss(boolean) still reports false.
		boolean isOk = mIsPositive;
		mIsPositive = false;
		if(mDismissLs != null){
			mDismissLs.onDismiss(dialog, isOk);
		}	
	}

	/**
	 * Callers pass true from the confirm path; the value reaches the listener through onDismiss.
	 */
	public void dismiss(boolean IsOk){
		mIsPositive = IsOk;
		mDlg.dismiss();
	}

	public void show(){
		if(!mDlg.isShowing()) mDlg.show();
	}

    public void setDevId(String devId) {
        mDevId.setText(devId);
    }

    public void setTips(String tip) {
        mTips.setText(tip);
    }
	
	public boolean isshowing(){
		return mDlg.isShowing();
	}

    public String getInputText(){
        return mPwdEdit.getText().toString();
    }

    public void setInputText(String text) {
        mPwdEdit.setText(text);
    }
}
