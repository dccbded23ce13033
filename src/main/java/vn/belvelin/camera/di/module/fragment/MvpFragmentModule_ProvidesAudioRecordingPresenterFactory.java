/*
 * Provides an AudioRecordingContract.Presenter to the Dagger graph through the Factory interface;
 * with no qualifier and empty scope metadata, the component calls get() on each injection instead
 * of caching.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesAudioRecordingPresenterFactory implements Factory<AudioRecordingContract.Presenter> {
  @Override
  public AudioRecordingContract.Presenter get() {
    throw null;
  }
}
