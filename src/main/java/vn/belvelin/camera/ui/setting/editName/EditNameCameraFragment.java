/*
 * Screen for renaming a camera: the field is prefilled with the presenter's current name, checked
 * when the keyboard hides, and submitted to the presenter from the button or the banner's retry
 * button. The presenter is built by hand in onCreate from a Dagger fragment component and the
 * "SETTING INFO" argument. createPresenter returns null, so the base class holds no presenter.
 * Order matters: onAttach sets callBack, onCreate the presenter, onViewCreated the banner and
 * listeners, and onDestroyView and onDestroy clear them again.
 */
package vn.belvelin.camera.ui.setting.editName;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.Objects;

import vn.belvelin.camera.AppController;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.databinding.FragmentUpdateNameCameraBinding;
import vn.belvelin.camera.di.component.AppComponent;
import vn.belvelin.camera.di.component.DaggerFragmentComponent;
import vn.belvelin.camera.di.module.AdapterViewModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.InfoSetting;
import vn.belvelin.camera.utils.network.OnBackPressedHandler;
import vn.belvelin.camera.widgets.banner.MyBannerView;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

@SuppressWarnings("FieldCanBeLocal")
public class EditNameCameraFragment
    extends BaseFragmentV2<EditNameCameraPresenterImpl, FragmentUpdateNameCameraBinding> implements
    EditNameCameraContract.View, OnBackPressedHandler, MyBannerView.BannerListener,
    MyButtonApp.MyButtonListener, MyInputLayout.InputLayoutListener {

  /**
   * Looked up in onViewCreated and nulled in onDestroyView, so it can only be used while the view
   * exists.
   */
  public MyBannerView banner;
  /**
   * Set in onAttach only when the host context implements CallBack; otherwise it stays null.
   */
  public EditNameCameraContract.CallBack callBack;
  /**
   * Created in onCreate, then destroyed and nulled in onDestroy; every save and name lookup goes
   * through it.
   */
  public EditNameCameraContract.Presenter editNamePresenter;
  public Context appContext;

  @Override
  public boolean onBackPressed() {
    // Returning true consumes the back press after notifying the host; false lets the default back
    // handling run.
    if (editNamePresenter.isNameChanged()) {
      callBack.onCameraNameDone();
      return true;
    }
    return false;
  }

  @Override
  public View getAnchorView() {
    return binding.inputLayoutCameraName;
  }

  @Override
  public void showNameError(String error, boolean isSuccess) {
    // The flag picks the outcome: true shows the app name with the given message and hides the
    // banner, while false shows the banner with its dismiss and retry texts.
    if (isSuccess) {
      showTwoMessages(getString(R.string.app_name), error);
    }
    banner.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
    banner.setTextDes(R.string.text_error_change_camera_name);
    banner.setTextBtnLeft(R.string.dialog_text_dismiss);
    banner.setTextBtnRight(R.string.txt_retry);
    // The save button is disabled in both outcomes; only a later passing check in onKeyboardHidden
    // enables it again.
    binding.myButton.setButtonEnabled(false);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof EditNameCameraContract.CallBack) {
      callBack = (EditNameCameraContract.CallBack) context;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The application component is combined with fragment-level modules, and the built component's
    // context, view and service feed the presenter constructor below.
    DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
    AppController app = AppController.Companion.getInstance();
    builder.appComponent(app.appComponent());
    FragmentContextModule module = new FragmentContextModule(this);
    builder.fragmentContextModule(module)
        .fragmentManagerModule(new FragmentManagerModule(this))
        .adapterViewModule(new AdapterViewModule())
        .mvpFragmentModule(new MvpFragmentModule(this));
    DaggerFragmentComponent component = builder.build();
    appContext = component.context();
    AppServiceFamily family = component.service();
    AppComponent appComponent = component.appComponent();
    editNamePresenter = new EditNameCameraPresenterImpl(
        component.context(),
        (EditNameCameraContract.View) component.view(),
        family,
        UiHelper.getEnterpriseService(family, appComponent)
    );
    // The setting info has to reach the presenter here, before onViewCreated asks it for the
    // current name.
    Bundle args = getArguments();
    if (args != null) {
      editNamePresenter.setSettingInfo((InfoSetting) args.getParcelable("SETTING INFO"));
    }
  }

  @Override
  public BasePresenterV2 createPresenter() {
    // The base class gets no presenter; the fragment uses editNamePresenter instead.
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    editNamePresenter.destroy();
    editNamePresenter = null;
    appContext = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    banner = null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_update_name_camera;
  }

  @Override
  public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(root, savedInstanceState);
    // The banner sits inside the app bar layout, so it is found by id instead of being read from
    // the binding.
    banner =
        (MyBannerView) binding.myAppbarBanner.findViewById(R.id.my_banner);
    binding.myButton.setMyButtonListener(this);
    binding.inputLayoutCameraName.setInputLayoutListener(this);
    banner.setBannerListener(this);
    // Typed characters are limited to those listed in the digit_allow_fill_text string, and the
    // field takes plain text.
    binding.inputLayoutCameraName.setKeyListener(appContext.getString(R.string.digit_allow_fill_text));
    binding.inputLayoutCameraName.setInputType(InputType.TYPE_CLASS_TEXT);
    binding.inputLayoutCameraName.setText(editNamePresenter.getCameraName());
  }

  @Override
  public void onButtonClick() {
    editNamePresenter.saveName(binding.inputLayoutCameraName.getTextInput());
  }

  /**
   * Left empty because all validation happens in onKeyboardHidden.
   */
  @Override
  public void onValidationStart() {

  }

  @Override
  public void onTextValidated(String text) {

  }

  @Override
  public void onInputKeyboardShown() {

  }

  @Override
  public void onKeyboardHidden(String text) {
    if (binding != null) {
      MyInputLayout input = binding.inputLayoutCameraName;
      if (input != null) {
        String emptyMessage = getString(R.string.text_error_empty_input_update_place);
        String spaceMessage = getString(R.string.txt_hint_error_space_update_place);
        String specialMessage = getString(R.string.txt_error_no_special_character_update_place);
        String cameraName = getString(R.string.text_error_camera_name);
        // Checks run in order and the first failure sets its message. For example, typing the
        // unchanged old name passes the empty and blank checks, then fails the same-name check, so
        // state becomes 0 and the button stays disabled.
        String cameraOld = editNamePresenter.getCameraName();
        // 1 marks a valid input, 0 an invalid one
        int state = 1;
        if (input.isEmptyInput()) {
          state = 0;
          input.setError(emptyMessage);
        } else if (input.isBlank()) {
          state = 0;
          input.setError(spaceMessage);
        } else if (cameraOld.equals(Objects.requireNonNull(input.editText.getText()).toString())) {
          state = 0;
          input.setError(cameraName);
        } else if (input.hasSpecialChar()) {
          state = 0;
          input.setError(specialMessage);
        }
        // An input that passes every check leaves state at 1, which marks the input valid and
        // enables the save button.
        input.setStateValidateInput(state);
        binding.myButton.setButtonEnabled(state != 0);
      }
    }
  }

  @Override
  public void onLinkClick() {
  }

  @Override
  public void onImeNext() {
  }

  @Override
  public void onImeDone() {

  }

  @Override
  public void onPrefixIconClick() {
  }

  @Override
  public void onValidateComplete() {
  }

  @Override
  public void onRightClick() {
    // The right banner button ("retry") submits the typed name again.
    editNamePresenter.saveName(binding.inputLayoutCameraName.getTextInput());
  }

  @Override
  public void onLeftClick() {
    // This only hides the banner; the save button stays disabled until the next keyboard-hidden
    // check passes.
    banner.setVisibility(View.GONE);
  }
}
