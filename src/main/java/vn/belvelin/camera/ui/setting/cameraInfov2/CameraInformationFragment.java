/*
 * Shows camera information as one pull-to-refresh list built from five adapters joined by a
 * ConcatAdapter. createPresenter links a CameraInformationPresenter to this view and gives it the
 * QR setting from the arguments, and onRefresh asks it to load again. showContent stops the
 * refresh spinner and fills all five adapters, adding the scan QR row only for setting type -1,
 * while showMessage shows text in a snackbar. Tapping an information item copies its value to the
 * clipboard, and the other click asks the host CallBack to close.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.data.modelV16.global.cameraInformation.CameraInformationDataResponse;
import vn.belvelin.camera.databinding.FragmentCameraInformationBinding;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.cameraInfov2.adapter.CameraInformationAdapter;
import vn.belvelin.camera.ui.setting.cameraInfov2.adapter.ScanQrAdapter;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;
import vn.belvelin.camera.widgets.swipe.internal.MultiSwipeWithList;
import vn.belvelin.camera.widgets.swipe.internal.MyMultiSwipeRefreshHelper;

public class CameraInformationFragment extends BaseFragmentV2<CameraInformationPresenter, FragmentCameraInformationBinding> implements CameraInformationContract.View,
        CameraInformationAdapter.OnCameraInformationItemClickListener, ScanQrAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {
    public MyMultiSwipeRefreshHelper swipeHelper;
    public CameraInformationContract.CallBack callBack;
    public HeaderViewAdapter headerAdapter, footerAdapter;
    public CameraInformationAdapter infoAdapter, secondaryAdapter;
    public ScanQrAdapter scanAdapter;

    public ConcatAdapter concatAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callBack stays null when the host context does not implement CallBack.
        if (context instanceof CameraInformationContract.CallBack)
            callBack = (CameraInformationContract.CallBack) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera_information;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The presenter gets its view and the QR setting before it is returned to the base
        // fragment.
        CameraInformationPresenter presenter = new CameraInformationPresenter(requireContext());
        presenter.view = this;
        Bundle bundle = getArguments();
        if (bundle != null)
            presenter.infoSetting = bundle.getParcelable("QR CODE INFO");

        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters are built in onCreate, so they exist before onViewCreated hands the
        // ConcatAdapter to the swipe helper.
        headerAdapter = new HeaderViewAdapter();

         infoAdapter = new CameraInformationAdapter(requireContext());

        scanAdapter = new ScanQrAdapter(this);

        footerAdapter = new HeaderViewAdapter();

         secondaryAdapter = new CameraInformationAdapter(requireContext());
         // Both information adapters send item clicks to
         // onItemClick(CameraInformationDataResponse).
         infoAdapter.itemClickListener = this;
         secondaryAdapter.itemClickListener = this;

        // Argument order is display order: header, information items, scan QR row, footer, then
        // secondary information.
        concatAdapter = new ConcatAdapter(headerAdapter, infoAdapter, scanAdapter, footerAdapter, secondaryAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helper wraps the root view, and the list bound to it uses this fragment as refresh
        // listener and concatAdapter as adapter.
        swipeHelper = new MyMultiSwipeRefreshHelper(requireContext(), binding.getRoot());
        MultiSwipeWithList.Builder builder = new MultiSwipeWithList.Builder();
        builder.refreshListener = this;
        builder.adapter = concatAdapter;
        swipeHelper.bindList(new MultiSwipeWithList(builder));
    }

    @Override
    public void showMessage(String msg) {
        CustomSnackBar snackBar = CustomSnackBar.make(binding.coordinatorLayout, 5000, false);
        snackBar.setMessage(msg);
        snackBar.show();
    }

    @Override
    public void showContent(ArrayList infoItems, ArrayList secondaryInfoItems, ArrayList headerItems, ArrayList footerItems) {
        // Stops the spinner that a pull-to-refresh started before the new items are shown.
        swipeHelper.stopRefreshing();
        infoAdapter.updateItems(infoItems);
        secondaryAdapter.updateItems(secondaryInfoItems);
        headerAdapter.updateItems(headerItems);
        footerAdapter.updateItems(footerItems);

        // The scan QR label is only listed when the setting's type is -1.
        ArrayList scanItems = new ArrayList<>();
        if (presenter.infoSetting.type == -1) {
            scanItems.add(new ModelScanQRLabel());
        }
        scanAdapter.updateItems(scanItems);
    }

    @Override
    public void onRefresh() {
        // Each pull-to-refresh reloads the information through the presenter.
        presenter.loadCameraInformation();
    }

    @Override
    public void onItemClick() {
        // Asks the host to close the screen through the CallBack set in onAttach.
        callBack.onCloseRequested();
    }

    @Override
    public void onItemClick(CameraInformationDataResponse item) {
        String copy = getString(R.string.txt_copy_clipboard);
        // The confirmation snackbar is shown before the copy is made.
        CustomSnackBar snackBar = CustomSnackBar.make(binding.coordinatorLayout, 5000, false);
        snackBar.setMessage(copy);
        snackBar.show();
        ClipboardManager clipboard = (ClipboardManager)
                presenter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // One value is copied as it is, two are joined by a space, and any other count copies an
        // empty string. For the values A and B the clip text is "A B".
        String value = item.getValue().size() == 1 ? (String) item.getValue().get(0) : "";
        if (item.getValue().size() == 2)
            value = item.getValue().get(0) + " " + item.getValue().get(1);

        // The item's label becomes the clip's description label.
        ClipData clip = ClipData.newPlainText(item.getLabel(), value);

        clipboard.setPrimaryClip(clip);
    }
}
