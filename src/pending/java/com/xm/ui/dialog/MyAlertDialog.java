/*
 * Builds a custom alert that is shown as soon as it is constructed, with a tip text, up to two
 * buttons and an optional 'not again' check. Both buttons and the divider start hidden. Each
 * setPositiveButton or setNegativeButton call reveals its button, and the divider appears only
 * once both buttons are visible. Button listeners are attached as given and do not dismiss the
 * dialog, so callers close it with dismiss. isNotAgainChecked reports the check's state for the
 * caller to act on after a click.
 */
package com.xm.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.MsgContent;
import com.utils.ViewUtils;
import com.xm.ui.widget.ButtonCheck;

import ftel.cmr.camera.R;

public class MyAlertDialog extends BaseDlg implements ButtonCheck.OnButtonClickListener
{

    private RelativeLayout rlDialogPositive;
    private RelativeLayout rlDialogNegative;
    private TextView tvDialogPositive;
    private TextView tvDialogNegative;
    private TextView tvDialogTip;
    private View ivDialogDivider;
    private ButtonCheck cbNotAgain;

    public AlertDialog alertDialog;
    public Context context;

    public MyAlertDialog(Context context)
    {
        this.context = context;
        // The dialog is shown before setContentView so the custom layout replaces the default
        // AlertDialog content; initView can then find its views in the window.
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_my_alert);
        window.setBackgroundDrawableResource(R.color.transparent);
        initView(window);
    }

    private void initView(Window window)
    {
        tvDialogTip = (TextView) window.findViewById(R.id.tv_dialog_tip);
        rlDialogPositive = (RelativeLayout) window.findViewById(R.id.rl_dialog_positive);
        rlDialogNegative = (RelativeLayout) window.findViewById(R.id.rl_dialog_negative);
        tvDialogPositive = (TextView) window.findViewById(R.id.tv_dialog_positive);
        tvDialogNegative = (TextView) window.findViewById(R.id.tv_dialog_negative);
        ivDialogDivider = window.findViewById(R.id.v_dialog_divider);
        cbNotAgain = (ButtonCheck) window.findViewById(R.id.bc_notagain);

        ivDialogDivider.setVisibility(View.GONE);
        rlDialogPositive.setVisibility(View.GONE);
        rlDialogNegative.setVisibility(View.GONE);
        cbNotAgain.setOnButtonClick(this);
        // gravity is already CENTER here even though it is declared later, because field
        // initializers run before the constructor body calls initView.
        tvDialogTip.setGravity(gravity);
    }

    private int gravity = Gravity.CENTER;


    /**
     * The value is stored and, when the tip view exists, applied at once.
     */
    public void setGravity(int gravity)
    {
        this.gravity = gravity;
        if(tvDialogTip !=null)
            tvDialogTip.setGravity(gravity);
    }

    public MyAlertDialog setCancelable(boolean b)
    {
        alertDialog.setCancelable(b);
        return this;
    }

    public MyAlertDialog setOnDismissListener(DialogInterface.OnDismissListener dismissLs)
    {
        alertDialog.setOnDismissListener(dismissLs);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener rightListener)
    {
        rlDialogPositive.setVisibility(View.VISIBLE);
        // Example: calling this after setNegativeButton shows the divider, while calling it alone
        // leaves the divider hidden.
        if (rlDialogNegative.getVisibility() == View.VISIBLE && rlDialogPositive.getVisibility() == View.VISIBLE)
        {
            ivDialogDivider.setVisibility(View.VISIBLE);
        }
        tvDialogPositive.setText(text);
        rlDialogPositive.setOnClickListener(rightListener);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener leftListener)
    {
        rlDialogNegative.setVisibility(View.VISIBLE);
        if (rlDialogNegative.getVisibility() == View.VISIBLE && rlDialogPositive.getVisibility() == View.VISIBLE)
        {
            ivDialogDivider.setVisibility(View.VISIBLE);
        }
        tvDialogNegative.setText(text);
        rlDialogNegative.setOnClickListener(leftListener);
        return this;
    }

    public void HidePositiveButton()
    {
        // The divider goes too, since it only separates two visible buttons; the negative button
        // keeps its state.
        rlDialogPositive.setVisibility(View.GONE);
        ivDialogDivider.setVisibility(View.GONE);
    }

    public void dismiss()
    {
        alertDialog.dismiss();
    }

    public void show()
    {
        // Avoids a second show call when the dialog is already visible, as it is right after the
        // constructor's own show.
        if (!alertDialog.isShowing()) alertDialog.show();
    }

    public boolean isShowing()
    {
        return alertDialog.isShowing();
    }

    public MyAlertDialog setTitle(String title)
    {
        tvDialogTip.setText(title);
        return this;
    }

    public MyAlertDialog setTitle(CharSequence title)
    {
        tvDialogTip.setText(title);
        return this;
    }

    public String getTitle()
    {
        return tvDialogTip.getText().toString();
    }

    /**
     * The order is negative first, then positive.
     */
    public void setButtonTextColor(int negitiveColor, int positiveColor)
    {
        tvDialogNegative.setTextColor(negitiveColor);
        tvDialogPositive.setTextColor(positiveColor);
    }

    public void setNotAgainVisibility(int visibility, String rightText)
    {
        cbNotAgain.setVisibility(visibility);
        cbNotAgain.setRightText(rightText);
        // Padding changes to 20dp on the left, top and right and 10dp at the bottom whatever
        // visibility is passed. It is not restored if the check is hidden later.
        tvDialogTip.setPadding(ViewUtils.dp2px(context, 20), ViewUtils.dp2px(context, 20), ViewUtils.dp2px(context, 20), ViewUtils.dp2px(context, 10));
    }

    public boolean isNotAgainChecked()
    {
        return cbNotAgain.IsChecked();
    }

    @Override
    public void onClick(View view)
    {

    }

    @Override
    public int OnFunSDKResult(Message msg, MsgContent msgContent)
    {
        return 0;
    }

    @Override
    public boolean onButtonClick(ButtonCheck button, boolean state)
    {
        // True only for the 'not again' check's own id.
        return button.getId() == R.id.bc_notagain;
    }
}
