/*
 * Plays the live stream of a single camera for the grid screen: it loads the camera thumbnail,
 * places a GL surface in the stream container, and drives a StreamController with the camera held
 * by CMRLiveStreamGridPresenter. The controller reports ready, failed, retry and stopped events
 * back here, and each is passed to the presenter's updateCamera, which copies the new state and
 * calls updateViewState to toggle the loading, retry, offline, live and controls views. The
 * presenter must exist before initViews, since its camera is read there, and back or double-tap
 * stops the stream before the exit transition.
 */
package vn.belvelin.camera.ui.gridStream;

import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.video.opengl.GLSurfaceView20;

import ftel.cmr.camera.R;

import app.camera.common.GlideRequests;
import app.camera.common.base.ui.activity.BaseBindingActivity;
import app.camera.common.binding.GridStreamBinding;
import app.camera.common.model.device.CameraDevice;
import app.camera.common.screen.grid.CloseClickListener;
import app.camera.common.screen.grid.GridStreamView;
import app.camera.common.screen.grid.RetryButtonClickListener;
import app.camera.common.screen.grid.RetryLayoutClickListener;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.lib.widget.stream.MyGLSurfaceView;
import vn.belvelin.camera.lib.widget.stream.StreamController;

/*Màn phát trực tiếp cho grid*/
public class CMRLiveStreamGridActivity extends BaseBindingActivity implements GridStreamView, StreamController.StatusListener {
  /**
   * Created once in initViews with this activity as its status listener, and cleared in onDestroy.
   */
  public StreamController streamController;
  public MyGLSurfaceView glSurfaceView;

  @Override
  public BasePresenterActivity createPresenter() {
    f.a.a0.a_2.V0(this, true);
    // The camera comes from the intent extras; the view is set here because the presenter's
    // onCreate already calls updateViewState on it.
    CMRLiveStreamGridPresenter presenter = new CMRLiveStreamGridPresenter(getIntent().getExtras());
    presenter.view = this;
    return presenter;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_grid_live_stream;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is added, so this runs ahead of
    // super.onCreate.
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    getWindow().setEnterTransition(new Explode());
    getWindow().setExitTransition(new Explode());
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initViews() {
    // The thumbnail is loaded only when the check on its URL passes; with no disk cache, each
    // opening fetches the image again.
    if (k.a.a.a.c_2.d(((CMRLiveStreamGridPresenter) presenter).camera.thumbnailUrl)) {
      ((GlideRequests) Glide
        .with(this))
        .load(((CMRLiveStreamGridPresenter) presenter).camera.thumbnailUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .o(true)
        .into(((GridStreamBinding) binding).thumbnailView);
    }
    // The surface is built once per activity instance, so a repeated initViews reuses it and does
    // not add a second view to the container.
    if (glSurfaceView == null) {
      int glSurfaceViewFlag = MyGLSurfaceView.isGLES20Supported;
      if (GLSurfaceView20.IsSupported(this)) {
        glSurfaceView = new MyGLSurfaceView(this, true);
      }
      glSurfaceView.setId(View.generateViewId());
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
      );
      ((GridStreamBinding) binding).streamContainer.addView(glSurfaceView, params);
      // This blue background stays until a state in the switch below sets the surface to
      // transparent, black or the player colour.
      glSurfaceView.setBackgroundColor(b.i.c.a_2.b(this, R.color.nice_blue));
    }
    // Double-tapping the video behaves like back, so the stream is torn down the same way; single
    // taps do nothing.
    glSurfaceView.setMyGLSurfaceListener(new MyGLSurfaceView.TapListener() {
      @Override
      public void onSingleTap() {

      }

      @Override
      public void onDoubleTap() {
        onBackPressed();
      }
    });
    if (streamController == null) {
      streamController = new StreamController(this, glSurfaceView);
      streamController.statusListener = this;
    }
    getLifecycle().a(glSurfaceView);
    getLifecycle().a(streamController);
    StreamController controller = this.streamController;
    // The controller shares the presenter's camera object, starts on channel 0 and takes the
    // camera's mode.
    CameraDevice camera = controller.camera = ((CMRLiveStreamGridPresenter) presenter).camera;
    controller.channel = 0;
    controller.mode = camera.mode;
    ((GridStreamBinding) binding).closeButton.setOnClickListener(new CloseClickListener(this));
    ((GridStreamBinding) binding).retryLayout.setOnClickListener(new RetryLayoutClickListener(this));
    ((GridStreamBinding) binding).retryButton.setOnClickListener(new RetryButtonClickListener(this));

  }

  /**
   * All four stream events are handled alike: the data must be a CameraDevice, whose state the
   * presenter copies and then renders.
   */
  @Override
  public void onStreamReady(int channel, Object data) {
    ((CMRLiveStreamGridPresenter) presenter).updateCamera(data);
  }

  @Override
  public void onStreamFailed(int channel, Object data) {
    ((CMRLiveStreamGridPresenter) presenter).updateCamera(data);
  }

  @Override
  public void onStreamRetry(int channel, Object data) {
    ((CMRLiveStreamGridPresenter) presenter).updateCamera(data);
  }

  @Override
  public void onStreamStopped(int channel, Object data) {
    ((CMRLiveStreamGridPresenter) presenter).updateCamera(data);
  }

  @Override
  public void updateViewState(int state) {
    // The code is the camera's state field; any value not listed leaves every view as it is, e.g.
    // state 0 changes nothing.
    switch (state) {
      // States 1, 2, 5 and 9 show the thumbnail, live indicator and controls, hide the loading,
      // retry and offline views, and make the surface transparent.
      case 1:
      case 2:
      case 5:
      case 9:
        ((GridStreamBinding) binding).loadingView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryLayout.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryButton.setVisibility(View.GONE);
        ((GridStreamBinding) binding).liveIndicator.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).offlineTitle.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineMessage.setVisibility(View.GONE);
        // Controls are switched on only when they are GONE, so an INVISIBLE value set elsewhere is
        // kept.
        if (((GridStreamBinding) binding).controlsView.getVisibility() == View.GONE) {
          ((GridStreamBinding) binding).controlsView.setVisibility(View.VISIBLE);
        }
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.VISIBLE);
        glSurfaceView.setBackgroundColor(b.i.c.a_2.b(this, R.color.transparent));
        break;
      // State 4 keeps the live indicator but hides the thumbnail and controls, leaving only the
      // transparent surface.
      case 4:
        ((GridStreamBinding) binding).loadingView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryLayout.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryButton.setVisibility(View.GONE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).liveIndicator.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).offlineTitle.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineMessage.setVisibility(View.GONE);
        ((GridStreamBinding) binding).controlsView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        glSurfaceView.setBackgroundColor(b.i.c.a_2.b(this, R.color.transparent));
        break;
      // States 3 and 6 show the retry layout and button over a black surface; their click
      // listeners were set in initViews.
      case 3:
      case 6:
        ((GridStreamBinding) binding).loadingView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryLayout.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).retryButton.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).liveIndicator.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineTitle.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineMessage.setVisibility(View.GONE);
        ((GridStreamBinding) binding).controlsView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        glSurfaceView.setBackgroundColor(b.i.c.a_2.b(this, R.color.black));
        break;
      // State 7 shows the offline title and message and fills in both texts.
      case 7:
        ((GridStreamBinding) binding).loadingView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryLayout.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryButton.setVisibility(View.GONE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).liveIndicator.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineTitle.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).offlineMessage.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).controlsView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineTitle.setText(getString(R.string.txt_alert_camera_offline));
        ((GridStreamBinding) binding).offlineMessage.setText(getString(R.string.txt_content_grid_offline));
        glSurfaceView.setBackgroundColor(b.i.c.a_2.b(this, R.color.color_bg_player));
        break;
      // State 8 shows both offline views but sets only the title text, so the message keeps any
      // text it had, e.g. the one set by an earlier state 7.
      case 8:
        ((GridStreamBinding) binding).loadingView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryLayout.setVisibility(View.GONE);
        ((GridStreamBinding) binding).retryButton.setVisibility(View.GONE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).liveIndicator.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineTitle.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).offlineMessage.setVisibility(View.VISIBLE);
        ((GridStreamBinding) binding).controlsView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).thumbnailView.setVisibility(View.GONE);
        ((GridStreamBinding) binding).offlineTitle.setText(getString(R.string.txt_alert_camera_title_renew));
        glSurfaceView.setBackgroundColor(b.i.c.a_2.b(this, R.color.color_bg_player));
        break;

    }
  }

  @Override
  public void onBackPressed() {
    ((GridStreamBinding) binding).thumbnailView.setVisibility(View.VISIBLE);
    // Stream work is released here rather than left for onDestroy, after the thumbnail is made
    // visible again, and only then does the exit transition start.
    streamController.clearDisposables();
    streamController.unregister();
    supportFinishAfterTransition();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The listener link is cut before the fields are cleared so the controller no longer refers to
    // this activity; this needs streamController set, which holds once initViews has run.
    streamController.statusListener = null;
    glSurfaceView = null;
    streamController = null;
  }
}
