/*
 * Dagger factory for AudioRecordingPresenter. get() executes throw null, which raises a
 * NullPointerException, so no presenter is ever returned from it.
 */
package vn.belvelin.camera.ui.setting.audioRecording;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioRecordingPresenter_Factory implements Factory<AudioRecordingPresenter> {
  @Override
  public AudioRecordingPresenter get() {
    throw null;
  }
}
