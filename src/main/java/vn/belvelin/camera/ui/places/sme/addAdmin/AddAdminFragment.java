/*
 * Screen for entering a phone number to add as a place admin. When the keyboard hides, the input
 * is validated and the add button enabled or disabled. A button tap waits one second, then calls
 * `checkPlaceSharer` with the phone and the presenter's `placeId`. The link asks for a contact
 * permission, and the result goes to the host's `AddAdminCallback`. `callback` lives from attach
 * to detach and `permissionObserver` from create to destroy; listeners are wired once the view
 * exists.
 */
package vn.belvelin.camera.ui.places.sme.addAdmin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.databinding.FragmentAddAdminBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.ui.places.sme.addAdmin.inf.AddAdminCallback;
import vn.belvelin.camera.ui.places.sme.addAdmin.inf.AddAdminView;
import vn.belvelin.camera.utils.permission.PermissionGroup;
import vn.belvelin.camera.utils.permission.RequestPermissionsLifecycleObserver;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

/**
 * The fragment itself is the listener for the add button, the phone input and the permission
 * request.
 */
public class AddAdminFragment extends BaseFragmentV2<AddAdminPresenter, FragmentAddAdminBinding> implements AddAdminView, MyButtonApp.MyButtonListener, MyInputLayout.InputLayoutListener, RequestPermissionsLifecycleObserver.RequestSinglePermissionListener {
    /**
     * Set only when the host context implements `AddAdminCallback`, and cleared on detach.
     * `onPermissionResult` relies on an implementing host.
     */
    public AddAdminCallback callback;
    /**
     * Created in `onCreate` and dropped in `onDestroy`. `onLinkClick` uses it between those two
     * points.
     */
    public RequestPermissionsLifecycleObserver permissionObserver;

    @Override
    public final void onButtonClick() {
        String textInput = binding.inputLayoutPhone.getTextInput();
        AddAdminPresenter addAdminPresenter = (AddAdminPresenter) presenter;
        // A null input throws here, before any request is built.
        Objects.requireNonNull(textInput);
        // Its only effect is a `NullPointerException` when the presenter is null.
        addAdminPresenter.getClass();
        // A one-second timer delays the request; results go through AddAdminResultFilter on the
        // main thread before AddAdminCheckObserver sees them.
        Single.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).flatMap(delay -> RestApiFactory.getInstance().getClient().checkPlaceSharer("84", textInput, addAdminPresenter.placeId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(new AddAdminResultFilter(addAdminPresenter, 0)).subscribe(new AddAdminCheckObserver(addAdminPresenter, textInput));
    }

    @Override
    public final void onLinkClick() {
        RequestPermissionsLifecycleObserver observer = permissionObserver;
        String[] permissions = PermissionGroup.contactPermissions;
        observer.getClass();
        // Only the first entry of `contactPermissions` is requested; the result comes back through
        // `onPermissionResult`.
        observer.requestPermission(permissions[0]);
    }

    /**
     * These listener callbacks need no action on this screen.
     */
    @Override
    public final void onPrefixIconClick() {
    }

    @Override
    public final void onValidateComplete() {
    }

    @Override
    public final void onValidationStart() {
    }

    @Override
    public final void onTextValidated(String text) {
    }

    @Override
    public final void onInputKeyboardShown() {
    }

    /**
     * Empty text or text shorter than 9 characters is invalid. Example: "12345678" (8) shows the
     * invalid-phone message, sets state 0 and disables the button. "123456789" clears the error,
     * sets state 1 and enables it. Length counts characters, not digits.
     */
    @Override
    public final void onKeyboardHidden(String text) {
        String error;
        boolean invalid;
        if (StringUtils.isEmpty(text)) {
            error = getString(R.string.msg_error_admin_phone_empty);
            invalid = true;
        } else {
            ((AddAdminPresenter) presenter).getClass();
            if (text.length() >= 9) {
                invalid = false;
                error = "";
            } else {
                error = getString(R.string.msg_error_invalid_admin_phone);
                invalid = true;
            }
        }
        MyInputLayout myInputLayout = binding.inputLayoutPhone;
        myInputLayout.setError(error);
        // State 1 marks the input valid and 0 invalid, mirroring the button state set next.
        binding.inputLayoutPhone.setStateValidateInput(!invalid ? 1 : 0);
        MyButtonApp myButtonApp = binding.addButton;
        myButtonApp.setButtonEnabled(!invalid);
    }

    @Override
    public final void onImeNext() {
    }

    @Override
    public final void onImeDone() {
    }

    public final void showSnackBar(String message) {
        // The snack bar is anchored to `coordinatorRoot` with fixed duration and padding
        // arguments.
        CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(binding.coordinatorRoot, 5000, 16, 16, 40, false);
        snackBar.setMessage(message);
        snackBar.show();
    }

    @Override
    public final AddAdminPresenter createPresenter() {
        // The presenter is built from the fragment arguments and given this fragment as its view.
        AddAdminPresenter addAdminPresenter = new AddAdminPresenter(getArguments());
        addAdminPresenter.view = this;
        return addAdminPresenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_add_admin;
    }

    @Override
    public final View getAnchorView() {
        // The phone input serves as the anchor view.
        return binding.inputLayoutPhone;
    }

    @Override
    public final void onPermissionResult(boolean success) {
        if (success) {
            // On grant the host receives the presenter's `placeId`; on denial the host is told to
            // cancel.
            callback.showMessage(((AddAdminPresenter) presenter).placeId);
        } else {
            callback.onCancel();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AddAdminCallback) {
            this.callback = (AddAdminCallback) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned context is unused; the call throws `IllegalStateException` if the fragment
        // is not attached.
        requireContext();
        ActivityResultRegistry activityResultRegistry = requireActivity().getActivityResultRegistry();
        this.permissionObserver = new RequestPermissionsLifecycleObserver(activityResultRegistry, this);
        // The observer uses the activity's result registry and follows this fragment's lifecycle,
        // so the launcher it needs is set up in step with the fragment.
        getLifecycle().addObserver(this.permissionObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.permissionObserver = null;
    }

    @Override
    public final void onDetach() {
        // The host reference is cleared before detaching so no callback reaches a host that no
        // longer holds this fragment.
        this.callback = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Listeners are attached here because `binding` is only available once the view has been
        // created.
        binding.addButton.setMyButtonListener(this);
        binding.inputLayoutPhone.setInputLayoutListener(this);
    }
}
