/*
 * Dagger members injector for AudioRecordingFragment. injectMembers has an empty body, so calling
 * it leaves the fragment's fields unchanged.
 */
package vn.belvelin.camera.ui.setting.audioRecording;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioRecordingFragment_MembersInjector implements MembersInjector<AudioRecordingFragment> {
  @Override
  public void injectMembers(AudioRecordingFragment instance) {
  }
}
