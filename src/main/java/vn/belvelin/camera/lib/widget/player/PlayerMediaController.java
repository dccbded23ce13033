/*
 * Runs record and local-file playback through FunSDK for one channel and turns the SDK's result
 * messages into player state and listener calls. Commands go out from playFile, startPlayback,
 * seekTo, pausePlayback and stopPlayer; answers arrive later in OnFunSDKResult, the IFunSDKResult
 * callback, keyed by msg.what. playState together with playId decides isPlaying and isPaused,
 * while startTime and endTime from the open result and currentPosition from progress messages
 * drive progress reports, retries and end-of-file detection. Delayed work uses RxJava timers whose
 * subscriptions all go into one CompositeDisposable, recreated on demand by getDisposables.
 */
package vn.belvelin.camera.lib.widget.player;

import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.basic.G;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.decoder.DecoderManaer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;
import vn.belvelin.camera.domain.disposable.observer.DisposingSingleObserver;
import vn.belvelin.camera.lib.OnFunDeviceOptListener;
import vn.belvelin.camera.lib.OnFunMediaPlayerListener;
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA;
import vn.belvelin.camera.lib.widget.player.view.IRenderView;
import vn.belvelin.camera.ui.videoRecord.videoRecord.ICheckVideo;
import vn.belvelin.camera.utils.date.DateUtils;
import vn.belvelin.camera.utils.permission.PermissionUtilsKt;

public class PlayerMediaController implements IMediaController, IFunSDKResult {

    /**
     * Created lazily by getDisposables and replaced once disposed, so callers should reach it
     * through that method rather than this field.
     */
    public @Nullable CompositeDisposable disposables;

    /**
     * Id of the latest playFile call; a timer from an older call sees a different value and does
     * not start playback.
     */
    public int requestId = 0;
    /**
     * FunSDK media handle from the last play call; 0 means no session, and isPlaying and isPaused
     * both require it to be non-zero.
     */
    public int playId = 0;
    public int channel = -1;
    public String sourcePath = null;
    @Nullable
    public H264_DVR_FILE_DATA fileData = null;
    @Nullable
    public String fileName = null;
    public boolean isPlaybackMode = false;
    /**
     * -1 matches none of the state constants, so a new controller reports neither playing nor
     * paused.
     */
    public int playState = -1;
    public boolean seekDone = false;
    /**
     * Position in seconds from startTime, as derived from progress messages; seekTo sets it ahead
     * of the SDK's answer.
     */
    public int currentPosition = 0;
    /**
     * Start and end of the opened file in epoch seconds, parsed from the open result; endTime
     * minus startTime is the duration used for onPrepared and end detection.
     */
    public int startTime = 0;
    public int endTime = 0;
    /**
     * Set by seekTo and cleared by the next 5511 message, which then reports onSeekComplete.
     */
    public boolean seekPending = false;
    public boolean playStarted = false;
    /**
     * Set by pausePlayback and cleared by seekTo; while true, progress messages update the
     * position but not the listener.
     */
    public boolean userPaused = false;
    public boolean autoResume = true;
    /**
     * Counts seek retries; retries go on while the count is at most 3, so from 0 there are four
     * retries (count reaching 4) before the next failure reports an error and resets it to 0.
     */
    public int retryCount = 0;
    public boolean recordPaused = false;
    /**
     * True while a retry seek is outstanding; it routes the next 5511 answer to the retry branch.
     */
    public boolean seekRetrying = false;

    public IRenderView renderView;
    public @Nullable OnFunMediaPlayerListener playerListener;
    public @Nullable OnFunDeviceOptListener deviceListener;
    public @Nullable ICheckVideo checkVideo;
    public @Nullable IPlayerViewController viewController;

    public static final int FUN_PLAYER_STATE_IDLE = 0;
    public static final int FUN_PLAYER_STATE_PLAYING = 2;
    public static final int FUN_PLAYER_STATE_PAUSE = 3;
    public static final int FUN_PLAYER_STATE_ENDED = 4;
    public static final int FUN_PLAYER_STATE_STOPPED = 7;
    public static final int FUN_PLAYER_STATE_ERROR = 6;

    @Override
    public final int OnFunSDKResult(Message msg, MsgContent msgContent) {
        switch (msg.what) {
            case 5101:
                if (msg.arg1 > 0 && msgContent.pData != null) {
                    // arg1 is the entry count; each slot gets a new object before the array and
                    // pData are passed to G.BytesToObj, and the array then goes to the listener
                    // with the request's seq.
                    H264_DVR_FILE_DATA[] fileData = new H264_DVR_FILE_DATA[msg.arg1];
                    for (int i = 0; i < msg.arg1; i++) {
                        fileData[i] = new H264_DVR_FILE_DATA();
                    }

                    G.BytesToObj(fileData, msgContent.pData);
                    if (deviceListener != null) {
                        deviceListener.onRecordFilesFound(msgContent.seq, fileData);
                    }
                } else {
                    // No entries or no data reports null rather than an empty array.
                    if (deviceListener != null) {
                        deviceListener.onRecordFilesFound(msgContent.seq, null);
                    }
                }
                break;
            case 5139:
                // arg1 of 0 is treated as success and passes msgContent.str along; any other value
                // reports failure with only the seq.
                if (msg.arg1 == 0) {
                    if (deviceListener != null) {
                        deviceListener.onDeviceOptSuccess(msgContent.seq, msgContent.str);
                    }
                } else {
                    if (deviceListener != null && msgContent != null) {
                        deviceListener.onDeviceOptFailed(msgContent.seq);
                    }
                }
                break;
            case 5103:
                // Acts only during record playback that is currently playing, and only when the
                // message names the current fileName, compared ignoring case.
                if (isPlaying() && isPlaybackMode && playerListener != null) {
                    if (StringUtils.isNotEmpty(msgContent.str)
                            && StringUtils.isNotEmpty(fileName)
                            && fileName.equalsIgnoreCase(msgContent.str)) {
                        if (retryCount <= 3) {
                            retryCount++;
                            // The retry shows loading and drops playState to idle, so isPlaying is
                            // false until a later message sets it again, and seekRetrying hands
                            // the answer to the 5511 branch.
                            renderView.showLoading();
                            playState = FUN_PLAYER_STATE_IDLE;
                            seekDone = false;
                            seekRetrying = true;
                            FunSDK.MediaSeekToTime(playId, currentPosition, 0, 0); // Retry seek to current video position
                        } else {
                            retryCount = 0;
                            seekRetrying = false;
                            playState = FUN_PLAYER_STATE_ERROR;
                            playerListener.onPlayError();
                        }
                    }
                }
                break;
            case 5511:
                // Answer to a seek, where arg1 of 0 counts as success. A successful retry ends
                // retrying and pauses the session; a failed one repeats the retry with the same
                // limit as 5103.
                if (seekRetrying && isPlaybackMode) {
                    if (msg.arg1 == 0) {
                        // Pause the player if seek retry was successful
                        seekRetrying = false;
                        retryCount = 0;
                        FunSDK.MediaPause(playId, 0, 0);
                    } else {
                        if (retryCount <= 3) {
                            retryCount++;
                            renderView.showLoading();
                            playState = FUN_PLAYER_STATE_IDLE;
                            seekDone = false;
                            seekRetrying = true;
                            FunSDK.MediaSeekToTime(playId, currentPosition, 0, 0); // Retry seek to current video position
                        } else {
                            seekRetrying = false;
                            retryCount = 0;
                            playState = FUN_PLAYER_STATE_ERROR;
                            playerListener.onPlayError();
                        }
                    }
                }

                if (recordPaused && isPlaybackMode) {
                    if (msg.arg1 == 0) {
                        FunSDK.MediaPause(playId, 0, 0);
                    } else {
                        recordPaused = false;
                        playState = FUN_PLAYER_STATE_ERROR;
                        playerListener.onPlayError();
                    }
                }

                // Only a seek started by seekTo reports here: paused sessions get the target
                // position, playing ones get -1, and in any other state the flag is cleared
                // without a callback.
                if (seekPending) {
                    seekPending = false;
                    seekDone = true;

                    // Check player state and then return seek position result to the app.
                    if (isPaused()) {
                        if (playerListener != null) {
                            playerListener.onSeekComplete(currentPosition);
                        }
                    } else if (isPlaying()) {
                        if (playerListener != null) {
                            playerListener.onSeekComplete(-1);
                        }
                    }
                }
                break;
            case 5517:
                // onPrepared fires only for a fresh start with no seek made or pending and
                // position 0; the value is the duration, e.g. startTime 1000 and endTime 1300 give
                // 300. The state becomes playing in both modes, but onPlayStart is sent only in
                // record playback.
                if (!seekDone && !seekPending && currentPosition == 0 && playerListener != null) {
                    playerListener.onPrepared(endTime - startTime);
                }
                playState = FUN_PLAYER_STATE_PLAYING;
                if (playerListener != null && isPlaybackMode) {
                    playerListener.onPlayStart();
                }
                break;
            case 5509:
                // Shares onPlaybackEnded with the 5503 resume-at-end case; the session is not
                // stopped here.
                onPlaybackEnded();
                break;
            case 5508:
                // Progress message; both args must be non-negative. When arg1 equals startTime the
                // position is arg2 minus arg1, e.g. 1000 and 1045 give 45; otherwise, in record
                // playback, the first ';' field of msgContent.str is parsed as a timestamp and
                // startTime is subtracted.
                if (msg.arg1 >= 0 && msg.arg2 >= 0) {
                    if (msg.arg1 == startTime) {
                        currentPosition = msg.arg2 - msg.arg1;
                    } else if (isPlaybackMode) {
                        if (msgContent != null) {
                            // Take the position from the record timestamp
                            String[] recordTimes = msgContent.str.split(";");
                            int currentTime = DateUtils.parseEpochSecondsAsInt(recordTimes[0]);
                            currentPosition = currentTime - startTime;
                        }
                    }
                    if (playerListener != null && !userPaused) {
                        // Reports only positions from 0 to endTime, and never while the user has
                        // paused.
                        if (currentPosition >= 0 && currentPosition <= endTime) {
                            playerListener.updateProgressValue(currentPosition);
                        }
                    }

                    // Update player state
                    seekDone = true;
                    playStarted = false;

                    // Stop player once the position reaches the end of the file
                    if (isPlaybackMode && endTime - startTime <= currentPosition) {
                        // stopPlayer clears playId and endTime and sets idle, so the ended state
                        // set next must come after it; e.g. a duration of 300 and a position of
                        // 300 end here.
                        stopPlayer();

                        playState = FUN_PLAYER_STATE_ENDED;
                        seekDone = false;
                        seekPending = false;
                        currentPosition = 0;
                        // After the file finishes playing, notify the listeners
                        if (playerListener != null) {
                            playerListener.onPlayEnd();
                        }
                        if (viewController != null) {
                            viewController.onPlaybackEnd();
                        }
                    }
                }
                break;
            case 5503:
                // arg1 of 2 is handled as a pause and 1 as a resume; other values change nothing.
                if (msg.arg1 == 2) {
                    playState = FUN_PLAYER_STATE_PAUSE;
                    seekDone = false;
                    playStarted = false;
                    if (playerListener != null) {
                        playerListener.onPause();
                    }
                } else if (msg.arg1 == 1) {
                    playState = FUN_PLAYER_STATE_PLAYING;
                    seekDone = false;
                    playStarted = false;

                    // If the position is already at the end of the video, end playback instead of resuming
                    if (currentPosition >= endTime - startTime) {
                        // The state was set to playing above, and onPlaybackEnded replaces it with
                        // ended, so no onResume is sent.
                        onPlaybackEnded();
                    } else {
                        if (playerListener != null) {
                            playerListener.onResume();
                        }
                    }
                }
                break;
            case 5501:
                // arg1 of 0 or more is handled as a successful open, and a negative value as a
                // failure.
                if (msg.arg1 >= 0) {
                    playState = FUN_PLAYER_STATE_PLAYING;
                    // In case of file playback, get the properties of the file
                    if (msgContent != null) {
                        if (msgContent.str != null) {
                            String[] info = msgContent.str.split(";");
                            // Needs at least three ';' fields: fields 1 and 2 hold start and end
                            // times, with '_' replaced by a space before parsing. checkVideo hears
                            // true only when these times are present; otherwise this branch gives
                            // it no result.
                            if (info.length > 2) {
                                startTime = DateUtils.parseEpochSecondsAsInt(info[1].replace("_", " "));
                                endTime = DateUtils.parseEpochSecondsAsInt(info[2].replace("_", " "));

                                if (checkVideo != null) {
                                    checkVideo.onCheckResult(true);
                                }
                            }
                        }
                    }
                } else {
                    // Otherwise, alert replay fails
                    if (playerListener != null) {
                        // In record playback, a failure after the position has moved past 0 is not
                        // reported; in local mode every failure is reported.
                        if (isPlaybackMode) {
                            if (currentPosition <= 0) {
                                // Only run error alert if the video cannot be played
                                playState = FUN_PLAYER_STATE_STOPPED;
                                playerListener.onRecordPlayFailed();
                                if (checkVideo != null) {
                                    checkVideo.onCheckResult(false);
                                }
                            }
                        } else {
                            playState = FUN_PLAYER_STATE_STOPPED;
                            playerListener.onLocalPlayFailed();
                        }
                    }
                }
                break;
        }
        return 0;
    }

    /**
     * Records the request id and source, shows loading, then waits two seconds on a timer before
     * starting. deviceId is stored as fileName by setSource, and that value is what startPlayback
     * passes to FunSDK.MediaNetRecordPlay and what the 5103 branch matches.
     */
    public final void playFile(final int requestId, String deviceId, final H264_DVR_FILE_DATA fileData, final ICheckVideo check) {
        this.requestId = requestId;
        setSource(fileData, deviceId);
        if (renderView != null) {
            renderView.showLoading();
        }
        Observable.timer(2 * 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposingObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription lets a disposal of the shared container cancel a
                        // timer that has not fired.
                        getDisposables(PlayerMediaController.this).add(d);
                    }

                    @Override
                    public void onComplete() {
                        // A newer playFile within the two seconds replaces requestId, e.g. calls
                        // with 5 then 6 make the first timer see 6, so it only calls
                        // onCheckFinished and only the latest request starts.
                        if (requestId == PlayerMediaController.this.requestId) {
                            // checkVideo is set only for the winning request, so open results in
                            // 5501 go to its caller.
                            PlayerMediaController.this.checkVideo = check;
                            startPlayback();
                        } else {
                            check.onCheckFinished();
                        }
                    }
                });
    }

    public final void setSource(H264_DVR_FILE_DATA fileData, String fileName) {
        // Set the source path for record playback
        this.sourcePath = "file://";
        this.fileName = fileName;
        this.fileData = fileData;
        // Reset the player when the path changes
        playState = FUN_PLAYER_STATE_IDLE;
        seekDone = false;
        // isPlaybackMode true makes later messages take the record-playback branches.
        isPlaybackMode = true;
    }

    // Start playback of the current source
    public final void startPlayback() {
        // Loading is shown and the position reset before the source check, so a null sourcePath
        // returns with these already applied.
        renderView.showLoading();
        seekDone = false;
        currentPosition = 0;

        if (sourcePath == null) return;

        if (sourcePath.startsWith("file://")) {
            if (!isPlaying()) {
                // play record
                if (PermissionUtilsKt.isHardwareDecodeSupported()) {
                    // Hardware decoding is enabled only when PermissionUtilsKt reports support,
                    // and before the session opens.
                    DecoderManaer.SetEnableHDec(true);
                }

                // The returned handle becomes playId, which every later FunSDK call and the
                // isPlaying and isPaused checks use.
                playId = FunSDK.MediaNetRecordPlay(getPlayerId(),
                        fileName, G.ObjToBytes(fileData), renderView
                                .getSurfaceView(), 0);
            }
        } else if (!isPlaying()) {
            // play local file
            playId = FunSDK.MediaLocRecordPlay(getPlayerId(), sourcePath, renderView.getSurfaceView(), 0);
        } else if (renderView != null) {
            renderView.hideLoading();
        }
    }

    // Stop the current playback
    public final void stopPlayer() {
        // MediaStop runs only for an open session; afterwards playId is 0, so isPlaying and
        // isPaused are false. endTime is cleared, but startTime is kept until the next open
        // result.
        if (playId != 0) {
            FunSDK.MediaStop(playId);
            playId = 0;
        }
        seekDone = false;
        playState = 0; // idle state
        endTime = 0;
        currentPosition = 0;
    }

    // Pause the current playback
    public final void pausePlayback() {
        // userPaused is set even when nothing is playing, which holds back progress reports until
        // seekTo clears it; only the render view is paused here, and no FunSDK call is made.
        userPaused = true;
        if (isPlaying() || isPaused()) {
            if (renderView != null) {
                renderView.pauseRender();
            }
        }
    }

    public final int getPlayerId() {
        // Built from the current channel and this controller on every start, so a channel change
        // takes effect on the next playback.
        return FunSDK.GetId(channel, this);
    }

    public final boolean isPlaying() {
        // Both parts are needed: after stopPlayer playId is 0, and after a 5103 retry the handle
        // stays but the state is idle.
        return playState == FUN_PLAYER_STATE_PLAYING && playId != 0;
    }

    public final boolean isPaused() {
        return playState == FUN_PLAYER_STATE_PAUSE && playId != 0;
    }

    public final void scheduleDeviceStart(int channel, String mUserID, String mPassword, String deviceIdentification) {
        // doFinally runs PlayerActionTask with action 2 once the one-second timer ends, whether it
        // succeeds, fails or is disposed, so disposing the container does not skip the task.
        Single.timer(1000, TimeUnit.MILLISECONDS)
                .doFinally(new PlayerActionTask(this, mPassword, deviceIdentification, mUserID, channel, 2))
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposingSingleObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        getDisposables(PlayerMediaController.this).add(d);
                    }
                });
    }

    public final void scheduleDeviceStop(int channel, String mUserID, String mPassword, String deviceIdentification) {
        // Same pattern with a 300 ms delay and action 0.
        Single.timer(300, TimeUnit.MILLISECONDS)
                .doFinally(new PlayerActionTask(this, mUserID, mPassword, deviceIdentification, channel, 0))
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposingSingleObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        getDisposables(PlayerMediaController.this).add(d);
                    }
                });
    }

    public final void seekTo(int seekPosition) {
        // Any seek clears userPaused, so progress reports resume.
        userPaused = false;
        if (isPlaying() || isPaused()) {
            if (playId != 0) {
                // The seek result is reported back when the SDK answers
                seekPending = true;
                seekDone = false;
                // The target is stored before the SDK answers, so 5511 can report it to a paused
                // player.
                currentPosition = seekPosition;
                FunSDK.MediaSeekToTime(playId, seekPosition, 0, 0);
            } else {
                if (renderView != null) {
                    renderView.onSeekWithoutSession();
                }
            }
        } else {
            // In any state other than playing or paused, such as idle or ended, the seek goes to
            // the render view instead of FunSDK.
            if (renderView != null) {
                renderView.onSeekWhenIdle();
            }
        }
    }

    /**
     * Shared by the 5509 message and the 5503 resume-at-end case; unlike the end path in 5508, it
     * does not stop the FunSDK session.
     */
    public final void onPlaybackEnded() {
        playState = FUN_PLAYER_STATE_ENDED;
        seekDone = false;
        seekPending = false;
        currentPosition = 0;
        if (playerListener != null) {
            playerListener.onPlayEnd();
        }

        if (viewController != null) {
            viewController.onPlaybackEnd();
        }
    }

    public static @NonNull CompositeDisposable getDisposables(PlayerMediaController playerMediaController) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new container
        // replaces it and subscriptions added after a full disposal stay cancellable.
        if (playerMediaController.disposables == null || playerMediaController.disposables.isDisposed()) {
            playerMediaController.disposables = new CompositeDisposable();
        }
        return playerMediaController.disposables;
    }
}
