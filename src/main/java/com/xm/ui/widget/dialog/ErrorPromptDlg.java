/*
 * Shows a cancelable error dialog with a short message and a detail line that starts collapsed.
 * Callers use getInstance, then setErrorMsg, then onShow. Tapping the details link reveals the
 * result code. Tapping OK or the outer root dismisses the dialog, and it first finishes the
 * activity when needFinish was set. One instance is shared and is rebuilt whenever a different
 * activity asks for it.
 */
package com.xm.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.XUtils;

import ftel.cmr.camera.R;

public class ErrorPromptDlg implements View.OnClickListener {
    /**
     * A shared instance tied to a single activity, replaced by getInstance on an activity change.
     */
    public static ErrorPromptDlg mErrorPromptDlg;
    /**
     * Consumed by the OK or root click, then reset, so an activity is finished at most once per
     * setErrorMsg.
     */
    public boolean needFinish = false;
    public Activity mActivity;
    public Dialog mDlg;
    public View mLayout;
    public ViewHolder mViewHolder;

    private ErrorPromptDlg(Activity act) {
        this.mActivity = act;
        initView();
    }

    public static synchronized ErrorPromptDlg getInstance(Activity act) {
        // Comparing activities stops a dialog built on a previous activity from being shown over a
        // new one.
        if (mErrorPromptDlg == null || mErrorPromptDlg.mActivity != act) {
            mErrorPromptDlg = new ErrorPromptDlg(act);
        }
        return mErrorPromptDlg;
    }

    public void initView() {
        mDlg = new Dialog(mActivity, R.style.ErrorDialogStyle);
        mDlg.setCancelable(true);
        mDlg.setCanceledOnTouchOutside(true);
        mLayout = LayoutInflater.from(mActivity).inflate(R.layout.dlg_error_prompt, null);
        mDlg.setContentView(mLayout);

        // The ViewHolder must be created after mLayout is inflated, because its constructor looks
        // up views in that layout.
        mViewHolder = new ViewHolder();
    }


    public class ViewHolder {
        public TextView error_info_tv;
        public TextView error_detail_info_text_tv;
        public TextView error_detail_info_tv;
        public TextView ok_tv;
        public LinearLayout error_outside_ll;
        public LinearLayout error_inside_ll;
        public View error_detail_top_line_v;

        public ViewHolder() {
            error_info_tv = (TextView) mLayout.findViewById(R.id.error_info_tv);
            error_detail_info_text_tv = (TextView) mLayout.findViewById(R.id.error_detail_info_text_tv);
            error_detail_info_tv = (TextView) mLayout.findViewById(R.id.error_detail_info_tv);
            ok_tv = (TextView) mLayout.findViewById(R.id.ok_tv);
            error_outside_ll = (LinearLayout) mLayout.findViewById(R.id.layoutRoot);
            error_inside_ll = (LinearLayout) mLayout.findViewById(R.id.error_inside_ll);
            error_detail_top_line_v = (View) mLayout.findViewById(R.id.error_detail_top_line_v);
            error_outside_ll.setOnClickListener(ErrorPromptDlg.this);
            // The inner panel's listener makes its taps land there and not on the root, and
            // onClick ignores its id, so tapping inside does not dismiss.
            error_inside_ll.setOnClickListener(ErrorPromptDlg.this);
            error_detail_info_tv.setOnClickListener(ErrorPromptDlg.this);
            ok_tv.setOnClickListener(ErrorPromptDlg.this);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.error_detail_info_tv) {
            mViewHolder.error_detail_info_tv.setVisibility(View.GONE);
            mViewHolder.error_detail_info_text_tv.setVisibility(View.VISIBLE);
            mViewHolder.error_detail_top_line_v.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.layoutRoot || v.getId() == R.id.ok_tv) {
            if (needFinish) {
                needFinish = false;
                mActivity.finish();
            }
            onDissmiss();
        }

    }

    public void onDissmiss() {
        // Dismisses only while XUtils.isTopActivity reports the activity and the dialog is
        // showing.
        if (this.mDlg != null && XUtils.isTopActivity(mActivity) && this.mDlg.isShowing())
            this.mDlg.dismiss();
    }


    public void onShow() {
        if (this.mDlg != null && XUtils.isTopActivity(mActivity)) {
            if (!this.mDlg.isShowing()) {
                this.mDlg.show();
            }
            // Every show collapses the details again, even if the dialog was already visible.
            mErrorPromptDlg.mViewHolder.error_detail_info_text_tv.setVisibility(View.GONE);
            mErrorPromptDlg.mViewHolder.error_detail_top_line_v.setVisibility(View.GONE);
            mErrorPromptDlg.mViewHolder.error_detail_info_tv.setVisibility(View.VISIBLE);
        }
    }

    public ErrorPromptDlg setErrorMsg(String general_error, String resultCodeString, String currnetFunction, boolean _needFinish) {
        mViewHolder.error_info_tv.setText(general_error);
        // With result code "-11301" and function "login", the detail reads the Error string
        // followed by "-11301(login)".
        mViewHolder.error_detail_info_text_tv.setText(mActivity.getString(R.string.Error) + resultCodeString + "(" + currnetFunction + ")");
        needFinish = _needFinish;
        return mErrorPromptDlg;
    }

    /**
     * Same as above, but without the function name in parentheses.
     */
    public ErrorPromptDlg setErrorMsg(String general_error, String resultCodeString, boolean _needFinish) {
        mViewHolder.error_info_tv.setText(general_error);
        mViewHolder.error_detail_info_text_tv.setText(mActivity.getString(R.string.Error) + resultCodeString);
        needFinish = _needFinish;
        return mErrorPromptDlg;
    }


}
