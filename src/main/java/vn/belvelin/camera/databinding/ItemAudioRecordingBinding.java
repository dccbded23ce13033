/*
 * Abstract binding for the audio-recording setting row, wrapping one CustomToggleView and a
 * SettingToggle.AudioRecording value. The getter returns mAudioRecording, which is null until
 * assigned, and the setter is abstract. inflate builds the row from item_audio_recording using the
 * default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.SettingToggle;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class ItemAudioRecordingBinding extends ViewDataBinding {
  public static final int audioRecordingVariableId;

  public final CustomToggleView toggleView;

  public SettingToggle.AudioRecording mAudioRecording;

  public ItemAudioRecordingBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  static {
    // 6, the audioRecording id that setVariable takes.
    audioRecordingVariableId = 6;
  }

  public SettingToggle.AudioRecording getAudioRecording() {
    return mAudioRecording;
  }

  public abstract void setAudioRecording(SettingToggle.AudioRecording audioRecording);

  /**
   * root may be null when attachToRoot is false; the inflated view is then returned without a
   * parent.
   */
  public static ItemAudioRecordingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAudioRecordingBinding>inflateInternal(inflater, R.layout.item_audio_recording, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
