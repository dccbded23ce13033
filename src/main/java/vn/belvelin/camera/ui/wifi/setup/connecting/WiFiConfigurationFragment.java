/*
 * Screen shown while a camera joins a Wi-Fi network. In onCreate it builds its own
 * WiFiConfigurationPresenter from the app component's family and enterprise services and loads the
 * config info from the "CAMERA" argument. Once the view exists, it requests the first Wi-Fi
 * permission through a lifecycle observer and, if that permission is granted, starts the
 * connection. Step and countdown updates reach the binding on the main thread. Each exit is
 * reported to the host as a numbered step code or as onSetupFinished, so the host must have set
 * the callback in onAttach before any of these calls run.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.Objects;

import vn.belvelin.camera.AppController;
import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.databinding.FragmentConnectingWifiBinding;
import vn.belvelin.camera.di.component.AppComponent;
import vn.belvelin.camera.di.component.DaggerFragmentComponent;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.domain.entities.WifiSetupStep;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton;
import vn.belvelin.camera.utils.network.OnBackPressedHandler;
import vn.belvelin.camera.utils.permission.PermissionGroup;
import vn.belvelin.camera.utils.permission.RequestPermissionsLifecycleObserver;

public class WiFiConfigurationFragment extends BaseFragmentV2<WiFiConfigurationPresenter, FragmentConnectingWifiBinding>
        implements WiFiConfigurationContract.View, OnBackPressedHandler,
        RequestPermissionsLifecycleObserver.RequestSinglePermissionListener {
    public static final int KIND_DEFAULT = 0;
    public Context context;
    /**
     * Built by hand in onCreate; every view method reads it, so none of them may run before
     * onCreate.
     */
    public WiFiConfigurationContract.Presenter presenter;
    /**
     * Stays null unless the attaching context implements WiFiConfigurationCallback, and each
     * navigation method dereferences it without a check.
     */
    public WiFiConfigurationCallback callback = null;

    /**
     * Created in onCreate from the activity's result registry and added to the lifecycle there;
     * its request is only made later, in onViewCreated.
     */
    public RequestPermissionsLifecycleObserver permissionObserver;

    @Override
    public WiFiConfigurationPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_connecting_wifi;
    }

    @Override
    public void closeFragment() {
        callback.onSetupFinished();
    }

    @Override
    public void navigateBack() {
        // An active connection is dropped before step 4 is reported; onCancel and a refused
        // permission both leave through here.
        if (presenter.isConnecting()) {
            presenter.disconnect();
        }
        callback.onConfigStep(4, presenter.getConfigInfo());
    }

    /**
     * Answer to the request made in onViewCreated: a refusal leaves through navigateBack, while a
     * grant hides a visible step view and starts the presenter's connection.
     */
    @Override
    public void onPermissionResult(boolean success) {
        if (!success) {
            navigateBack();
        } else {
            if (binding.stepView.getVisibility() == View.VISIBLE) {
                binding.stepView.setVisibility(View.GONE);
            }
            presenter.startConnect();
        }
    }

    @Override
    public void startCountdown(final int time) {
        String mode = presenter.getConfigInfo().getMode();
        // A null mode throws NullPointerException here; the comparison ignores case, so
        // "RECHECK_CONNECTION" also picks the recheck heading (variant 0).
        Objects.requireNonNull(mode);
        if (mode.equalsIgnoreCase("recheck_connection")) {
            // Posted to the main-thread executor because the runnable writes to the view binding.
            AppExecutorsSingleton.getInstance().mainThread.execute(new CountdownRunnable(this, time, 0));
        } else {
            AppExecutorsSingleton.getInstance().mainThread.execute(new CountdownRunnable(this, time, 1));
        }
    }

    @Override
    public void onWifiSetupDone() {
        // A retry finishes with step 18, and a first run finishes with step 22.
        if (presenter.isRetry()) {
            callback.onConfigStep(18, presenter.getConfigInfo());
        } else {
            callback.onConfigStep(22, presenter.getConfigInfo());
        }
    }

    @Override
    public void onCancel() {
        navigateBack();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press and takes no other action.
        return true;
    }

    @Override
    public void showRecheckText() {
        binding.statusText.setText(context.getString(R.string.text_recheck_connect_wifi));
    }

    @Override
    public void onSkip() {
        // Step 8 is the same code that onStop reports when setup is abandoned while the app is in
        // the background.
        callback.onConfigStep(8, presenter.getConfigInfo());
    }

    @Override
    public void showStep(WifiSetupStep step) {
        // The step is stored in the presenter at once, while the binding update waits for the main
        // thread.
        presenter.setStep(step);
        AppExecutorsSingleton.getInstance().mainThread
                .execute(() -> binding.setStep(step));
    }

    @Override
    public void proceedToNextStep() {
        // Next page code depends on retry, AP mode and hard-reset state
        if (presenter.isRetry()) {
            if (presenter.isApMode()) {
                callback.onConfigStep(3, presenter.getConfigInfo());
            } else {
                // isHardReset may be null; Boolean.TRUE.equals treats null as false, so a retry
                // outside AP mode with null goes to step 9.
                if (Boolean.TRUE.equals(presenter.getConfigInfo().isHardReset())) {
                    callback.onConfigStep(19, presenter.getConfigInfo());
                } else {
                    callback.onConfigStep(9, presenter.getConfigInfo());
                }
            }
        } else {
            if (presenter.isApMode()) {
                callback.onConfigStep(6, presenter.getConfigInfo());
            } else {
                callback.onConfigStep(9, presenter.getConfigInfo());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WiFiConfigurationCallback) {
            callback = (WiFiConfigurationCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = requireContext();

        ActivityResultRegistry registry = requireActivity().getActivityResultRegistry();
        permissionObserver = new RequestPermissionsLifecycleObserver(registry, this);

        DaggerFragmentComponent.builder()
                .appComponent(AppController.Companion.getInstance().getAppComponent())
                .fragmentContextModule(new FragmentContextModule(this))
                .fragmentManagerModule(new FragmentManagerModule(this))
                .mvpFragmentModule(new MvpFragmentModule(this)).build();

        this.context = context;
        AppComponent appComponent = AppController.Companion.getInstance().getAppComponent();
        AppServiceFamily serviceFamily = appComponent.getAppServiceFamily();
        // The enterprise service is derived from the family service and the component, and both
        // reach the presenter along with this fragment as its view.
        AppServiceEnterprise serviceEnterprise = UiHelper.getEnterpriseService(serviceFamily, appComponent);
        presenter = new WiFiConfigurationPresenter(context, this, serviceFamily, serviceEnterprise);

        Bundle bundle = getArguments();
        // Without arguments, no config info is passed to the presenter.
        if (bundle != null) {
            presenter.setConfigInfo(bundle.getParcelable("CAMERA"));
        }

        getLifecycle().addObserver(permissionObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The process lifecycle sits at CREATED only when the whole app is in the background, so a
        // fragment stop while the app stays visible does nothing here.
        Lifecycle.State state = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        if (state == Lifecycle.State.CREATED) {
            // Only a stored step with status 1 is cancelled and reported as step 8; a null step is
            // ignored.
            if (presenter.getStep() != null && presenter.getStep().status == 1) {
                presenter.cancelConnect();
                callback.onConfigStep(8, presenter.getConfigInfo());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animated connecting image is loaded with Glide into wifiIcon.
        GlideApp.with(requireContext())
                .load(R.drawable.gif_connecting_wifi)
                .into(this.binding.wifiIcon);
        // Only the first entry of the Wi-Fi permission group is requested; the answer comes back
        // through onPermissionResult.
        permissionObserver.requestPermission(PermissionGroup.WIFI_PERMISSION[0]);
    }
}
