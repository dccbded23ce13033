/*
 * Shows one of two empty-state result screens, a device limit or an empty contact list, as a
 * single card in a RecyclerView plus a toolbar title and one button. The presenter built in
 * createPresenter decides which screen to draw and calls back into showEmptyDevices or
 * showEmptyContacts. It may also show a one-off snackbar message. A button press is forwarded to
 * the host's ResultV2CallBack according to the presenter's screen type.
 */
package vn.belvelin.camera.ui.resultV2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.zxing.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.databinding.FragmentResultV2Binding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.resultV2.adapter.ResultAdapter;
import vn.belvelin.camera.ui.resultV2.adapter.ResultObj;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

public class ResultV2Fragment extends BaseFragmentV2<ResultV2Presenter, FragmentResultV2Binding> implements ResultV2View, MyButtonApp.MyButtonListener {
    public ResultAdapter adapter;
    public ResultV2CallBack callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is only taken from a host that implements ResultV2CallBack; otherwise it
        // stays null and button presses do nothing.
        if (context instanceof ResultV2CallBack) {
            callback = (ResultV2CallBack) context;
        }
    }

    @Override
    public int getLayoutId() {
        return ftel.cmr.camera.R.layout.fragment_result_v2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both show methods write into this adapter, so they rely on this setup having already
        // run.
        adapter = new ResultAdapter(requireContext());
        binding.rvResult.setLayoutManager(MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
        binding.rvResult.setAdapter(adapter);
        // Registers this fragment to receive the button's onButtonClick and onLinkClick.
        binding.myButton.setMyButtonListener(this);
    }

    @Override
    public ResultV2Presenter createPresenter() {
        ResultV2Presenter presenter = new ResultV2Presenter(getArguments());
        // The view is set before returning so the presenter can call the show methods from its
        // onCreate.
        presenter.view = this;
        return presenter;
    }

    @Override
    public void showEmptyDevices() {
        // Each state replaces the whole list with a one-item list, so earlier cards are not kept.
        ResultObj.Builder builder = new ResultObj.Builder();
        builder.iconResId = R.drawable.ic_manage_device;
        builder.description = getString(ftel.cmr.camera.R.string.manager_devices_cannot_connect_anymore);
        builder.descriptionStyleResId = ftel.cmr.camera.R.style.MyViewEmpty_Description;
        ResultObj resultObj = new ResultObj(builder);
        List<ResultObj> lstResultObj = new ArrayList<>();
        lstResultObj.add(resultObj);
        adapter.updateItems(lstResultObj);

        binding.myButton.setText(ftel.cmr.camera.R.string.btn_manage_devices);
        binding.myToolbar.setResourceTextTitle(ftel.cmr.camera.R.string.title_add_limit_device);
        binding.myToolbar.refreshTitle();
    }

    @Override
    public void showEmptyContacts() {
        // The image address ends with the language code from SharedPref, so each language loads
        // its own picture.
        String imageUrl = "https://prod-customer.cloud.example/media/images/android/place-management-sme-contact-list-"
                + SharedPref.getLanguage() + ".png";
        ResultObj.Builder builder = new ResultObj.Builder();
        builder.imageUrl = imageUrl;
        builder.title = getString(ftel.cmr.camera.R.string.title_sme_empty_contact_list);
        builder.description = getString(ftel.cmr.camera.R.string.txt_des_sme_empty_contact_list);
        ResultObj resultObj = new ResultObj(builder);
        List<ResultObj> lstResultObj = new ArrayList<>();
        lstResultObj.add(resultObj);
        adapter.updateItems(lstResultObj);

        binding.myButton.setText(ftel.cmr.camera.R.string.btn_go_to_settings);
        binding.myToolbar.setResourceTextTitle(ftel.cmr.camera.R.string.title_sme_contact_list);
        binding.myToolbar.refreshTitle();

    }

    @Override
    public void onLinkClick() {

    }


    @Override
    public void onButtonClick() {
        // Empty contacts (0) call onPrimaryResult and empty devices (2) call onSecondaryResult;
        // any other screenType does nothing.
        if (presenter.screenType == TypeResultV2.EMPTY_CONTACT) {
            if (callback != null) {
                callback.onPrimaryResult();
            }
        } else if (presenter.screenType == TypeResultV2.EMPTY_DEVICE) {
            if (callback != null) {
                callback.onSecondaryResult();
            }

        }
    }

    @Override
    public void showSnackBar(String content) {
        // The snackbar is anchored to the coordinator layout in the binding.
        CustomSnackBar snackBar = CustomSnackBar.make(binding.coordinatorSnackBar,
                5000, false);
        snackBar.setMessage(content);
        snackBar.show();
    }

}
