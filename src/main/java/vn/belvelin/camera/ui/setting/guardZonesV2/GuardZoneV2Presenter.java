/*
 * Presenter for one camera's guard-zone settings screen, with the camera picked by a serial taken
 * from the fragment arguments. On creation it starts two server reads: the motion zone status
 * after a 300 ms delay, and the auto-detect status at once. Both hand their results to helper
 * observers and callbacks that receive this presenter and so can reach its public fields. Saving
 * posts zoneItems and ratioValues, and the outcome goes to a one-time WorkManager job. The other
 * methods wire the live video player, load the saved thumbnail and load images into views; context
 * is cleared in onDestroy.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.UserFss;
import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.model.local.v3.SettingCameraGuardZoneV2Model;
import vn.belvelin.camera.data.model.server.SettingCameraGuardZonesStatus;
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.lib.video3.Fun3VideoView;
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer;
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.worker.SettingCameraWorker;
import vn.belvelin.camera.utils.SharedPref;

public class GuardZoneV2Presenter extends BasePresenterV2<GuardZonesV2Fragment> {

    /**
     * Created empty in the constructor; as public final lists they keep their identity, so the
     * helpers given this presenter can read and change their contents.
     */
    public final ArrayList<SettingCameraGuardZoneV2Model> zoneDrafts;
    /**
     * Sent with zoneItems in the save body, so whatever it holds when getRestApi runs is what the
     * server gets.
     */
    public final ArrayList<Integer> ratioValues;
    /**
     * Empty when no arguments are given; Bundle.getString returns null for a missing key, so with
     * arguments but no SERIAL entry this becomes null.
     */
    public String serial = "";
    public Context context;
    public List<Integer> zoneItems;
    public List<Integer> activeZones = null;
    /**
     * Reset to false when the auto-detect request fails.
     */
    public boolean zonesLoaded;
    public int ratioWidth;
    public int ratioHeight;

    public GuardZoneV2Presenter(Context context, Bundle arguments) {
        this.context = context;
        zoneItems = new ArrayList<>();
        zoneDrafts = new ArrayList<>();
        ratioValues = new ArrayList<>();
        if (arguments != null) {
            serial = arguments.getString("SERIAL");
            // Written on every construction that has arguments, so the stored value follows the
            // last screen opened.
            SharedPref.getInstance().putString("serial guard zone", serial);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // The zone status call waits 300 ms and the auto-detect call does not, so their results
        // are handled as separate, independent steps.
        scheduleLoad();
        loadGuardZones();
    }

    public void scheduleLoad() {
        // Unlike loadGuardZones, this subscription is not passed to addDisposable; the observer
        // gets this presenter directly.
        Single.timer(300, TimeUnit.MILLISECONDS)
                .flatMap(timestamp -> RestApiFactory.getInstance().getClient().getMotionZoneStatus(serial))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    // The filter turns the Single into a Maybe: a Retrofit error result is
                    // dropped, and the observer then completes without a value.
                    if (!result.isError()) {
                        return true;
                    }
                    // A snack bar is shown only when the result carries an exception.
                    if (result.error() != null) {
                        view.showSnackBar(result.error().getLocalizedMessage());
                    }
                    return false;
                })
                .subscribe(new GuardZoneV2ZonesObserver(this));

    }

    public void loadGuardZones() {
        addDisposable(RestApiFactory.getInstance().getClient().getAutoDetectStatus(serial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(result, new GuardZoneV2DetectionResultCallBack(this)), throwable -> {
                    zonesLoaded = false;
                    view.showSnackBar(throwable.getMessage());
                }));
    }

    public void enqueueSettingWorker(int result) {
        // Needs the context, so this must run before onDestroy clears it.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // NOT_REQUIRED lets the job run with no network connection.
        Constraints constraint = new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build();
        androidx.work.Data dataFilterWorker = new Data.Builder().putInt("MODE", 1).putString("SERIAL", serial).putInt("changed", 1)
                .putInt("result", result).build();
        OneTimeWorkRequest oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(SettingCameraWorker.class).setConstraints(constraint).setInputData(dataFilterWorker).build();
        workManager.enqueue(oneTimeWorkRequest);
    }

    /**
     * Looks the camera up by the serial passed in, not by this presenter's own serial field.
     */
    public CameraFss getCamera(String serial) {
        return UserFss.INSTANCE.findCameraBySerial(serial);
    }

    /**
     * Plays the camera in the screen's video view, as the first guard zone screen does; a saved
     * last view replaces it through the listener.
     */
    public void playVideo(GuardZonesV2Fragment fragment, Fun3MediaPlayer mediaPlayer, Fun3VideoView videoView,
                          VideoLiveInfo info, Fun3MediaPlayer.OnFun3MediaFileLastViewListener listener,
                          Fun3MediaController controller) {
        mediaPlayer.setPlayState(12);
        mediaPlayer.setPlayType(10);
        mediaPlayer.setControllerListener(controller);
        mediaPlayer.setSurfaceView(videoView);
        mediaPlayer.setPlaySpeed(0);
        mediaPlayer.setLiveInfo(info);
        mediaPlayer.setMediaFileLastViewListener(listener);
        // The player, controller and view each get references to the others, so all three links
        // must be set before playback.
        controller.setMediaPlayer(mediaPlayer);
        videoView.setController(controller);
        videoView.setMediaPlayer(mediaPlayer);
    }

    /**
     * Loads the camera's saved last view thumbnail into the preview.
     */
    public void getlastViewV2(ImageView imageView, String serial) {
        // The query runs on the io thread, and the thumbnail is handed to the observer on the main
        // thread along with the target view.
        DbProvider.getInstance().getLastViewV2Dao().getThumb(serial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuardZoneV2ThumbObserver(this, imageView));
    }

    /**
     * Saves the selected zones with the grid size; the setting worker is told the outcome.
     */
    public void getRestApi() {
        // Built from the lists as they are at call time.
        SettingCameraGuardZonesStatus.SettingCameraGuardZonesInfo body =
                new SettingCameraGuardZonesStatus.SettingCameraGuardZonesInfo(serial, zoneItems, ratioValues);
        RestApiFactory.getInstance().getClient().updateMotionZone(body)
                .doOnSuccess(result -> handleResult(result, new GuardZoneV2SaveWorkerCallBack(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> handleApiError((Result) result, new GuardZoneV2SaveErrorCallBack(this)))
                .subscribe(new GuardZoneV2SaveObserver(this));
    }

    public void loadImage(ImageView view, String url) {
        // The url must not be null; an empty one shows the image error without calling Glide.
        if (!url.isEmpty()) {
            // Both disk and memory caching are off, so each call fetches the image again.
            Glide.with(view.getContext())
                    .load(url)
                    .error(R.drawable.bg_load_image_failed)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new GuardZoneV2ImageRequestListener(this))
                    .into(view);
        } else GuardZoneV2Presenter.this.view.showImageError();

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cleared before the base class teardown; anything that reads context after this gets
        // null.
        context = null;
        super.onDestroy(owner);
    }
}
