/*
 * Shows the Wi-Fi networks around a camera as one list. A ConcatAdapter joins a header with the
 * current network, the scanned networks and a footer. The presenter owns the three backing lists,
 * and updateLists pushes them into the adapters and stops the refresh spinner. A pull to refresh,
 * or a "SETUP_WIFI" fragment result with IS_CONNECTED true, empties the scan and footer lists and
 * reloads them. Item and footer clicks go to the host callback taken in onAttach.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.local.DialogData;
import vn.belvelin.camera.data.model.local.DialogWithEditText;
import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.databinding.FragmentListWifiAroundBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.dialog.normal.DialogNormalListener;
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.adapter.WifiAroundAdapter;
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.adapter.WifiAroundFooterAdapter;
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.adapter.WifiAroundHeaderAdapter;
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.inf.ListWiFiAroundCallback;
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.inf.ListWifiAroundView;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

public class ListWifiAroundFragment extends BaseFragmentV2<ListWifiAroundPresenter, FragmentListWifiAroundBinding>
		implements ListWifiAroundView, SwipeRefreshLayout.OnRefreshListener, DialogNormalListener,
		WifiAroundAdapter.WifiAroundListener, WifiAroundFooterAdapter.WifiAroundFooterListener,
		WifiAroundHeaderAdapter.WifiAroundListener {

	public static final int defaultPosition = 0;

	public WifiAroundAdapter wifiAdapter;
	public WifiAroundHeaderAdapter headerAdapter;
	public WifiAroundFooterAdapter footerAdapter;
	public ConcatAdapter concatAdapter;
	/**
	 * Null when the attaching context does not implement ListWiFiAroundCallback.
	 */
	public ListWiFiAroundCallback callback;

	public ListWifiAroundFragment() {
		super();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_list_wifi_around;
	}

	@Override
	public final ListWifiAroundPresenter createPresenter() {
		ListWifiAroundPresenter newPresenter = new ListWifiAroundPresenter(requireContext(), getArguments());
		newPresenter.view = this;
		return newPresenter;
	}

	public final void updateLists() {
		// Stops the spinner that onViewCreated starts, then hands each adapter the presenter's
		// current list contents.
		binding.swipeRefresh.stopRefreshing();


		// The header always gets currentItems, which holds the single current-network entry built
		// in the presenter constructor.
		headerAdapter.updateItems(presenter.currentItems);
		wifiAdapter.updateItems(presenter.wifiItems);
		footerAdapter.updateItems(presenter.footerItems);

	}

	@Override
	public final void onRefresh() {
		ArrayList<SettingCameraWifiAP> wifiList = presenter.wifiItems;
		// Only the scan and footer lists are emptied; the header entry stays, so the current
		// network remains visible during reload.
		if (wifiList.size() > 0) {
			wifiList.clear();
		}

		ArrayList<SettingCameraWifiAP> footerList = presenter.footerItems;
		if (footerList.size() > 0) {
			footerList.clear();
		}

		presenter.loadWifiAroundList();
	}


	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ListWiFiAroundCallback) {
			callback = ((ListWiFiAroundCallback) context);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requireContext();
		// The adapters are built in onCreate, not with the view, so the same instances and the
		// ConcatAdapter outlive view recreation; the constructor order sets the display order
		// header, networks, footer.
		headerAdapter = new WifiAroundHeaderAdapter(this);
		requireContext();
		wifiAdapter = new WifiAroundAdapter(this);
		requireContext();
		footerAdapter = new WifiAroundFooterAdapter(this);

		concatAdapter = new ConcatAdapter(headerAdapter, wifiAdapter, footerAdapter);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.swipeRefresh.setAdapter(concatAdapter);
		binding.swipeRefresh.setOnRefreshListener(this);
		// The list opens in the refreshing state until the first updateLists call stops it.
		binding.swipeRefresh.setRefreshing(true);
		binding.swipeRefresh.setOnRefreshListener(this);

		// Registered on the activity's fragment manager with this fragment as lifecycle owner. The
		// IS_CONNECTED flag is read only on Android 13 (TIRAMISU) and later, so older versions
		// never refresh from this result.
		requireActivity().getSupportFragmentManager().setFragmentResultListener("SETUP_WIFI", this,
				(requestKey, bundle) -> {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					{
						boolean isConnected = bundle.getBoolean("IS_CONNECTED", false);
						if (isConnected)
						{
							onRefresh();
						}
					}
				});
	}

	@Override
	public final void onFooterClick() {
		callback.onRefreshClick();
	}

	/**
	 * Dialog callbacks required by DialogNormalListener and the edit-text dialog interface; this
	 * screen ignores them.
	 */
	@Override
	public final void onNormalDialogResult(boolean isOK, DialogData data) {
	}


	@Override
	public final void onItemClick(SettingCameraWifiAP item) {
		callback.onWifiSelected(item);
	}

	public final void showSnackBar(String message){
		CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(binding.snackBarContainer,
				5000, 16, 16, 0, false);
		snackBar.setMessage(message);
		snackBar.show();
	}
	@Override
	public final void onEditTextDialogResult(DialogWithEditText data, boolean isOK) {
	}
}
