/*
 * Dagger factory for AudioRecordingRepository. get() executes throw null, which raises a
 * NullPointerException, so no repository is ever returned from it.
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
public final class AudioRecordingRepository_Factory implements Factory<AudioRecordingRepository> {
  @Override
  public AudioRecordingRepository get() {
    throw null;
  }
}
