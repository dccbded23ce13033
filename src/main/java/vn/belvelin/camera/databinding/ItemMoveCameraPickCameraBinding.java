/*
 * Holds a camera picker row: a CameraInfo and a click listener as plain public fields, plus a
 * radio button, a name text and a line view set once in the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.CameraInfo;

public abstract class ItemMoveCameraPickCameraBinding extends ViewDataBinding
{

	public CameraInfo cameraInfo;
	public View.OnClickListener clickListener;
	public final RadioButton radioButton;
	public final TextView nameText;
	public final View lineView;

	/**
	 * view2 becomes lineView; no observable fields are tracked.
	 */
	public ItemMoveCameraPickCameraBinding(Object bindingComponent, View root, RadioButton radioButton, TextView nameText, View view2)
	{
		super(bindingComponent, root, 0);
		this.radioButton = radioButton;
		this.nameText = nameText;
		this.lineView = view2;
	}
}
