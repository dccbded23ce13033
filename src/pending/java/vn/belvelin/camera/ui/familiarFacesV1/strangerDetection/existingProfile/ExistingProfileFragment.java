/*
 * Lets the user pick one existing acquaintance profile for a detected stranger from a three-column
 * grid. createPresenter reads the acquaintance list and stranger position from the fragment
 * arguments, and onViewCreated fills the adapter from them with Reset and Confirm disabled. The
 * adapter reports a pick through onProfileSelected, which enables both buttons. Reset clears the
 * pick. Confirm sends the stranger position and the chosen acquaintanceId to the host through
 * ExistingProfileCallback, which is set in onAttach.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.databinding.FragmentExistingProfileBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.adapter.ExistingProfileAdapter;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.inf.ExistingProfileCallback;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.inf.ExistingProfileView;

public class ExistingProfileFragment extends BaseFragmentV2<ExistingProfilePresenter, FragmentExistingProfileBinding> implements ExistingProfileView, ExistingProfileAdapter.ExistingProfileListener, View.OnClickListener {
    public ExistingProfileAdapter adapter;
    public ExistingProfileCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_existing_profile;
    }

    @Override
    public ExistingProfilePresenter createPresenter() {
        ExistingProfilePresenter presenter = new ExistingProfilePresenter(getArguments());
        presenter.view = this;
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The array initializer assigns the adapter field, so the same instance is the
        // ConcatAdapter's only child and the one updated later.
        RecyclerView.Adapter[] adapters = {adapter = new ExistingProfileAdapter(this)};
        ConcatAdapter concatAdapter = new ConcatAdapter(adapters);

        // GridLayoutManager extends LinearLayoutManager, so the 3-span grid fits the declared
        // type.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);

        binding.multipleSwipeRefresh.setupAdapter(concatAdapter, layoutManager);
        binding.multipleSwipeRefresh.setHasFixedSize(true);
        binding.multipleSwipeRefresh.setEnabled(false);

        adapter.updateItems(presenter.acquaintances);

        binding.tvConfirm.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);

        // Both buttons start disabled, and only onProfileSelected enables them.
        setResetButtonState(false);
        setConfirmButtonState(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement ExistingProfileCallback, callback stays null.
        if (context instanceof ExistingProfileCallback){
            callback = (ExistingProfileCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Only onProfileSelected enables Reset, so this code runs after a pick. It
                // unchecks the item, redraws its row and sets selectedPosition to -1, the
                // no-selection marker.
                adapter.getItem(adapter.selectedPosition).checked = false;
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.selectedPosition = -1;

                setResetButtonState(false);
                setConfirmButtonState(false);
                break;
            case R.id.tv_confirm:
                int selectedPosition = adapter.selectedPosition;
                // -1 means nothing is picked, and Confirm is enabled only after onProfileSelected.
                AcquaintanceData selected = selectedPosition == -1 ? null : adapter.getItem(selectedPosition);
                callback.onNameSet(presenter.strangerPosition, selected.acquaintanceId);
                break;
        }
    }

    /**
     * When enabled the text is nice_blue; when disabled it uses the disabled colour and clicks are
     * blocked.
     */
    public void setResetButtonState(boolean isEnable) {
        binding.tvReset.setTextColor(getResources().getColor(isEnable ? R.color.nice_blue : R.color.color_disable_btn_right_dialog));
        binding.tvReset.setEnabled(isEnable);
    }

    /**
     * Changes the background and text colour together with the enabled state, so the look matches
     * whether clicks are accepted.
     */
    public void setConfirmButtonState(boolean isEnable) {
        binding.tvConfirm.setBackground(ContextCompat.getDrawable(context, isEnable ? R.drawable.bg_ripple_button_active_existing_profile : R.drawable.bg_ripple_button_inactive_existing_profile));
        binding.tvConfirm.setTextColor(ContextCompat.c(context, isEnable ? R.color.color_button_enable_default : R.color.color_button_disable_default));
        binding.tvConfirm.setEnabled(isEnable);
    }

    @Override
    public void onProfileSelected() {
        setResetButtonState(true);
        setConfirmButtonState(true);
    }
}
