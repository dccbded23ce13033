/*
 * Lists the user's paired devices, with pull-to-refresh, an add action and revoke on each row.
 * onViewCreated builds the adapter and swipe helper and asks the presenter to load; the presenter
 * answers through showDevices, which diffs the new list into the adapter. A revoke stores the row
 * in selectedPosition and selectedDevice, shows a confirmation sheet, and sends the request from
 * onReset. showDeviceRevoked and showError then remove that row, so both depend on
 * selectedPosition still pointing at the tapped row.
 */
package vn.belvelin.camera.ui.managementDevices.devices;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.SwitchCallback;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentListDevicesBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveConsumer;
import vn.belvelin.camera.ui.managementDevices.devices.adapter.DevicesListDiffCallback;
import vn.belvelin.camera.ui.managementDevices.devices.adapter.ListDevicesListAdapter;
import vn.belvelin.camera.ui.managementDevices.devices.inf.ListDevicesCallback;
import vn.belvelin.camera.ui.managementDevices.devices.inf.ListDevicesView;
import vn.belvelin.camera.ui.managementDevices.devices.inf.OnRevokeDevice;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;
import vn.belvelin.camera.widgets.swipe.internal.MultiSwipeWithList;
import vn.belvelin.camera.widgets.swipe.internal.MyMultiSwipeRefreshHelper;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class ListDevicesFragment extends BaseFragmentV2<ListDevicesPresenter, FragmentListDevicesBinding> implements ListDevicesView,
        SwipeRefreshLayout.OnRefreshListener,
        OnRevokeDevice<UserDeviceList> {
    public static final int DEFAULT_VALUE = 0;

    public MyToolbar toolbar;
    public MyMultiSwipeRefreshHelper swipeHelper;
    /**
     * Index of the row chosen for revoke, or -1 when none; showError and showDeviceRevoked remove
     * the item at this index.
     */
    public int selectedPosition;
    public UserDeviceList selectedDevice;
    /**
     * Its items list backs the rows: showDevices replaces it and the revoke paths shrink it. The
     * field is null between onDestroyView and the next onViewCreated.
     */
    public ListDevicesListAdapter listAdapter;
    /**
     * Host activity, held only while attached and only if it implements ListDevicesCallback.
     */
    public ListDevicesCallback callback;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_devices;
    }

    @NonNull
    @Override
    public final ListDevicesPresenter createPresenter() {
        ListDevicesPresenter presenter = new ListDevicesPresenter();
        // The view is wired here so that presenter.view calls, such as onSessionExpired in
        // showDeviceRevoked, come back to this fragment.
        presenter.view = this;
        return presenter;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the parent manager with this fragment as lifecycle owner, so the "ABC"
        // result that CMRManagementDevicesActivity posts after clearing the stack reaches it, and
        // the listener goes away when this fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("ABC", this, new MultiListener(this, 11));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, callback stays null and the add menu item
        // has nothing to route to.
        if (context instanceof ListDevicesCallback) {
            callback = (ListDevicesCallback) context;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);
        // No device selected yet
        selectedPosition = -1;
        listAdapter = new ListDevicesListAdapter(context, this);
        ConcatAdapter concatAdapter = new ConcatAdapter(listAdapter);
        swipeHelper = new MyMultiSwipeRefreshHelper(requireContext(), binding.getRoot());
        MultiSwipeWithList.Builder builder = new MultiSwipeWithList.Builder();
        builder.adapter = concatAdapter;
        builder.refreshListener = this;
        MultiSwipeWithList multiSwipeWithList = new MultiSwipeWithList(builder);
        // Binding with this fragment as the refresh listener makes a pull gesture call onRefresh,
        // which reloads through the presenter.
        swipeHelper.bindList(multiSwipeWithList);

        presenter.loadDevices();
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears and inflates only when the add item is missing, so repeated menu callbacks do not
        // stack duplicate items.
        if (toolbar.getMenu().findItem(R.id.item_add) == null) {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.menu_add);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.item_add) {
            // With four devices listed, 4 < 5, so onRetry opens the scan screen. With five or
            // more, or after the view is gone and listAdapter is null, onAddDevice shows the limit
            // message instead.
            boolean canAddDevice = listAdapter != null && listAdapter.items.size() < 5;
            if (canAddDevice) {
                callback.onRetry();
            } else {
                callback.onAddDevice();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showError(String message) {
        CustomSnackBar snackBar = CustomSnackBar.make(binding.snackBarContainer, 5000, false);
        snackBar.setMessage(String.format(getString(R.string.txt_message_delete_device_already), message));
        snackBar.show();
        // The row is dropped on this path too, so the list no longer shows the device; this needs
        // an index that onRevoke has set.
        listAdapter.items.remove(selectedPosition);
        listAdapter.notifyItemRemoved(selectedPosition);
    }

    @Override
    public final void showDeviceRevoked(String message) {
        // Any stored row position, including the first, is removed; -1 takes the session-expired path.
        boolean hasSelectedRow = selectedPosition >= 0;
        if (hasSelectedRow) {
            listAdapter.items.remove(selectedPosition);
            listAdapter.notifyItemRemoved(selectedPosition);

            CustomSnackBar snackBar = CustomSnackBar.make(binding.snackBarContainer, 5000, false);
            snackBar.setMessage(String.format(getString(R.string.txt_message_delete_success), message));
            snackBar.show();
        } else {
            // Overwrites the stored user token before reporting the expired session.
            SharedPref.getInstance().putString("token user", "");
            presenter.view.onSessionExpired();
        }

    }

    @Override
    public final void onRefresh() {
        presenter.loadDevices();
    }

    @Override
    public final void showDevices(List<UserDeviceList> devices) {
        swipeHelper.stopRefreshing();
        List items = listAdapter.items;
        // The diff is calculated before clearing, because the callback was handed the same items
        // list that is emptied next; clearing first would make every row look newly inserted.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DevicesListDiffCallback(items, devices));
        items.clear();
        items.addAll(devices);
        // Dispatching after the swap means the adapter's notify calls match its new contents.
        result.dispatchUpdatesTo(listAdapter);
    }

    @Override
    public final void stopRefreshing() {
        swipeHelper.stopRefreshing();
    }

    @Override
    public final void onRevoke(int position, UserDeviceList device) {
        selectedPosition = position;
        selectedDevice = device;

        // Sheet mode 24 shows the revoke prompt with the device name; setting callback to this
        // routes the sheet's answer to onReset.
        BottomSheetFragment bottomSheet = BottomSheetFragment.newInstanceWithText(24,
                requireContext().getString(R.string.text_revoke_paired_device),
                selectedDevice.deviceName);
        bottomSheet.callback = this;
        bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
    }

    // The revoke sheet's agree button reports onReset.
    @Override
    public final void onReset() {
        // Locals fix the presenter and device for the whole request, even if another row is
        // selected in the meantime. doOnSuccess comes before subscribeOn and observeOn, so it runs
        // on the io thread the request is subscribed on, while the filter and RevokeDeviceObserver
        // run on the main thread. selectedDevice must already be set by onRevoke.
        ListDevicesPresenter presenter = this.presenter;
        UserDeviceList device = selectedDevice;
        // Revoke the selected device on the server, then update the list
        RestApiFactory.getInstance().getClient().removeDevice(device.deviceId)
                .doOnSuccess(new LiveConsumer(4, presenter, device))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SwitchCallback(28, presenter, device))
                .subscribe(new RevokeDeviceObserver(presenter, device));
    }

    @Override
    public final void onDestroyView() {
        // The fragment can outlive its view, so view-bound objects are released here and rebuilt
        // in onViewCreated.
        listAdapter = null;
        swipeHelper = null;
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        // Drops the host reference once this fragment has left the activity.
        this.callback = null;
        super.onDetach();
    }
}
