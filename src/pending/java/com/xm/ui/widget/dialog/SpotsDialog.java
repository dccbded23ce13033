/*
 * Modal progress dialog showing a title and a row of animated spots. onCreate sets the
 * spots_dialog layout and title, then initProgress asks the ProgressLayout for its spot count and
 * adds that many AnimatedView children. Each onStart builds fresh animators for those spots and
 * plays them; onStop stops them, so the spots animate only between start and stop.
 */
package com.xm.ui.widget.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import ftel.cmr.camera.R;

public class SpotsDialog extends AlertDialog {

	private  static final int DURATION = 1500;
	private  static final int DELAY = 150;

	private AnimatedView[] spots;
	private int size;
	private AnimatorPlayer animator;
	private TextView title;

	public SpotsDialog(Context context) {
		this(context, R.style.SpotsDialogDefault);
	}

	public SpotsDialog(Context context, int theme) {
		super(context, theme);
	}

	public SpotsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@SuppressLint("NewApi")
	private Animator[] createAnimations() {
		Animator[] animators = new Animator[size];
		// Each spot drives xFactor from 0 to 1 over 1500 ms, starting 150 ms after the previous
		// one; with 5 spots the start delays are 0, 150, 300, 450 and 600 ms.
		for (int i = 0; i < spots.length; i++) {
			Animator spotAnimator = ObjectAnimator.ofFloat(spots[i], "xFactor", 0, 1);
			spotAnimator.setDuration(DURATION);
			spotAnimator.setInterpolator(new HesitateInterpolator());
			spotAnimator.setStartDelay(DELAY * i);
			animators[i] = spotAnimator;
		}
		return animators;
	}
	private void initProgress(){
		ProgressLayout progress = (ProgressLayout) this.findViewById(R.id.progress);
		// The field size is the spot count and sizes both the spots array and the animator array;
		// the local size declared below shadows it and holds the spot's pixel size.
		size = progress.getSpotsCount();
		spots = new AnimatedView[size];
		//获取点的大小
		int size = this.getContext().getResources().getDimensionPixelSize(R.dimen.spot_size);
		//获取进度条大小
		int progressWidth = this.getContext().getResources().getDimensionPixelSize(R.dimen.progress_width);
		for (int i = 0; i < spots.length; i++) {
			AnimatedView spot = new AnimatedView(this.getContext());
			spot.setBackgroundResource(R.drawable.spot);
			spot.setTarget(progressWidth);
			// Each spot starts at xFactor -1, before the 0 to 1 range its animator drives.
			spot.setXFactor(-1);
			//添加进布局界面 长宽为点的大小
			progress.addView(spot, size, size);
			spots[i] = spot;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.spots_dialog);
		this.title = (TextView) this.findViewById(R.id.title);
		title.setText(R.string.DialogTitleText);
		// Touching outside the dialog does not close it.
		setCanceledOnTouchOutside(false);
		initProgress();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Animators are rebuilt on every start from the spots created in onCreate.
		animator = new AnimatorPlayer(createAnimations());
		animator.play();
	}

	
	@Override
	public void onStop() {
		super.onStop();
		animator.stop();
	}

	public void show(String msg){
		// show() runs onCreate on the first call, so title is set before the text is replaced.
		// The text is replaced only for a non-blank message; otherwise the current title stays.
		show();
		if (msg != null && msg.length() > 0 && !msg.trim().equals("") && title != null){
			title.setText(msg);
		}
	}
}
