/*
 * Drives one video tile: it builds a Fun2VideoView with a grid controller inside the given frame,
 * asks the socket server whether this device may stream, and then either opens the player or shows
 * an issue panel. startStream registers subscribeListener and sends connectViewer. onMessage
 * matches the reply to videoInfo.deviceId and posts a status code to a main-looper Handler, and
 * handleMessage opens or releases the video and sets the controller's status views. Player info,
 * errors and controller clicks come back through the implemented callbacks, and all of these paths
 * share the active flag and videoInfo. Saved snapshots are queued for upload through WorkManager.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.video.opengl.GLSurfaceView20;

import ftel.cmr.camera.R;

import java.lang.reflect.Type;
import java.util.List;

import vn.belvelin.camera.AppController;
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketConnectViewer;
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketDisconnectViewer;
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketIncreaseViewer;
import vn.belvelin.camera.data.modelV16.socket.response.IPCWebSocket;
import vn.belvelin.camera.lib.video2.obj.Video2Info;
import vn.belvelin.camera.lib.video2.widget.Fun2VideoView;
import vn.belvelin.camera.lib.video2.widget.controller.Fun2MediaController;
import vn.belvelin.camera.lib.video2.widget.controller.live.GridMultipleLiveStreamFun2PlayerController;
import vn.belvelin.camera.lib.video2.widget.media.Fun2MediaPlayer;
import vn.belvelin.camera.lib.widget.player.view.FunVideoAction;
import vn.belvelin.camera.presentation.worker.camera.MediaMomentWorker;
import vn.belvelin.camera.socket.FssWebSocket;
import vn.belvelin.camera.socket.SocketSupport;
import vn.belvelin.camera.socket.dto.SocketInfoAllowLiveDto;
import vn.belvelin.camera.socket.entities.SocketInfoAllowLive;
import vn.belvelin.camera.socket.listener.WebSocketSubscribeListener;
import vn.belvelin.camera.widgets.scanQr.AutoFitFrameLayout;

public class FunVideoComponent
    implements Handler.Callback,
        Fun2MediaPlayer.OnInfoListener,
        Fun2MediaPlayer.OnErrorListener,
        Fun2MediaPlayer.OnSaveImageFileListener,
        Fun2MediaPlayer.OnSurfaceViewListener,
        Fun2MediaController.Fun2MediaControllerListener {

    /**
     * The host frame: the video view is added into it, and it is handed to the listener when full
     * screen is requested.
     */
    public final FrameLayout frameLayout;

    public final GridMultipleLiveStreamFun2PlayerController controller;
    public final VideoViewAdapter.FunViewListener listener;
    public final Fun2VideoView videoView;
    /**
     * Never assigned in this class, yet the stream, surface, click and socket paths all
     * dereference it, so it has to be set before any of them run.
     */
    public Video2Info videoInfo;
    /**
     * Message codes for handler. Only their distinctness matters here: onError, onInfo and
     * onMessage post them, and handleMessage maps each one to a player or status-panel state.
     */
    private static final int HANDLER_IDLE = 0;
    private static final int HANDLER_CONNECTED = 1;
    private static final int HANDLER_CONCURRENT = 2;
    private static final int HANDLER_LIMITED = 31;
    private static final int HANDLER_STREAM_NOT_PERMITED = 22;
    private static final int HANDLER_VIEWER_ADD = 104;
    public final Context context;
    /**
     * Gates startStream and onMessage. onSurfaceReady clears it, and it is set again 1000 ms after
     * onSurfaceReleased, just before the stream restarts.
     */
    public boolean active = false;

    public final Handler handler;
    /**
     * Socket request payloads, none of them built here: startStream sends connectViewer, player
     * info sends increaseViewer, and teardown sends disconnectViewer.
     */
    public SocketConnectViewer connectViewer;
    public SocketIncreaseViewer increaseViewer;
    public SocketDisconnectViewer disconnectViewer;

    public FunVideoComponent(
            Context context,
            AutoFitFrameLayout autoFit, VideoViewAdapter.FunViewListener listener) {
        this.context = context;
        // Bound to the main looper with this object as callback, so every status code posted from
        // socket or player callbacks is handled on the UI thread in handleMessage.
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.frameLayout = autoFit;
        this.listener = listener;

        int stateIdle = Fun2VideoView.STATE_IDLE;

        // construct fields
        videoView = GLSurfaceView20.IsSupported(context) ? new Fun2VideoView(context) : null;
        controller = new GridMultipleLiveStreamFun2PlayerController(context);

        videoView.setOnInfoListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnSaveImageFileListener(this);
        videoView.setOnSurfaceViewListener(this);
        videoView.setNumberOfRepeat(4);
        videoView.setTimeOfRepeat(15000L); // 15 seconds

        // The view goes into the frame before the controller is set and anchored to that same
        // frame, and attachController runs only after setMediaController has supplied the
        // controller.
        autoFit.addView(videoView);
        videoView.setMediaController(controller);
        videoView.setAnchorView(autoFit);
        videoView.setPlayerType(5);

        videoView.attachController();
        // Controller clicks for play, stop, full screen and the video itself come back to the
        // onClick methods below.
        controller.setFun2MediaControllerListener(this);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Every path returns false. The viewer-add case returns early because it only sends a
        // socket request and touches no views.
        switch (msg.what) {
            case HANDLER_VIEWER_ADD:
                // Example: with sessionStarted true and an increaseViewer that has cameras, the
                // request is sent; a null increaseViewer or a session that has not started sends
                // nothing.
                boolean canAddViewer =
                        videoInfo.sessionStarted && increaseViewer != null && increaseViewer.hasCameras();
                if (canAddViewer)
                    SocketSupport.webSocket.subscribe(increaseViewer);
                return false;
            case HANDLER_CONCURRENT:
                // The player is released and set to state 9. The panel shows the
                // exceeded-concurrent text with a retry button but no title.
                videoView.release();
                videoView.setCurrentState(9);
                controller.liveIcon.setVisibility(View.GONE);
                controller.emptyIcon.setVisibility(View.GONE);
                controller.statusGroup.setVisibility(View.VISIBLE);
                controller.loadingProgress.setVisibility(View.GONE);
                controller.retryButton.setVisibility(View.VISIBLE);
                controller.issueTitle.setVisibility(View.GONE);
                controller.issueContent.setVisibility(View.VISIBLE);
                controller.issueContent.setText(
                        controller.context.getString(R.string.fun_player_issue_exceeded_concurrent));
                break;
            case HANDLER_LIMITED:
                // Same release and state 9, but with no retry button. Only the title is visible;
                // the content text is filled in but stays hidden.
                videoView.release();
                videoView.setCurrentState(9);
                String issueTitle = context.getString(R.string.fun_player_issue_title_limit_streaming);
                String issueContent = context.getString(R.string.fun_player_issue_content_limit_streaming);
                controller.liveIcon.setVisibility(View.GONE);
                controller.emptyIcon.setVisibility(View.GONE);
                controller.statusGroup.setVisibility(View.VISIBLE);
                controller.loadingProgress.setVisibility(View.GONE);
                controller.retryButton.setVisibility(View.GONE);
                controller.issueTitle.setVisibility(View.VISIBLE);
                controller.issueTitle.setText(issueTitle);
                controller.issueContent.setVisibility(View.GONE);
                controller.issueContent.setText(issueContent);
                break;
            // Generic failure or denied permission: state -1 with a retry button and a retry message.
            case HANDLER_STREAM_NOT_PERMITED:
            case HANDLER_IDLE:
                videoView.release();
                videoView.setCurrentState(-1);
                String issueTitleIdle = controller.context.getString(R.string.text_err_retry);
                controller.liveIcon.setVisibility(View.GONE);
                controller.emptyIcon.setVisibility(View.GONE);
                controller.statusGroup.setVisibility(View.VISIBLE);
                controller.loadingProgress.setVisibility(View.GONE);
                controller.retryButton.setVisibility(View.VISIBLE);
                controller.issueTitle.setVisibility(View.GONE);
                controller.issueContent.setVisibility(View.VISIBLE);
                controller.issueContent.setText(issueTitleIdle);
                break;
            case HANDLER_CONNECTED:
                // getClass() on stream throws NullPointerException when stream is null, so the
                // video is never opened without a stream object.
                videoInfo.stream.getClass();
                // Unlike the issue cases, the player is not released here: its state is reset to 0
                // and the video is opened.
                videoView.setCurrentState(0);
                videoView.openVideo();
        }
        return false;
    }

    @Override
    public final void onError(int errorCode) {
        // Any player error, whatever its code, leads to the generic retry panel, posted through
        // the main-looper handler.
        handler.sendEmptyMessage(HANDLER_IDLE);
    }

    public final void startStream() {
        // All four conditions must hold: the session has started, videoInfo is not flagged live,
        // the player is not in state 3, and the tile is active. Otherwise the call does nothing;
        // for example, right after onSurfaceReady clears active, a play click is ignored.
        boolean isLive =
                videoInfo.sessionStarted
                        && !videoInfo.isLive
                        && videoView.state != 3
                        && active;
        if (isLive) {
            controller.updateState();

            View v = controller.liveIcon;
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }

            FssWebSocket socketClient = SocketSupport.webSocket;
            // The listener stays registered until onSurfaceReady removes it, and onMessage decides
            // what the reply to connectViewer means.
            socketClient.addListener(subscribeListener);
            socketClient.subscribe(connectViewer, new FunVideoAction(this, 1));
        }
    }

    @Override
    public final void onSurfaceReady() {
        String cameraId = videoInfo.deviceId;
        // Tears the tile down: it stops listening, clears active, releases the player, and sends
        // disconnectViewer only when the session has started and the tile is not flagged live.
        FssWebSocket socketClient = SocketSupport.webSocket;
        socketClient.removeListener(subscribeListener);
        active = false;
        videoView.release();
        boolean canUnsubscribe = videoInfo.sessionStarted && !videoInfo.isLive;
        if (canUnsubscribe) socketClient.subscribe(disconnectViewer);
    }

    @Override
    public final void onSurfaceReleased() {
        String cameraId = videoInfo.deviceId;
        synchronized (this) {
            // The follow-up work is posted 1000 ms later on the view's thread: the tile, torn down
            // when its surface went, is active again and asks to stream.
            videoView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // active is set first because startStream does nothing while it is false.
                    active = true;
                    startStream();
                }
            }, 1000L);
        }
    }

    @Override
    public final void onInfo(Fun2MediaPlayer mediaPlayer) {
        // Routed through the handler so the increaseViewer request is made from the main thread.
        handler.sendEmptyMessage(HANDLER_VIEWER_ADD);
    }

    @Override
    public final void onClickFullScreen() {
        // Tiles flagged live ignore the request. Otherwise this tile is torn down before the
        // listener receives the device id and the frame.
        if (videoInfo.isLive) return;
        onSurfaceReady();
        if (listener != null) listener.onStartVideo(videoInfo.deviceId, frameLayout);
    }

    @Override
    public final void onClickStop() {
        if (listener != null) listener.onStopVideo();
    }

    @Override
    public final void onClickVideo() {
        if (listener != null) listener.onVideoClick();
    }

    @Override
    public final void onClickPlay() {
        // Play goes through the same guards as any other start, so it is ignored while the tile is
        // inactive or the player is in state 3.
        startStream();
    }

    @Override
    public final void onProgressChanged(int progress) {}

    public final WebSocketSubscribeListener subscribeListener =
            new WebSocketSubscribeListener() {
                @Override
                public final void onEvent(Object error) {}

                @Override
                public final void onMessage(String response) {
                    synchronized (this) {
                        // Replies are ignored once the tile is inactive, when the session has not
                        // started, or when the player is in state 3.
                        boolean isLive =
                                active && videoInfo.sessionStarted && videoView.state != 3;
                        if (isLive) {
                            // The TypeToken keeps the generic IPCWebSocket<SocketInfoAllowLiveDto>
                            // type at runtime, so Gson can build the typed data list.
                            Type type =
                                    new TypeToken<IPCWebSocket<SocketInfoAllowLiveDto>>() {}.getType();
                            IPCWebSocket<SocketInfoAllowLiveDto> webSocket =
                                    (IPCWebSocket<SocketInfoAllowLiveDto>)
                                            new Gson().fromJson(response, type);
                            List<SocketInfoAllowLiveDto> list = null;
                            // Data is used only when result is true. A null parse, a false result
                            // or an empty list drops the message.
                            if (webSocket != null && webSocket.result) list = webSocket.data;
                            if (list != null && list.size() > 0) {
                                // Messages without a type, or about viewer counts, are skipped
                                boolean isStreaming = true;
                                if (webSocket.type != null) {
                                    isStreaming =
                                            webSocket.type.equals("disconnect_viewer")
                                                    || webSocket.type.equals("increase_viewers");
                                }
                                if (!isStreaming) {
                                    // Only the first entry is read. A missing serial, allow flag
                                    // or reason falls back to an empty string or false.
                                    SocketInfoAllowLiveDto dto = webSocket.data.get(0);
                                    String serialStr = "";
                                    boolean allow = false;
                                    String reasonStr = "";
                                    if (dto != null) {
                                        if (dto.getSerial() != null) serialStr = dto.getSerial();
                                        if (dto.getIsAllow() != null) allow = (boolean) dto.getIsAllow();
                                        if (dto.getReason() != null) reasonStr = dto.getReason();
                                    }
                                    SocketInfoAllowLive data = new SocketInfoAllowLive("", serialStr, reasonStr, allow);
                                    // Replies about other serials are ignored, so a tile reacts
                                    // only to its own device.
                                    if (videoInfo.deviceId.equals(serialStr)) {
                                        // An allowed reply opens the stream. A denied reply takes
                                        // the first matching cause in this order: concurrency,
                                        // watch limit, permission, then generic. Example: allow
                                        // false, isCcu false and isLimitWatch true give
                                        // HANDLER_LIMITED, which shows the panel without a retry
                                        // button.
                                        int status = HANDLER_CONNECTED;
                                        if (!allow) {
                                            if (data.isCcu) status = HANDLER_CONCURRENT;
                                            else if (data.isLimitWatch) status = HANDLER_LIMITED;
                                            else if (data.isPermission) {
                                                status = HANDLER_STREAM_NOT_PERMITED;
                                            } else {
                                                status = HANDLER_IDLE;
                                            }
                                        }
                                        // The status is posted to the main-looper handler, and
                                        // handleMessage does the player and view work.
                                        handler.sendEmptyMessage(status);
                                    }
                                }
                            }
                        }
                    }
                }
            };

    @Override
    public final void onImageSaved(int error) {
        // A save reported without a path has no file to queue for upload.
    }

    @Override
    public final void onImageSavedWithPath(int error, String url) {
        // NOT_REQUIRED places no network condition on the work, so it can start whether or not the
        // device is connected.
        Constraints constraints =
                new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build();
        // The worker receives the device serial, the saved file path, and the save's error code
        // under PK_KEY.
        Data data =
                new Data.Builder()
                        .putString("SERIAL", videoInfo.deviceId)
                        .putString("URL", url)
                        .putInt("PK_KEY", error)
                        .build();
        OneTimeWorkRequest.Builder uploadWorkRequest =
                new OneTimeWorkRequest.Builder(MediaMomentWorker.class)
                        .setConstraints(constraints)
                        .setInputData(data);
        // One request is enqueued per saved image through the application context's WorkManager,
        // so the upload is not tied to this tile's lifetime.
        WorkManagerImpl.getInstance(AppController.Companion.getAppContext())
                .enqueue(uploadWorkRequest.build());
    }
}
