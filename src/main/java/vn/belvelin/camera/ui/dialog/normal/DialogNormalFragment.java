/*
 * Shows a two-button confirmation dialog using the inherited dialogData and binding. onViewCreated
 * picks a result listener, fills in the texts and routes both button clicks through
 * DialogNormalClickListener to onDialogButtonClick. That method either calls the listener or posts
 * a fragment result, and in every case it dismisses the dialog.
 */
package vn.belvelin.camera.ui.dialog.normal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.databinding.DialogFragmentNormalBinding;
import vn.belvelin.camera.ui.dialog.BaseDialogFragment;

public class DialogNormalFragment extends BaseDialogFragment<DialogFragmentNormalBinding> {

    /**
     * This field can be set before the view is created; if it is still null, onViewCreated looks
     * it up, and onDestroy clears it.
     */
    public DialogNormalListener listener = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A cancelable dialog reports to its activity and a non-cancelable one to its target
        // fragment; if the chosen one does not implement DialogNormalListener, no result is
        // delivered.
        if (listener == null) {
            if (dialogData.cancelable) {
                if (getActivity() instanceof DialogNormalListener) {
                    listener = ((DialogNormalListener) getActivity());
                }
            } else if (getTargetFragment() instanceof DialogNormalListener) {
                listener = ((DialogNormalListener) getTargetFragment());
            }
        }

        binding.tvTitle.setText(dialogData.title);
        binding.tvContent.setText(dialogData.message);
        binding.btnRight.setText(dialogData.positiveText);
        // StringUtils.isEmpty is true for both null and empty text, so when negativeText is
        // missing the dialog shows only the right button.
        binding.btnLeft.setVisibility(StringUtils.isEmpty(dialogData.negativeText) ? View.GONE : View.VISIBLE);
        binding.btnLeft.setText(dialogData.negativeText);
        binding.btnRight.setOnClickListener(new DialogNormalClickListener(this, 0));
        binding.btnLeft.setOnClickListener(new DialogNormalClickListener(this, 1));
    }

    public void onDialogButtonClick(View v) {
        if (v == binding.btnLeft) {
            if (listener != null)
                listener.onNormalDialogResult(false, dialogData);
            dismissAllowingStateLoss();
        } else if (v == binding.btnRight) {
            // When showing is set, the right button posts an empty Bundle under "DIALOG NETWORK
            // SETTING" to the parent FragmentManager instead of calling the listener.
            if (!dialogData.showing) {
                dismissAllowingStateLoss();
                if (listener != null)
                    listener.onNormalDialogResult(true, dialogData);
            } else {
                Bundle result = new Bundle();
                getParentFragmentManager().setFragmentResult("DIALOG NETWORK SETTING", result);
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_normal;
    }
}
