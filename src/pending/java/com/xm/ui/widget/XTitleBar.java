/*
 * A title bar inflated from a fixed layout, with a centre title, a left icon and text, a right
 * icon and text, a second right icon, and an optional extra right view. The constructor only reads
 * styled attributes into fields. onFinishInflate then binds the child views, applies those values
 * and installs the click listeners, so setters that touch views need inflation to have finished.
 * The left and right icons each swap between two drawables on click, and both use the same
 * _btnValue index. The second right icon keeps its own index.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utils.XUtils;

import ui.res.attr.styleable.ViewStyleable;

import ftel.cmr.camera.R;

/**
 * T is the type the inflated extra right view is cast to.
 */
public class XTitleBar<T> extends RelativeLayout
{

    /**
     * Names the views setViewVisibility can change; the second right icon is not among them.
     */
    public static enum ViewName
    {
        mLeftIv, mLeftTv, mTitle, mRightIv, mRightTv;
    };

    public interface OnLeftClickListener
    {
        void onLeftclick();
    }

    public interface OnRightClickListener
    {
        void onRightClick();
    }

    public interface OnSecondRightClickListener
    {
        void onSecondRightClick();
    }

    private TextView mTitle;
    private int _titleColor = 0;
    private float _titleSize = 0;
    private String _titleText;

    private ImageView mLeftIv;
    /**
     * Drawables for state 0 and state 1, picked by _btnValue; a zero at index 0 means no icon is
     * applied at inflation.
     */
    private int[] _leftImageID = new int[2];
    private TextView mLeftTv;
    private String _leftText;
    private int _leftTextColor = 0;
    private float _leftTextSize = 0;

    private ImageView mRightIv;
    private int[] _rightImageID = new int[2];
    private TextView mRightTv;
    private int[] _secondRightImageID = new int[2];
    private ImageView mSecondRightIv;
    private FrameLayout rightExtraViewLayout;
    private String _rightText;
    private int _rightTextColor = 0;
    private float _rightTextSize = 0;
    private String _rightTextEllipsize;
    private int _rightTextMaxEms = 10;
    private boolean _rightTextSingleLine = false;
    /**
     * Shared by the left and right icons, so toggling one changes which drawable the other shows
     * next. It must be 0 or 1 because it indexes the two-element arrays.
     */
    private int _btnValue = 0;
    private int _secondRightBtnValue = 0;
    /**
     * Zero means no extra right view is inflated.
     */
    private int rightExViewId = 0;
    /**
     * Zero means unset, so a colour whose int value is 0 never reaches setBackgroundColor.
     */
    private int _bgColor = 0;

    private RelativeLayout rl;
    private OnLeftClickListener mOnLeftClick;
    private OnRightClickListener mOnRightClick;
    private OnSecondRightClickListener mOnSecondRightClick;
    private T rightExView;

    public XTitleBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The layout is attached here, but its children are looked up only in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.item_title_bar, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, ViewStyleable.TitleBar);
        _titleText = ta.getString(18);
        _titleColor = ta.getColor(19, 0);
        // The default of 18sp is converted to pixels, so onFinishInflate applies it with
        // COMPLEX_UNIT_PX.
        _titleSize = ta.getDimension(20, XUtils.sp2px(context, 18.0F));// 18sp

        _btnValue = ta.getInteger(1, 0);
        _secondRightBtnValue = ta.getInteger(1, 0);

        // left text
        _leftImageID[0] = ta.getResourceId(2, 0);
        _leftImageID[1] = ta.getResourceId(3, 0);
        _leftText = ta.getString(4);
        _leftTextColor = ta.getColor(5, 0);
        _leftTextSize = ta.getDimension(6, XUtils.sp2px(context, 18.0F));// 18sp

        // right text
        _rightImageID[0] = ta.getResourceId(7, 0);
        _rightImageID[1] = ta.getResourceId(8, 0);
        _secondRightImageID[0] = ta.getResourceId(15, 0);
        _secondRightImageID[1] = ta.getResourceId(16, 0);

        _rightText = ta.getString(9);
        _rightTextColor = ta.getColor(10, 0);
        _rightTextSize = ta.getDimension(14, XUtils.sp2px(context, 18.0F));
        _rightTextMaxEms = ta.getInt(12, 10);
        _rightTextSingleLine = ta.getBoolean(13, false);
        _rightTextEllipsize = ta.getString(11);

        _bgColor = ta.getColor(0, 0);
        rightExViewId = ta.getResourceId(17, 0);

        ta.recycle();
    }

    /**
     * findViewById returns null for any id the layout lacks; several later steps test for that,
     * but the text setters do not.
     */
    private void initView()
    {
        rl = (RelativeLayout) this.findViewById(R.id.item_title_bar);
        mLeftIv = ((ImageView) this.findViewById(R.id.left_ib));
        mLeftTv = ((TextView) this.findViewById(R.id.left_tv));
        mTitle = ((TextView) this.findViewById(R.id.title));
        mRightIv = ((ImageView) this.findViewById(R.id.right_ib));
        mRightTv = ((TextView) this.findViewById(R.id.right_tv));
        mSecondRightIv = ((ImageView) this.findViewById(R.id.second_right_Iv));
    }

    public ImageView getLeftBtn()
    {
        return mLeftIv;
    }

    public ImageView getRightBtn()
    {
        return mRightIv;
    }

    public String getRightTitleText()
    {
        // Trims surrounding whitespace, unlike getTitleText; both need the views bound by
        // onFinishInflate.
        return mRightTv.getText().toString().trim();
    }

    public ImageView getSecondRightBtn()
    {
        return mSecondRightIv;
    }

    public int getSecondRightValue()
    {
        return _secondRightBtnValue;
    }

    public String getTitleText()
    {
        return mTitle.getText().toString();
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        initView();
        // set the title
        if (_titleText != null && mTitle != null)
        {
            // Colour and size are applied only when title text was given, so without text those
            // attributes have no effect.
            mTitle.setText(_titleText);
            mTitle.setTextColor(_titleColor);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, _titleSize);
        }

        // set left text
        if (_leftText != null)
        {
            // The left text is made visible only when a text attribute was given.
            if (mLeftTv.getVisibility() != View.VISIBLE)
            {
                mLeftTv.setVisibility(View.VISIBLE);
            }
            mLeftTv.setText(_leftText);
            mLeftTv.setTextColor(_leftTextColor);
            mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, _leftTextSize);
        }

        if (_leftImageID[0] != 0 && mLeftIv != null)
        {
            // _btnValue comes straight from the attribute here, so a value other than 0 or 1 would
            // index past the array.
            mLeftIv.setBackgroundResource(_leftImageID[_btnValue]);
        }

        // set right text
        if (_rightText != null)
        {
            mRightTv.setText(_rightText);
            mRightTv.setTextColor(_rightTextColor);
            mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, _rightTextSize);
            mRightTv.setMaxEms(_rightTextMaxEms);
            // Always truncates at the end.
            mRightTv.setEllipsize(TextUtils.TruncateAt.END);
            mRightTv.setSingleLine(_rightTextSingleLine);
        }

        if (_rightImageID[0] != 0 && mRightIv != null)
        {
            mRightIv.setBackgroundResource(_rightImageID[_btnValue]);
        }

        if (_secondRightImageID[0] != 0 && mSecondRightIv != null)
        {
            mSecondRightIv.setBackgroundResource(_secondRightImageID[_secondRightBtnValue]);
        }

        if (mLeftIv != null)
        {

            mLeftIv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Flips between 0 and 1; for example, with ids {A, 0}, a click from state 0
                    // moves to state 1, whose id is 0.
                    _btnValue = (_btnValue == 0) ? 1 : 0;
                    // A zero id for the new state falls back to the state 0 drawable, so in that
                    // example A stays shown.
                    mLeftIv.setBackgroundResource(_leftImageID[_btnValue] != 0 ? _leftImageID[_btnValue] : _leftImageID[0]);
                    if (mOnLeftClick != null)
                    {
                        mOnLeftClick.onLeftclick();
                    }
                }
            });
        }

        if (mLeftTv != null)
        {
            // The left text only forwards clicks to the left listener.
            mLeftTv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mOnLeftClick != null)
                    {
                        mOnLeftClick.onLeftclick();
                    }
                }
            });
        }

        if (mRightIv != null)
        {
            mRightIv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Flips the same _btnValue the left icon uses.
                    _btnValue = (_btnValue == 0) ? 1 : 0;
                    mRightIv.setBackgroundResource(_rightImageID[_btnValue] != 0 ? _rightImageID[_btnValue] : _rightImageID[0]);
                    if (mOnRightClick != null)
                    {
                        mOnRightClick.onRightClick();
                    }
                }
            });
        }
        if (mRightIv != null)
            mRightIv.setOnTouchListener(new View.OnTouchListener()
            {

                @Override
                public boolean onTouch(View v, MotionEvent event)
                {

                    // Not consuming the touch lets the click listener above still fire.
                    return false;
                }
            });

        if (mSecondRightIv != null)
        {
            mSecondRightIv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Uses its own index, so it is independent of the left and right icons.
                    _secondRightBtnValue = (_secondRightBtnValue == 0) ? 1 : 0;
                    mSecondRightIv.setBackgroundResource(_secondRightImageID[_secondRightBtnValue] != 0 ? _secondRightImageID[_secondRightBtnValue] : _secondRightImageID[0]);
                    if (mOnSecondRightClick != null)
                    {
                        mOnSecondRightClick.onSecondRightClick();
                    }
                }
            });
        }
        if (mRightTv != null)
        {
            mRightTv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mOnRightClick != null)
                    {
                        mOnRightClick.onRightClick();
                    }
                }
            });
        }

        // Applied only for a non-zero colour, leaving the layout's own background otherwise.
        if (_bgColor != 0)
        {
            setBackgroundColor(_bgColor);
        }

        rightExtraViewLayout = (FrameLayout) findViewById(R.id.right_ex_view_layout);
        if (rightExViewId != 0)
        {
            // Attaches the inflated layout to the frame, so its root becomes the frame's first
            // child.
            LayoutInflater.from(getContext()).inflate(rightExViewId, rightExtraViewLayout, true);
            View view = rightExtraViewLayout.getChildAt(0);
            // The cast is unchecked because of erasure; a wrong T shows up only where rightExView
            // is used as T.
            rightExView = (T) view;
            // The frame is made visible only when an extra view was inflated into it.
            rightExtraViewLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores both drawables; the current one is applied at once only if the icon is already bound,
     * otherwise onFinishInflate applies it.
     */
    public void setLeftBtnResource(int drawable0, int drawable1)
    {

        _leftImageID[0] = drawable0;
        _leftImageID[1] = drawable1;
        if (mLeftIv != null)
            mLeftIv.setBackgroundResource(_leftImageID[_btnValue]);
    }

    /**
     * Also changes the right icon's state, since _btnValue is shared; the index must be 0 or 1.
     */
    public void setLeftBtnValue(int index)
    {
        _btnValue = index;
        mLeftIv.setBackgroundResource(_leftImageID[index]);
    }

    /**
     * Same field as setLeftTvClick, so the last call wins and the listener fires for both the left
     * icon and the left text.
     */
    public void setLeftClick(OnLeftClickListener onLeftClickListener)
    {
        this.mOnLeftClick = onLeftClickListener;
    }

    public void setLeftTitleText(String leftTitle)
    {
        mLeftTv.setText(leftTitle);
    }

    public void setLeftTvClick(OnLeftClickListener onLeftClickListener)
    {
        this.mOnLeftClick = onLeftClickListener;
    }

    /**
     * Takes a View visibility constant.
     */
    public void setLeftVisible(int res)
    {
        mLeftIv.setVisibility(res);
    }

    /**
     * Sets the same shared index as setLeftBtnValue.
     */
    public void setRightBtnValue(int index)
    {
        _btnValue = index;
        mRightIv.setBackgroundResource(_rightImageID[index]);
    }

    /**
     * Same field as setRightTvClick; one listener serves both the right icon and the right text.
     */
    public void setRightIvClick(OnRightClickListener onRightClickListener)
    {
        this.mOnRightClick = onRightClickListener;
    }

    public void setRightTitleText(String rightTitle)
    {
        mRightTv.setText(rightTitle);
    }

    public void setRightTvClick(OnRightClickListener onRightClickListener)
    {
        this.mOnRightClick = onRightClickListener;
    }

    public void setSecondRightIvVisible(int res)
    {
        mSecondRightIv.setVisibility(res);
    }

    /**
     * Sets the listener for the second right icon's clicks.
     */
    public void setSecondRightTvClick(OnSecondRightClickListener onSecondRightClickListener)
    {
        this.mOnSecondRightClick = onSecondRightClickListener;
    }

    /**
     * Index must be 0 or 1; only the second right icon is affected.
     */
    public void setSecondRightValue(int index)
    {
        _secondRightBtnValue = index;
        mSecondRightIv.setBackgroundResource(_secondRightImageID[index]);
    }

    public void setTitleText(String title)
    {
        mTitle.setText(title);
    }

    /**
     * A null name is ignored; the second right icon needs setSecondRightIvVisible instead.
     */
    public void setViewVisibility(ViewName view, int nVisibility)
    {
        if (view != null)
        {
            switch (view)
            {
            case mLeftIv:
                mLeftIv.setVisibility(nVisibility);
                break;

            case mLeftTv:
                mLeftTv.setVisibility(nVisibility);
                break;

            case mTitle:
                mTitle.setVisibility(nVisibility);
                break;

            case mRightIv:
                mRightIv.setVisibility(nVisibility);
                break;

            case mRightTv:
                mRightTv.setVisibility(nVisibility);
                break;

            default:
                break;
            }
        }
    }
}
