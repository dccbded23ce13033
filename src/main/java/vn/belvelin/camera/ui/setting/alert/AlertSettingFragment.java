/*
 * Screen that shows and toggles a camera's two alert channels, mobile push and SMS. The camera
 * serial comes from the fragment arguments, and once the view exists the current settings are
 * requested. showAlertList then fills the cached alerts and their switches. A switch tap sends the
 * inverted flag to changeAlertSetting, and onAlertUpdated flips the cached alert and redraws its
 * switch. The cached mpnAlert and smsAlert are the state shared by these three steps.
 */
package vn.belvelin.camera.ui.setting.alert;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

import alertsetting.AlertSettingSuccessFilter;
import alertsetting.AlertTypeFilter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.model.server.SettingCameraAlert;
import vn.belvelin.camera.data.model.server.SettingCameraAlertPush;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentAlertSettingBinding;
import vn.belvelin.camera.lib.FunSupport;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.places.places.PlaceInfoRequestMapper;

public class AlertSettingFragment extends BaseFragmentV2<AlertSettingPresenter, FragmentAlertSettingBinding> implements AlertSettingView, View.OnClickListener{

    /**
     * Serial of the camera being configured. After onCreate it is never null, and it is empty when
     * no argument was given.
     */
    public String cameraSerial;
    /**
     * Last known push (mpnAlert) and SMS alert settings. showAlertList fills them, onClick reads
     * them and onAlertUpdated flips them. Both stay null until a list arrives, and until then taps
     * are ignored.
     */
    public SettingCameraAlert mpnAlert, smsAlert;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alert_setting;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // Wires the presenter to this fragment by setting its view field before handing it back.
        BasePresenterV2 alertPresenter = new AlertSettingPresenter();
        alertPresenter.view = this;
        return alertPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The serial is read from the "CAMERA" argument, and a missing bundle or a missing key
        // both leave it empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            cameraSerial = bundle.getString("CAMERA", "");
        } else {
            cameraSerial = "";
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty serial only triggers a toast. The fragment still sets up its switches and sends
        // the request with that serial.
        if (StringUtils.isEmpty(cameraSerial)) {
            Toast.makeText(getContext(), getString(R.string.error_camera_not_exit), Toast.LENGTH_SHORT).show();
        }
        binding.tvHeaderCommon.setText(R.string.header_camera_setting_smart_alert);
        binding.switchMobilePushNotify.setOnClickListener(this);
        binding.switchSmsNotice.setOnClickListener(this);

        // load the alert settings after a short delay
        presenter.view.hideLoading();
        // The request waits 300 ms before firing; the result only reaches the presenter through
        // AlertSettingSuccessFilter, and errors are shown to the user.
        presenter.addDisposable(Observable.timer(300L, TimeUnit.MILLISECONDS)
                .flatMap(new PlaceInfoRequestMapper(cameraSerial, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new AlertSettingSuccessFilter(presenter))
                .subscribe(result -> { }, this::showRequestError));
    }

    /**
     * Error consumer for both requests, which casts the Object parameter to Throwable. No toast
     * appears once the fragment is detached and getContext returns null, and a null message is
     * shown as an empty string.
     */
    private void showRequestError(Object throwable) {
        if (getContext() != null) {
            Toast.makeText(getContext(), StringUtils.defaultString(((Throwable) throwable).getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An alert whose type is "mpn" drives the push switch, and any other type is taken as the SMS
     * alert. If several alerts share a channel, the last one wins. An enabled push alert also
     * registers the camera serial for push alerts.
     */
    @Override
    public void showAlertList(List<SettingCameraAlert> list) {
        Drawable disableDrawable = ContextCompat.getDrawable(requireContext(), com.example.zxing.R.drawable.ic_switch_off);
        Drawable enableDrawable = ContextCompat.getDrawable(requireContext(), com.example.zxing.R.drawable.ic_switch_on);

        for (SettingCameraAlert alert : list) {
            if (alert.type.equals("mpn")) {
                mpnAlert = alert;
                binding.switchMobilePushNotify.setImageDrawable(alert.isAlert ? enableDrawable : disableDrawable);
                if (alert.isAlert) {
                    FunSupport.sdkSupport.registerPushAlert(cameraSerial);
                }
            } else {
                smsAlert = alert;
                binding.switchSmsNotice.setImageDrawable(alert.isAlert ? enableDrawable : disableDrawable);
            }
        }
    }

    /**
     * Builds the request for the tapped switch by sending the opposite of its cached isAlert. For
     * example, push that is currently off gives isMpn = true. A tap on a null or disabled alert
     * does nothing. Only the tapped channel's flag is set here, and the other keeps whatever
     * SettingCameraAlertPush starts with.
     */
    @Override
    public void onClick(View view) {
        SettingCameraAlertPush settingCameraAlert = new SettingCameraAlertPush();
        settingCameraAlert.serial = cameraSerial;

        if (view == binding.switchMobilePushNotify) {
            // check null
            if (mpnAlert == null) {
                return;
            }
            // check enable
            if (!mpnAlert.isEnabled) {
                return;
            }
            settingCameraAlert.isMpn = !mpnAlert.isAlert;
        } else if (view == binding.switchSmsNotice) {
            // check null
            if (smsAlert == null) {
                return;
            }
            // check enable
            if (!smsAlert.isEnabled) {
                return;
            }
            settingCameraAlert.isSms = !smsAlert.isAlert;
        }

        // The type is read from the alert whose switch was tapped.
        String type = view == binding.switchSmsNotice ? smsAlert.type : mpnAlert.type;
        presenter.view.hideLoading();
        presenter.addDisposable(RestApiFactory.getInstance().getAppService()
                .changeAlertSetting(settingCameraAlert.serial, settingCameraAlert.isSms, settingCameraAlert.isMpn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new AlertTypeFilter(presenter, type))
                .subscribe(result -> { }, this::showRequestError));
    }

    /**
     * Applies a confirmed change by inverting the cached flag instead of reading the state from
     * alert, and only alert.type is used to choose the channel. It relies on the matching cached
     * alert being non-null, which onClick checked before sending. Turning push on registers the
     * serial again, as showAlertList does.
     */
    @Override
    public void onAlertUpdated(SettingCameraAlert alert, String message) {
        showTwoMessages(getString(R.string.app_name),message);
        Drawable disableDrawable = ContextCompat.getDrawable(requireContext(), com.example.zxing.R.drawable.ic_switch_off);
        Drawable enableDrawable = ContextCompat.getDrawable(requireContext(), com.example.zxing.R.drawable.ic_switch_on);
        if (alert.type.equals("mpn")) {
            mpnAlert.isAlert = !mpnAlert.isAlert;
            binding.switchMobilePushNotify.setImageDrawable(mpnAlert.isAlert ? enableDrawable : disableDrawable);
            if (mpnAlert.isAlert) {
                FunSupport.sdkSupport.registerPushAlert(cameraSerial);
            }
        } else {
            smsAlert.isAlert = !smsAlert.isAlert;
            binding.switchSmsNotice.setImageDrawable(smsAlert.isAlert ? enableDrawable : disableDrawable);
        }
    }
}
