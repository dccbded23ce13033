/*
 * Builds an AlertDialog from the update_tip_dlg layout, with a title bar, an optional subtitle, a
 * list of text lines and two buttons. The constructor inflates the view. init() then wires the
 * list to the inner adapter, creates the dialog, and builds a ViewHolder that finds the header and
 * button views and attaches this object as their click and touch listener. Setters write straight
 * to those held views, while content lines live in mContentList, which the adapter reads on each
 * count and row bind. A button click dismisses the dialog and then reports commit or cancel to the
 * registered listener.
 */
package com.xm.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateTipDialog implements View.OnClickListener{
	private View mCustomDlgView;
	private AlertDialog mDialog;
	private DialogContentAdapter mAdapter;
	private LayoutInflater mInflater;
	private ListView mContentListView;
	private List<String> mContentList;
	private ViewHolder mDialogHolder;
	/**
	 * Starts true, so the ViewHolder built in init() shows the subtitle until
	 * setSubTitleEnable(false) is called.
	 */
	private boolean mSubTitleEnable = true;
	/**
	 * Read by the adapter for every row; when true, each row shows its tip image.
	 */
	private boolean mContentTipEnable = false;
	public OnUpdateDialogClickListener mListener;
	public UpdateTipDialog(Context context){
		this.mInflater = LayoutInflater.from(context);
		this.mCustomDlgView = mInflater.inflate(R.layout.update_tip_dlg, null);
		this.mContentList = new ArrayList<String>();
		// mTouchListener is a field initializer, so it is already set when init() builds the
		// ViewHolder that attaches it to both buttons.
		init(context);
	}
	
	private void init(Context context){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(mCustomDlgView);
		this.mContentListView = (ListView)mCustomDlgView.findViewById(R.id.dlg_content_list);
		this.mAdapter = new DialogContentAdapter();
		this.mContentListView.setAdapter(mAdapter);
		this.mDialog = builder.create();
		// Must come after inflation, because the ViewHolder constructor looks up its views in
		// mCustomDlgView and reads mSubTitleEnable.
		this.mDialogHolder = new ViewHolder();
	}
	
	private void setNagetiveButtonEnable(boolean b){
		this.mDialogHolder.nagetiveButton.setEnabled(b);
	}
	
	private void setOverLayEnable(View v,boolean enable){
		// Any view other than the two buttons is ignored.
		if (v ==  this.mDialogHolder.nagetiveButton){
			this.mDialogHolder.nagetiveButtonOverlay.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
		}else if (v == this.mDialogHolder.positiveButton){
			this.mDialogHolder.positiveButtonOverlay.setVisibility(enable ? View.VISIBLE: View.INVISIBLE);
		}
	}
	
	/**
	 * Appends to the same list the adapter reads for its count and row text.
	 */
	public void addContent(String content){
		this.mContentList.add(content);
	}
	
	public void dimiss(){
		if (mDialog != null){
			mDialog.dismiss();
		}
	}
	
	public boolean getContentTipEnable(){
		return this.mContentTipEnable;
	}
	
	public boolean getSubTitleEnable(){
		return this.mSubTitleEnable;
	}
	
	@Override
	public void onClick(View v) {
		// The dialog closes before the listener runs, and with no listener a click only closes it.
		dimiss();
		if (mListener == null)return;
		
		if (v == mDialogHolder.nagetiveButton){
			mListener.OnCanel();
		}
		if (v == mDialogHolder.positiveButton){
			mListener.OnCommit();
		}
	}
	
	public void setContentTipEnable(boolean b){
		this.mContentTipEnable = b;
		// Rebinds the shown rows so each tip image picks up the new visibility.
		this.mAdapter.notifyDataSetChanged();
	}
	
	public void setNagetiveButton(String s){
		this.mDialogHolder.nagetiveButton.setText(s);
	}

	
	public void setOnUpdateDialogClickListener(OnUpdateDialogClickListener l){
		this.mListener = l;
	}
	
	public void setPositiveButton(String s){
		this.mDialogHolder.positiveButton.setText(s);
	}
	
	public void setPositiveButtonEnable(boolean b){
		this.mDialogHolder.positiveButton.setEnabled(b);
	}
	
	public void setSubTitleEnable(boolean b){
		this.mSubTitleEnable = b;
		// GONE rather than INVISIBLE, so a hidden subtitle takes no space in the layout.
		this.mDialogHolder.subTitle.setVisibility(b ? View.VISIBLE : View.GONE);
	}
	
	public void setThemeColor(int color){
		this.mDialogHolder.line.setBackgroundColor(color);
		this.mDialogHolder.titleText.setTextColor(color);
	}
	
	public void setTitle(String s){
		this.mDialogHolder.titleText.setText(s);
	}
	
	public View.OnTouchListener mTouchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			switch (action) {
			// Down and move keep the pressed overlay shown; up and cancel hide it, so a press that
			// ends in a cancel still clears the overlay.
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				setOverLayEnable(v, true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setOverLayEnable(v, false);
				break;
			}
			// Returning false leaves the event unconsumed, so the button's own click handling
			// still runs and onClick fires.
			return false;
		}
	};

	public void show(){
		if (this.mDialog != null){
			this.mDialog.show();
		}
	}
	
	public void addContent(List<String> content){
		// Keeps the given list itself rather than adding its items; a null list makes getCount
		// return 0.
		this.mContentList = content;
	}
	
	public class ViewHolder{
		public RelativeLayout titelLayout;
		public View line;
		public TextView titleText;
		public TextView subTitle;
		public TextView nagetiveButton;
		public TextView nagetiveButtonOverlay;
		public TextView positiveButton;
		public TextView positiveButtonOverlay;
		public ViewHolder(){
			this.titelLayout = (RelativeLayout)mCustomDlgView.findViewById(R.id.dlg_top_rl);
			this.line = (View)mCustomDlgView.findViewById(R.id.dlg_top_line);
			this.titleText = (TextView)mCustomDlgView.findViewById(R.id.dlg_top_title);
			this.subTitle = (TextView)mCustomDlgView.findViewById(R.id.dlg_subtitle);
			this.subTitle.setVisibility(mSubTitleEnable ? View.VISIBLE : View.GONE);
			this.nagetiveButton = (TextView)mCustomDlgView.findViewById(R.id.nagative_button);
			this.nagetiveButtonOverlay = (TextView)mCustomDlgView.findViewById(R.id.nagative_button_overlay);
			this.positiveButton = (TextView)mCustomDlgView.findViewById(R.id.positive_button);
			this.positiveButtonOverlay = (TextView)mCustomDlgView.findViewById(R.id.positive_button_overlay);
			this.positiveButton.setOnClickListener(UpdateTipDialog.this);
			this.nagetiveButton.setOnClickListener(UpdateTipDialog.this);
			this.nagetiveButton.setOnTouchListener(mTouchListener);
			this.positiveButton.setOnTouchListener(mTouchListener);
		}
		
	}
	
	public class DialogContentAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mContentList == null ? 0  :mContentList.size();
		}

		@Override
		public Object getItem(int position) {
			return mContentList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convert, ViewGroup parent) {
			TextView contentText;
			ImageView tip;
			// A new row is inflated once and its two child views are stored as tags keyed by their
			// ids; recycled rows fetch them back from the tags instead of searching again.
			if (convert == null){
				convert = mInflater.inflate(R.layout.dlg_content_item, null);
				contentText = (TextView) convert.findViewById(R.id.dlg_content_item_text);
				tip = (ImageView) convert.findViewById(R.id.dlg_content_tip);
				
				convert.setTag(R.id.dlg_content_item_text, contentText);
				convert.setTag(R.id.dlg_content_tip,tip);
			}else{
				contentText = (TextView) convert.getTag(R.id.dlg_content_item_text);
				tip = (ImageView) convert.getTag(R.id.dlg_content_tip);
			}
			contentText.setText(mContentList.get(position));
			tip.setVisibility(mContentTipEnable ? View.VISIBLE : View.GONE);
			return convert;
		}
		
	}
	
	public interface OnUpdateDialogClickListener{
		void OnCommit();
		void OnCanel();
	}
	
}
