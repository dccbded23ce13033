/*
 * Lets the user switch the app between two languages, keeping the radio buttons, the pending
 * choice and a confirmation dialog in step. The language field starts as LanguageManager's current
 * value. Tapping the other radio flips it and shows a DialogHandlingFragment. On confirm, a
 * one-second timer chain carries the Firebase token and chosen language through
 * ChangeLanguageFilter, ChangeLanguageMapper and ChangeLanguageObserver with the presenter. On a
 * negative answer or a reported failure, the choice is flipped back to the other option.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ftel.cmr.camera.R;

import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.base.fragment.BaseFragment;
import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.language.LanguageManager;
import vn.belvelin.camera.model.data.DialogData;
import vn.belvelin.camera.ui.dialog.action.DialogActionListener;
import vn.belvelin.camera.ui.dialog.dismiss.DialogDismissListener;
import vn.belvelin.camera.ui.dialog.handling.DialogHandlingFragment;

public class EditLanguageFragment extends BaseFragment implements EditLanguageView, DialogDismissListener, DialogActionListener {
    @BindView(R.id.rb_en)
    public RadioButton rbEN;
    @BindView(R.id.rb_vn)
    public RadioButton rbVN;
    @BindView(R.id.tv_vietnam)
    public TextView tv_vietnam;
    @BindView(R.id.tv_english)
    public TextView tv_english;
    /**
     * Assigned only when the host context implements EditLanguageCallback; onCancelDialog uses it.
     */
    public EditLanguageCallback callback;
    /**
     * The language shown as selected on screen, which differs from the saved one while the dialog
     * is open. After any tap or revert it is LANGUAGES[0] or LANGUAGES[1].
     */
    public String language;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EditLanguageCallback) {
            callback = (EditLanguageCallback) context;
        }
        language = LanguageManager.getInstance().getLanguage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_language;
    }

    @Override
    public String getSubtitle() {
        return getResources().getString(R.string.text_favorite_language);
    }

    @Override
    public BasePresenter initPresenter() {
        BasePresenter<EditLanguageView> presenter = new EditLanguagePresenter();
        presenter.attachView(this).attachContext(context);
        return presenter;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.title_app_language);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any value other than LANGUAGES[0] checks rbEN, so an unexpected code shows the second
        // option as selected.
        if (language.equals(LanguageManager.LANGUAGES[0])) {
            checkLanguageRadio(rbVN, rbEN);
        } else {
            checkLanguageRadio(rbEN, rbVN);
        }
    }

    @OnClick({R.id.rb_vn, R.id.rb_en})
    public void onCheckLanguage(View view) {
        switch (view.getId()) {
            case R.id.rb_vn:
                // Tapping the option that is already selected returns early, so no dialog appears.
                if (language.equals(LanguageManager.LANGUAGES[0])) {
                    return;
                }
                language = LanguageManager.LANGUAGES[0];
                // The radios change before the user confirms, and a negative answer or a failure
                // flips them back.
                checkLanguageRadio(rbVN, rbEN);
                showChangeLanguageDialog();
                break;
            case R.id.rb_en:
                if (language.equals(LanguageManager.LANGUAGES[1])) {
                    return;
                }
                language = LanguageManager.LANGUAGES[1];
                checkLanguageRadio(rbEN, rbVN);
                showChangeLanguageDialog();
                break;
        }
    }

    /**
     * Sets both buttons explicitly so exactly one of the pair stays checked.
     */
    public final void checkLanguageRadio(RadioButton isChecked, RadioButton isUnChecked) {
        isChecked.setChecked(true);
        isUnChecked.setChecked(false);
    }

    public final void showChangeLanguageDialog() {
        DialogData.Builder builder = new DialogData.Builder();
        builder.title = getString(R.string.title_change_language);
        builder.message = getString(R.string.text_des_change_language);
        builder.positiveText = getString(R.string.text_ok);
        builder.negativeText = getString(R.string.text_cancel);
        builder.cancelable = false;
        builder.cancelableOnTouchOutside = false;
        // dialogAction matches this type string to recognise answers from this dialog.
        builder.type = "TYPE_CHANGE_LANGUAGE";
        DialogData data = new DialogData(builder);
        String simpleName = DialogHandlingFragment.class.getSimpleName();
        // Reuse the dialog fragment if one is already registered under this tag
        b.o.b.l_2 existingFragment = f.a.a0.a_2.M(getParentFragmentManager(), simpleName);
        Fragment fragment;
        // A reused fragment keeps its earlier arguments, because the new DialogData is attached
        // only to a freshly created one.
        if (existingFragment instanceof DialogHandlingFragment) {
            fragment = (DialogHandlingFragment) existingFragment;
        } else {
            fragment = new DialogHandlingFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("DialogData", data);
            fragment.setArguments(bundle);
        }
        // Set on both the reused and the fresh fragment, so the target is this fragment on either
        // path.
        fragment.setTargetFragment(this, 300);
        if (!fragment.isVisible()) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            // FragmentManager rejects adding a fragment that is already added, so the add runs
            // only for a fragment not yet attached.
            if (!fragment.isAdded()) {
                transaction.add(fragment, simpleName);
                transaction.j();
            }
        }
    }

    @Override
    public void onChangeLanguageFailed(String message) {
        // When the c_2.c check returns true, the generic save-error string is shown instead of the
        // message.
        if (k.a.a.a.c_2.c(message)) {
            message = getString(R.string.camera_setting_save_error);
        }
        // Reverting picks the other option, which works because there are exactly two. For
        // example, a failed switch to LANGUAGES[1] puts the screen back on LANGUAGES[0].
        if (language.equals(LanguageManager.LANGUAGES[0])) {
            language = LanguageManager.LANGUAGES[1];
            checkLanguageRadio(rbEN, rbVN);
        } else {
            language = LanguageManager.LANGUAGES[0];
            checkLanguageRadio(rbVN, rbEN);
        }
        hideDialogHandlingInFragment();
        showError(message);
    }

    @Override
    public void onCancelDialog() {
        hideDialogHandlingInFragment();
        callback.onLanguageDialogCancelled();
    }

    @Override
    public void dialogAction(boolean isPositive, DialogData dialogData) {
        // Null data is ignored, and so is any dialog type other than TYPE_CHANGE_LANGUAGE.
        if (dialogData == null) {
            return;
        }
        if (isPositive) {
            if (dialogData.type.equals("TYPE_CHANGE_LANGUAGE")) {
                EditLanguagePresenter presenter = (EditLanguagePresenter) this.presenter;
                // The token and language are copied into locals before the asynchronous chain, so
                // later flips of the field do not change this request.
                String fireBaseToken = getFireBaseToken();
                String language = this.language;
                // Starts after a one-second delay, and the chosen language is also passed to
                // ChangeLanguageObserver with the presenter.
                Single.timer(1L, TimeUnit.SECONDS)
                        .f(new ChangeLanguageFilter(fireBaseToken, language))
                        .subscribeOn(f.a.b0.a_2.c)
                        .observeOn(AndroidSchedulers.mainThread())
                        .e(new ChangeLanguageMapper(presenter))
                        .subscribe(new ChangeLanguageObserver(presenter, language));
            }
        } else if (dialogData.type.equals("TYPE_CHANGE_LANGUAGE")) {
            // A negative answer undoes the tap by flipping to the other option, as a failure does,
            // but without showing an error.
            if (language.equals(LanguageManager.LANGUAGES[0])) {
                language = LanguageManager.LANGUAGES[1];
                checkLanguageRadio(rbEN, rbVN);
            } else {
                language = LanguageManager.LANGUAGES[0];
                checkLanguageRadio(rbVN, rbEN);
            }
        }

    }
}
