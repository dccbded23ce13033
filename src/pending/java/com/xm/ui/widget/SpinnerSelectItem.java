/*
 * A settings row that inflates a layout holding a title, a tip, a right-side text and a Spinner.
 * It is configured from styled attributes read in the constructor and applied in onFinishInflate.
 * A touch listener on the spinner records whether a touch came before a selection. The wrapped
 * selection listener passes that flag to the caller and clears it, letting callers tell user picks
 * from programmatic ones. setEnabled greys the three texts with one shared colour and restores
 * colours saved earlier.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.res.attrs.ViewStyleable;

import ftel.cmr.camera.R;

public class SpinnerSelectItem extends FrameLayout implements View.OnTouchListener {

    private LinearLayout llContent;
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvRight;
    private Spinner spinner;
    /**
     * Set on ACTION_DOWN over the spinner and cleared after each selection reported to a listener.
     */
    private boolean SpinnerIsTouched;
    private String title;
    private String tip;
    private String right;
    /**
     * Horizontal padding for the content row in pixels, defaulting to 15 dp.
     */
    private float leftPadding;
    private float rightPadding;
    private SpinnerSelectItem.OnItemSelectedListener mOnItemSelectedListener;

    /**
     * Text colours captured in onFinishInflate and again each time the row is disabled;
     * setEnabled(true) restores them.
     */
    private int originTitleColor;
    private int originTipColor;
    private int originRightColor;

    public SpinnerSelectItem(Context context) {
        this(context, null);
    }

    public SpinnerSelectItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerSelectItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, ViewStyleable.SPINNER_SELECT_ITEM);
        final int tipPosition = a.getInt(4, 0);
        title = a.getString(5);
        tip = a.getString(3);
        right = a.getString(2);
        // getDimension returns pixels, so the 15 dp default is converted first, for example to 45
        // px at density 3.0.
        leftPadding = a.getDimension(0, dp2px(15));
        rightPadding = a.getDimension(1, dp2px(15));
        a.recycle();

        // attachToRoot true adds the inflated views as children of this FrameLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.larhone_spinner_list_select_item, this, true);

        tvTitle = findViewById(R.id.tv_ssi_title);
        spinner = findViewById(R.id.spinner_ssi);
        // tipPosition 0 selects tv_ssi_tip_2; any other value selects tv_ssi_tip_1.
        if (tipPosition == 0)
            tvTip = findViewById(R.id.tv_ssi_tip_2);
        else
            tvTip = findViewById(R.id.tv_ssi_tip_1);
        tvRight = findViewById(R.id.tv_ssi_right);

        llContent = findViewById(R.id.ll_content);

        // The listener only marks touches; selections are reported through the listener set later.
        spinner.setOnTouchListener(this);
    }

    /**
     * The cast truncates toward zero: 15 dp at density 1.5 gives 22 px.
     */
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }


    public int getSelectedItemPosition() {
        if (spinner != null) {
            return spinner.getSelectedItemPosition();
        }
        // -1 when no spinner was found, the same value as AdapterView.INVALID_POSITION.
        return -1;
    }

    public Spinner getSpinner() {
        return spinner;
    }


    public TextView getTip() {
        return tvTip;
    }

    public TextView getTitle() {
        return tvTitle;
    }


    public TextView getTvRight() {
        return tvRight;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the constructor's inflation, so the children exist; only left and right
        // padding are replaced.
        if (llContent != null)
            llContent.setPadding((int) leftPadding, llContent.getPaddingTop(), (int) rightPadding, llContent.getPaddingBottom());


        if (title != null)
            tvTitle.setText(title);

        if (tip != null) {
            tvTip.setVisibility(VISIBLE);
            tvTip.setText(tip);
        }

        // A right text replaces the spinner: the spinner is hidden and the text shown.
        if (right != null) {
            spinner.setVisibility(GONE);
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(right);
        }

        // Captured after the texts are set, as the baseline that setEnabled(true) restores.
        originTitleColor = tvTitle.getCurrentTextColor();
        originTipColor = tvTip.getCurrentTextColor();
        originRightColor = tvRight.getCurrentTextColor();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SpinnerIsTouched = true;
        }
        // Returning false leaves the event to the spinner, so it still opens normally.
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Colours are saved before grey is applied below, so they hold the colours the enabled
        // branch later restores.
        if (!enabled) {
            originTitleColor = tvTitle.getCurrentTextColor();
            originTipColor = tvTip.getCurrentTextColor();
            originRightColor = tvRight.getCurrentTextColor();
        }


        tvTitle.setEnabled(enabled);
        tvTip.setEnabled(enabled);
        tvRight.setEnabled(enabled);
        spinner.setEnabled(enabled);

        // R.color.line_color serves as the disabled colour for all three texts.
        tvTitle.setTextColor(enabled ? originTitleColor : getResources().getColor(R.color.line_color));
        tvTip.setTextColor(enabled ? originTipColor : getResources().getColor(R.color.line_color));
        tvRight.setTextColor(enabled ? originRightColor : getResources().getColor(R.color.line_color));
    }

    public void setOnItemSelectedListener(SpinnerSelectItem.OnItemSelectedListener mOnItemSelectedListener) {
        this.mOnItemSelectedListener = mOnItemSelectedListener;

        // The stored field is read inside the callback, so a later call with null keeps the
        // spinner listener but silences reports.
        if (spinner != null) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (SpinnerSelectItem.this.mOnItemSelectedListener != null) {

                        SpinnerSelectItem.this.mOnItemSelectedListener.onItemSelected(SpinnerSelectItem.this, parent, view, position, id, SpinnerIsTouched);
                        // Cleared only after a report, so the next programmatic selection passes
                        // false unless the user touches the spinner again.
                        SpinnerIsTouched = false;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }

    }

    public void setSelection(int position) {
        if (spinner != null) {
            // Setting the position directly does not mark a touch, so a resulting report carries
            // isTouched false unless a touch came first.
            spinner.setSelection(position);
        }
    }

    /**
     * container is the SpinnerSelectItem itself; isTouched says whether the spinner was touched
     * since the last report.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(ViewGroup container, AdapterView<?> parent, View view, int position, long id, boolean isTouched);
    }

}
