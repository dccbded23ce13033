/*
 * Loads a camera's information groups from the REST client after a one-second delay and keeps them
 * in two item lists, each with a header list, for the view. onCreate makes fresh lists and starts
 * the load. handleGroupResult fills the lists from the response before the stream moves to the
 * main thread, and the observer then hands the same four lists to view.showContent. infoSetting
 * must be set before the timer fires, because the request reads its serial and the handler writes
 * the camera name into it.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.modelV16.global.cameraInformation.CameraInfoGroupDataResponse
import vn.belvelin.camera.data.modelV16.global.cameraInformation.CameraInformationDataResponse
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
import vn.belvelin.camera.ui.setting.InfoSetting
import java.util.concurrent.TimeUnit

open class CameraInformationPresenter(
	context: Context
) : BasePresenterV2<CameraInformationContract.View>() {
	/**
	 * These lists are passed by reference to the view; onCreate replaces them with new ones and
	 * handleGroupResult refills them in place.
	 */
	lateinit var firstGroupHeaders: ArrayList<HeaderObj>
	lateinit var secondGroupHeaders: ArrayList<HeaderObj>
	lateinit var firstGroupItems: ArrayList<CameraInformationDataResponse>
	lateinit var secondGroupItems: ArrayList<CameraInformationDataResponse>
	
	final override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		firstGroupHeaders = ArrayList()
		secondGroupHeaders = ArrayList()
		firstGroupItems = ArrayList()
		secondGroupItems = ArrayList()
		
		loadCameraInformation()
	}
	
	lateinit var infoSetting: InfoSetting
	@JvmField val context: Context
	init {
		this.context = context
	}
	
	/**
	 * doOnSuccess comes before observeOn, so handleGroupResult changes the lists off the main
	 * thread, while filter and the observer run on the main thread. filter turns the Single into a
	 * Maybe: when handleApiError returns false, the observer's onSuccess is skipped.
	 */
	fun loadCameraInformation() {
		Single
			.timer(1, TimeUnit.SECONDS)
			.flatMap {
				RestApiFactory.getInstance().client.getCameraInfoGroup(infoSetting.serial)
			}
			.doOnSuccess {
				handleGroupResult(it)
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.filter {
				handleApiError(it as Result<IPCRepositoryDto<*>>, object : OnErrorCallBackApi {
					override fun onError(code: Int, message: String) {
						view.showMessage(message)
					}
					
					override fun onFailure(failure: Failure) {
						// The lists are unchanged; showing them again stops the refresh spinner.
						view.showContent(firstGroupItems, secondGroupItems, firstGroupHeaders, secondGroupHeaders)
					
					}
				})
			}
			.subscribe(object : DisposingMaybeObserver<Result<IPCRepositoryDto<CameraInfoGroupDataResponse>>>() {
				// hideLoading runs at subscription, before the timer fires, not when the data
				// arrives.
				override fun onSubscribe(d: Disposable) {
					disposables.add(d)
					view.hideLoading()
				}
				
				override fun onSuccess(result: Result<IPCRepositoryDto<CameraInfoGroupDataResponse>>) {
					BasePresenterV2.handleResult(result, object : OnResultApiCallBack<CameraInfoGroupDataResponse> {
						override fun onSuccess(data: Any?) {
							
						}
						
						// This callback only shows the lists that doOnSuccess already filled;
						// handleResult runs twice on the same result object, once for each
						// callback.
						override fun onData(items: List<CameraInfoGroupDataResponse>) {
							view.showContent(firstGroupItems, secondGroupItems, firstGroupHeaders, secondGroupHeaders)
						}
						
						override fun onResult(data: Any?, title: String?) {
						
						}
						
						override fun onMessage(message: String, code: Int, items: List<CameraInfoGroupDataResponse>) {
						
						}
						
						override fun onFinished(data: Any?) {
						
						}
					})
				}
			})
	}
	
	companion object {
		@JvmStatic
		fun CameraInformationPresenter.handleGroupResult(it: Result<IPCRepositoryDto<CameraInfoGroupDataResponse>>) {
			BasePresenterV2.handleResult(it, object : OnResultApiCallBack<CameraInfoGroupDataResponse> {
				override fun onSuccess(data: Any?) {
				
				}
				
				override fun onData(items: List<CameraInfoGroupDataResponse>) {
					// An empty response leaves all the lists and headers as they were.
					if (items == null || items.size == 0) return
					val itemCount = items[0].cameraInformationData.size
					if (itemCount > 0) {
						firstGroupItems.clear()
						val values: ArrayList<Any> = ArrayList()
						// The first entry's first value is the camera name. It is stored in
						// infoSetting, and that entry's value list is replaced inside the response
						// object with one prefixed by "#", so "Front" becomes ["#Front"].
						val cameraName: String = (items[0].cameraInformationData[0] as CameraInformationDataResponse).value[0] as String
						infoSetting.cameraName = cameraName
						values.add("#$cameraName")
						(items[0].cameraInformationData[0] as CameraInformationDataResponse).setValue(values)
						firstGroupItems.addAll(items[0].cameraInformationData as List<CameraInformationDataResponse>)
						val label: String = items[0].groupLabel
						// A header is added only while the list is empty, so repeated loads keep
						// the first label and add no duplicates.
						if (firstGroupHeaders.size < 1) {
							firstGroupHeaders.add(HeaderObj(0, label, 1))
						}
					} else {
						firstGroupItems.clear()
						firstGroupHeaders.clear()
					}
					// The second group is optional: with a one-group response or an empty second
					// group, its items and header are cleared.
					if (items.size > 1 && items[1].cameraInformationData.size > 0) {
						secondGroupItems.clear()
						secondGroupItems.addAll(items[1].cameraInformationData as List<CameraInformationDataResponse>)
						val label: String = items[1].groupLabel
						if (secondGroupHeaders.size < 1) {
							secondGroupHeaders.add(HeaderObj(1, label, 1))
						}
					} else {
						secondGroupItems.clear()
						secondGroupHeaders.clear()
					}
				}
				
				override fun onResult(data: Any?, title: String?) {
				
				}
				
				override fun onMessage(message: String, code: Int, items: List<CameraInfoGroupDataResponse>) {
				
				}
				
				override fun onFinished(data: Any?) {
				
				}
			})
		}
	}
}
