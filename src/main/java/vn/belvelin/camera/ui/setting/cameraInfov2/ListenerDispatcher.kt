/*
 * Routes callbacks from several listener interfaces to one of many screens, chosen by the integer
 * type given at construction. viewModel is held as Any and cast inside each method to the class
 * that the type expects, so the type and the object must match or the cast throws
 * ClassCastException. test works as an RxJava filter predicate over API results, and
 * onFragmentResult reacts to bundles returned by other fragments. The remaining listener methods
 * ignore type and each cast to one fixed class.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import ftel.cmr.camera.R
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.CameraShares
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.data.remote.v1.repository.toFilterResultState
import vn.belvelin.camera.databinding.FragmentSupportBinding
import vn.belvelin.camera.databinding.FragmentWifiSetupBinding
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.domain.entities.common.ResultApi
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.setting.diagnostic.DiagnosticPresenter
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesAction
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesFragment
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesPresenter
import vn.belvelin.camera.ui.setting.guardZones.UpdateGuardZonesCallBack
import vn.belvelin.camera.ui.setting.rotateImage.RotateImageStatusCallback
import vn.belvelin.camera.ui.setting.rotateImage.RotateImagePresenter
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberPresenter
import vn.belvelin.camera.ui.setting.shareCamera.input.InputShareCameraPresenter
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.SharingCameraPresenter
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraName.SharingCameraNamePresenter
import vn.belvelin.camera.ui.support.sendMessage.SendMessagePresenter
import vn.belvelin.camera.ui.support.support.SupportFragment
import vn.belvelin.camera.ui.support.support.SupportPresenterImpl
import vn.belvelin.camera.ui.troubleshoot.TroubleshootAction
import vn.belvelin.camera.ui.troubleshoot.TroubleshootFragment
import vn.belvelin.camera.ui.uac.uac.main.CompanyGetLicenseCallBack
import vn.belvelin.camera.ui.uac.uac.main.UacPresenter
import vn.belvelin.camera.ui.userModule.splashScreen.unlock.SignOutCallback
import vn.belvelin.camera.ui.userModule.splashScreen.unlock.UnlockAppPresenter
import vn.belvelin.camera.ui.userModule.userAccount.profile.HandleProfileDetailsCallBack
import vn.belvelin.camera.ui.userModule.userAccount.profile.ProfilePresenter
import vn.belvelin.camera.ui.userModule.userAccount.profile.editName.UpdateNameUserPresenterImpl
import vn.belvelin.camera.ui.userModule.userAccount.profile.editName.UpdateNameUserProfileCallback
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyPresenter
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.SwitchToCompanyFilterCallback
import vn.belvelin.camera.ui.userModule.userSetting.disturb.DisturbContract
import vn.belvelin.camera.ui.userModule.userSetting.disturb.DisturbFragment
import vn.belvelin.camera.ui.userModule.userSetting.disturb.DisturbPresenter
import vn.belvelin.camera.ui.userModule.userSetting.disturb.NotificationDisturbStatusCallback
import vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter.SettingAppSmartNotificationAdapter
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationPresenterV2
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationStatusCallBack
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordFragment
import vn.belvelin.camera.ui.wifi.config.addPassWordWiFi.AddPassWordWiFiPresenter
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.ListWifiAroundFragment
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.ListWifiAroundPresenter
import vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi.ModifyPasswordWifiPresenter
import vn.belvelin.camera.ui.wifi.setup.pw.WifiSetupFragment
import vn.belvelin.camera.utils.exts.setFragmentOrientation
import vn.belvelin.camera.utils.network.NetworkUtils
import vn.belvelin.camera.utils.permission.RequestMultiplePermissionsLifecycleObserver
import vn.belvelin.camera.utils.uiHelper.orientation.OrientationListener
import vn.belvelin.camera.widgets.button.MyButtonApp
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar

/**
 * One instance serves one screen, and which interface methods make sense depends on type; calling
 * any other method reaches a cast to an unrelated class.
 */
class ListenerDispatcher(
	val viewModel: Any,
	val type: Int
) : Predicate<Any>,
	FragmentResultListener,
	SettingAppSmartNotificationAdapter.SettingAppSmartNotificationListener,
	OrientationListener,
	BasePresenterV2.OnFilterSuccessCallBack<Any>,
	RequestMultiplePermissionsLifecycleObserver.RequestMultipleListener,
	MyButtonApp.OnButtonListener {
	
	/**
	 * Returns whether the result passes the filter: true lets the stream emit it, false drops it.
	 * Each branch casts viewModel and value, then hands both to a handler for that presenter. The
	 * values 2, 10, 12, 18 and 21 have no branch here and fall to else.
	 */
	override fun test(value: Any): Boolean {
		when (type) {
			0 -> {
				viewModel as CameraInformationPresenter
				value as Result<IPCRepositoryDto<*>>
				// Error codes are handled as in CameraInformationPresenter's own filter, but a
				// failure does nothing here, so the content is not shown again.
				return viewModel.handleApiError(value, object : OnErrorCallBackApi {
					override fun onError(code: Int, message: String) {
						viewModel.view.showMessage(message)
					}
					
					override fun onFailure(failure: Failure) {
					
					}
				})
			}
			1 -> {
				viewModel as DiagnosticPresenter
				// Types 1, 6, 7, 8, 9, 11 and 22, and the else branch, call a static helper on the
				// presenter class and pass the presenter as the first argument.
				return DiagnosticPresenter.handleRequestResult(viewModel, value as Result<Any>)
			}
			
			3 -> {
				viewModel as GuardZonesPresenter
				// Types 3, 4, 13 to 17, 19 and 20 give filterApiResult a callback object built
				// around the presenter, with a different callback class for each type.
				return filterApiResult(value as Result<*>, UpdateGuardZonesCallBack(viewModel))
			}
			
			4 -> {
				viewModel as RotateImagePresenter
				return filterApiResult(value as Result<*>, RotateImageStatusCallback(viewModel))
			}
			
			5 -> {
				viewModel as ManageMemberPresenter
				// The result is turned into a filter state. On success the members are shown
				// directly; any other state goes to handleApiState. The predicate returns the
				// state's own result flag either way.
				val resultApi = (value as Result<IPCRepositoryDto<Any>>).toFilterResultState()
				if (resultApi is ApiFilterResultState.OnSuccess) {
					viewModel.view.showMembers(resultApi.resultApi.data as MutableList<CameraShares?>)
				} else viewModel.view.handleApiState(resultApi)
				return resultApi.result
			}
			
			6 -> {
				viewModel as InputShareCameraPresenter
				return InputShareCameraPresenter.filterResult(viewModel, value as Result<Any>)
			}
			
			7 -> {
				viewModel as SharingCameraPresenter
				return SharingCameraPresenter.handleShareResult(viewModel, value as Result<Any>)
			}
			
			8 -> {
				viewModel as SharingCameraNamePresenter
				return SharingCameraNamePresenter.isShareResultValid(viewModel, value as Result<IPCRepositoryDto<Any>>)
			}
			
			9 -> {
				viewModel as SendMessagePresenter
				return SendMessagePresenter.filterResult(viewModel, value as Result<Any>)
			}
			
			11 -> {
				viewModel as SupportPresenterImpl
				return SupportPresenterImpl.filterResult(viewModel, value as Result<Any>)
			}
			
			13 -> {
				viewModel as UacPresenter
				return filterApiResult(value as Result<*>, CompanyGetLicenseCallBack(viewModel))
			}
			
			14 -> {
				viewModel as UnlockAppPresenter
				return filterApiResult(value as Result<*>, SignOutCallback(viewModel))
			}
			
			15 -> {
				viewModel as ProfilePresenter
				return filterApiResult(value as Result<*>, HandleProfileDetailsCallBack(viewModel))
			}
			
			16 -> {
				viewModel as UpdateNameUserPresenterImpl
				return filterApiResult(value as Result<*>, UpdateNameUserProfileCallback(viewModel))
			}
			
			17 -> {
				viewModel as RenameCompanyPresenter
				return filterApiResult(value as Result<*>, SwitchToCompanyFilterCallback(viewModel))
			}
			
			19 -> {
				viewModel as DisturbPresenter
				return filterApiResult(value as Result<*>, NotificationDisturbStatusCallback(viewModel))
			}
			
			20 -> {
				viewModel as AppNotificationPresenterV2
				return filterApiResult(value as Result<*>, AppNotificationStatusCallBack(viewModel))
			}
			
			22 -> {
				viewModel as AddPassWordWiFiPresenter
				return AddPassWordWiFiPresenter.isResultSuccessful(viewModel, value as Result<Any>)
			}
			
			else -> {
				// Every type without a branch, including 2, 10 and 12 used by onFragmentResult,
				// reaches this branch and is treated as ListWifiAroundPresenter.
				viewModel as ListWifiAroundPresenter
				return ListWifiAroundPresenter.isResultSuccessful(viewModel, value as Result<Any>)
			}
		}
	}
	
	/**
	 * requestKey is never read, so type alone decides how the bundle is read. Every type without a
	 * branch falls to else and is treated as ListWifiAroundFragment.
	 */
	override fun onFragmentResult(requestKey: String, result: Bundle) {
		when (type) {
			2 -> {
				viewModel as GuardZonesFragment
				// Type 2 ignores the bundle and only asks the presenter to fetch the guard zones
				// again.
				viewModel.presenter.dispatch(GuardZonesAction.OnFetchUpdateGuardZoneAction)
				return
			}
			// support
			10 -> {
				viewModel as SupportFragment
				// on Change Wifi
				val result = result.getParcelable<DataFragmentResult.OnChangeWifi>("BUNDLE ANY")
				// The bundle must hold an OnChangeWifi under "BUNDLE ANY", or the !! throws. Both
				// branches build the same snack bar on the support layout's coordinatorLayout and
				// differ only in the message string.
				if (result!!.isSuccess){
					val message = viewModel.getString(R.string.text_config_wifi_add_network_toast_success)
					val snackBar = CustomSnackBar.make((viewModel.binding as FragmentSupportBinding).coordinatorLayout,5000, false )
					snackBar.setMessage(message)
					snackBar.show()
				} else {
					val message = viewModel.getString(R.string.text_config_wifi_add_network_toast_fail)
					val snackBar = CustomSnackBar.make((viewModel.binding as FragmentSupportBinding).coordinatorLayout,5000, false )
					snackBar.setMessage(message)
					snackBar.show()
				}
			}
			
			12 -> {
				viewModel as TroubleshootFragment
				// The value is read as a plain Parcelable so that one key can carry either result
				// type. A missing value or any other subtype matches neither branch, and nothing
				// happens.
				val requestCode = result.getParcelable<Parcelable>("BUNDLE ANY" )
				// on Check SSID
				if ( requestCode is DataFragmentResult.OnCheckSSID ){
					// presenter is nullable here; when it is null, no SSID check is dispatched.
					// The action carries the fragment's current wifiConfigInfo.
					viewModel.presenter?.handleAction(TroubleshootAction.OnCheckSSID(viewModel.wifiConfigInfo))
				}
				// on Change Wifi
				else if ( requestCode is DataFragmentResult.OnChangeWifi){
					if (requestCode.isSuccess){
						viewModel.showSnackBar(message = viewModel.getString(R.string.text_config_wifi_add_network_toast_success))
					} else {
						viewModel.showSnackBar(message = viewModel.getString(R.string.text_config_wifi_add_network_toast_fail))
					}
				}
			}
			
			else -> {  // add network
				viewModel as ListWifiAroundFragment
				// on Change Wifi
				val result = result.getParcelable<DataFragmentResult.OnChangeWifi>("BUNDLE ANY")
				// The same success-or-fail choice as type 10, but shown through the fragment's own
				// showSnackBar.
				if (result!!.isSuccess){
					viewModel.showSnackBar(viewModel.getString(R.string.text_config_wifi_add_network_toast_success))
				} else {
					viewModel.showSnackBar(viewModel.getString(R.string.text_config_wifi_add_network_toast_fail))
				}
			}
		}
	}
	
	/**
	 * Ignores type; the toggle's key and new state go to the presenter together with the
	 * fragment's callback.
	 */
	override fun onToggleChanged(key: String, enabled: Boolean) {
		viewModel as DisturbFragment
		viewModel.presenter.dispatch(DisturbContract.Action.OnSettingChange(key, enabled, viewModel.callback))
	}
	
	override fun onDetectionAlertClicked() {
	}
	
	override fun onActionRequested() {
		viewModel as PlayVideoRecordFragment
		// This passes SCREEN_ORIENTATION_FULL_USER to setFragmentOrientation whenever the button asks
		// for an action.
		viewModel.setFragmentOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER)
	}
	
	/**
	 * resultApi is not read; any success just tells the view that the change is complete.
	 */
	override fun onSuccess(resultApi: ResultApi<*>) {
		viewModel as ModifyPasswordWifiPresenter
		viewModel.view.onChangeComplete()
	}
	
	/**
	 * Ignores type and looks only for the coarse-location entry. When that permission is granted
	 * and the binding still exists, the current Wi-Fi name is written into wifiNameText. The key
	 * is checked first, so value!! is evaluated only for that entry, and a null value there
	 * throws.
	 */
	override fun onPermissionsResult(result: Map<String?, Boolean?>) {
		viewModel as WifiSetupFragment
		result.forEach { (key, value) ->
			if (key == "android.permission.ACCESS_COARSE_LOCATION" && value!! && viewModel.binding != null) {
				val wifiName = NetworkUtils.getWifiName(viewModel.requireContext())
				(viewModel.binding as FragmentWifiSetupBinding).wifiNameText.text =
					wifiName
				// forEach is inline, so this return leaves onPermissionsResult itself and skips
				// any later entries.
				return
			}
		}
	}
}
