/*
 * Keeps one cached text-input dialog with a title, a confirm button and a cancel button; it is
 * created and shown at once for a given context. Callers chain setters to attach button listeners
 * and a dismiss listener. The button listeners do not close the dialog, so they must call
 * dismiss(boolean), which stores the outcome in mIsPositive before closing. The dialog's dismiss
 * callback then hands that outcome to the caller's listener and resets it, so any other way of
 * closing reports false.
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

public class EditDialog implements DialogInterface.OnDismissListener{
    private AlertDialog mDlg;
    private TextView mTitle;
    private EditText mContentEdit;
    private EditDialog.OnDismissListener mDismissLs;
    private Button mCancelButton;
    private Button mConfirmButton;
    private boolean mIsPositive;
    private static EditDialog mInstance;
    public interface OnEditContentListener {
        void onResult(String content);
    }

    public interface OnDismissListener {
        /**
         *
         * @param dialog
         * @param isPositive 是否是保存返回的结果
         */
        void onDismiss(DialogInterface dialog, boolean isPositive);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    	if(mDismissLs != null) {
    		mDismissLs.onDismiss(dialogInterface, mIsPositive);
    	}
    	mIsPositive = false;
    }

    /**
     * Reuses the cached dialog only when it was built for this same context, comparing the base of
     * the dialog's wrapped context by identity. Otherwise a new dialog replaces it, and that new
     * dialog is already showing when returned.
     */
    public static EditDialog getInstance(Context context) {
       if(mInstance == null || ((ContextWrapper)mInstance.mDlg.getContext()).getBaseContext() != context) {
           mInstance = new EditDialog(context);
       }
       return mInstance;
    }

    private void initView() {
        mTitle = (TextView) mDlg.findViewById(R.id.txtDigTitle);
        mCancelButton = (Button) mDlg.findViewById(R.id.btnDigCancel);
        mConfirmButton = (Button) mDlg.findViewById(R.id.btnDigOk);
        mContentEdit = (EditText) mDlg.findViewById(R.id.editInputPass);
        mContentEdit.requestFocus();
        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only flags input longer than 16 by XUtils.strCountByByte with an error message;
                // it neither trims nor blocks the text.
                if(XUtils.strCountByByte(mContentEdit.getText().toString()) > 16){
                    mContentEdit.setError(mDlg.getContext().getString(R.string.PassWord_Too_Long_Prompt));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private EditDialog(Context context) {
        mDlg = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        mDlg.setView(view);
        // The dialog is shown before its window gets a content view, so the custom layout replaces
        // what AlertDialog installs on first show. initView must run after this because it looks
        // up its views in that layout.
        mDlg.show();
        mDlg.setCanceledOnTouchOutside(false);

        Window window = mDlg.getWindow();
        window.setContentView(R.layout.dialog_edit);
        window.setBackgroundDrawableResource(R.color.transparent);
        initView();
    }

    public EditDialog setCancelable(boolean b) {
        mDlg.setCancelable(b);
        return this;
    }

    public EditDialog setOnDismissListener(EditDialog.OnDismissListener dismissLs) {
        this.mDismissLs = dismissLs;
        // Registers this object on the dialog, not the caller's listener, so onDismiss can add the
        // positive or negative outcome.
        mDlg.setOnDismissListener(this);
        return this;
    }

    public EditDialog setPositiveButton(View.OnClickListener rightListener) {
        mConfirmButton.setOnClickListener(rightListener);
        return this;
    }

    public EditDialog setNegativeButton(View.OnClickListener leftListener) {
        mCancelButton.setOnClickListener(leftListener);
        return this;
    }

    public void dismiss(boolean isPositive) {
        //注入此参数判断 返回的结果 是确认还是取消
        mIsPositive = isPositive;
        mDlg.dismiss();
    }

    public void show() {
        if(!mDlg.isShowing()) mDlg.show();
    }

    /**
     * The same text also becomes the hint of the input field.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
        mContentEdit.setHint(title);
    }

    public boolean isShowing() {
        return mDlg.isShowing();
    }

    public String getInputText() {
        return mContentEdit.getText().toString();
    }

    public void setInputText(String text) {
        mContentEdit.setText(text);
    }
}
