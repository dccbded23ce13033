/*
 * A grid-stream presenter that listens to player events. For stream start, stream error, stream
 * info, file list and playback error events, it forwards to the default methods declared on
 * PlayerListener. onDestroy only forwards to BasePresenter, and the class keeps no state of its
 * own.
 */
package vn.belvelin.camera.ui.gridStream.live;

import androidx.lifecycle.LifecycleOwner;

import camera.app.shared.player.PlayerListener;

import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class LiveStreamGridPresenter extends BasePresenter implements PlayerListener {
    @Override
    public void onRecordStateChanged(String path) {
        throw null;
    }

    @Override
    public void onSnapshotSaved(String path) {
        throw null;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    @Override
    public void onStreamStarted() {
        // The PlayerListener.super form is needed to reach the interface's default method, because
        // the superclass chain through BasePresenter is what plain super would refer to.
        PlayerListener.super.onStreamStarted();
    }

    @Override
    public void onStreamError(int errorCode, String message) {
        PlayerListener.super.onStreamError(errorCode, message);
    }

    @Override
    public void onStreamInfo(String info) {
        PlayerListener.super.onStreamInfo(info);
    }

    @Override
    public void onStreamProgress(int signal) {

    }

    @Override
    public void onFileListReceived(int filesizeNum, H264_DVR_FILE_DATA[] fileData) {
        PlayerListener.super.onFileListReceived(filesizeNum, fileData);
    }

    @Override
    public void onPlaybackError(int errorCode, String message) {
        PlayerListener.super.onPlaybackError(errorCode, message);
    }
}
