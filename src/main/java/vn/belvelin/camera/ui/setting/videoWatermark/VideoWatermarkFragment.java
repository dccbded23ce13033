/*
 * Shows and toggles the name watermark of a camera's video. When the view is created, the current
 * watermark status is fetched and filtered through VideoWatermarkPredicate mode 0 into a
 * VideoWatermarkLoadObserver. Clicks on the camera icon go to a DispatchClickListener.
 * updateWatermark sends a setting change through mode 1 and a VideoWatermarkChangeObserver. The
 * presenter's watermarkSettings decides which switch icon refreshIcon shows, with null treated as
 * off.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.clicks.DispatchClickListener;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vn.belvelin.camera.data.model.server.SettingCameraVideoWatermark;
import vn.belvelin.camera.data.remote.v1.api.client.ClientService;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentVideoWatermarkBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class VideoWatermarkFragment extends BaseFragmentV2<VideoWatermarkPresenter, FragmentVideoWatermarkBinding> implements VideoWatermarkView {
    public Drawable enabledIcon;
    public Drawable disabledIcon;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_watermark;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The presenter reads the CAMERA argument from this fragment in its constructor.
        VideoWatermarkPresenter presenter = new VideoWatermarkPresenter(this);
        presenter.view = this;
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both icons are loaded before the status request so refreshIcon has them when a result
        // arrives.
        enabledIcon = ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_switch_on);
        disabledIcon = ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_switch_off);
        RestApiFactory.getInstance().getClientService().getWatermarkStatus(presenter.cameraId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(new VideoWatermarkPredicate(presenter, 0))
                .subscribe(new VideoWatermarkLoadObserver(presenter));
        // The icon is the only click target this fragment sets up.
        binding.cameraIcon.setOnClickListener(new DispatchClickListener(this, 11));
    }

    // Toggles the name watermark and keeps the time watermark as it is
    public static void updateWatermark(VideoWatermarkFragment fragment) {
        VideoWatermarkPresenter presenter = fragment.presenter;
        ClientService service = RestApiFactory.Companion.getInstance().getClientService();
        SettingCameraVideoWatermark settings = presenter.watermarkSettings;
        // Before any settings are held, for example while the first load is still running, no
        // request is sent.
        if (settings == null) {
            return;
        }
        // With nameEnable true and timeEnable false, the request sends false and false, so only
        // the name flag changes.
        boolean nameEnable = !settings.nameEnable;
        boolean timeEnable = settings.timeEnable;
        service.changeWatermarkSetting(presenter.cameraId, nameEnable, timeEnable)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(new VideoWatermarkPredicate(presenter, 1))
                .subscribe(new VideoWatermarkChangeObserver(presenter));
    }

    @Override
    public void showMessage(String message) {
        // The app name is the title and the message is the body.
        showTwoMessages(getString(R.string.app_name), message);
        // Redraws the icon from the presenter's settings after every message.
        refreshIcon();
    }

    public void refreshIcon() {

        if (presenter.watermarkSettings != null) {
            binding.cameraIcon.setImageDrawable(presenter.watermarkSettings.nameEnable ? enabledIcon : disabledIcon);
        } else {
            // Without settings the switch is shown as off.
            binding.cameraIcon.setImageDrawable(disabledIcon);
        }
    }

    @Override
    public void onWatermarkLoaded() {
        refreshIcon();
    }
}
