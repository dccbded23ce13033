/*
 * Drives the stranger-detection screen. dispatch maps each user action to a request against either
 * the family or the enterprise service, chosen on each call by the user's permission. Each
 * request's result goes through filterApiResult into one of the callback classes, which render
 * states on the view. The camera serial and area are stored when the live-stream extra arrives and
 * are reused by every later request, so that action has to come first. Image-based actions load
 * the stranger's picture as a bitmap before they build and send a multipart form.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import android.content.Context
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.resultExtra.bitmapToRequestBody
import vn.belvelin.camera.presentation.entities.resultExtra.toMultipartBody
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.utils.date.DateUtil
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.utils.exts.loadBitmap

class StrangerDetectionPresenter
constructor(
  val context: Context,
  val view: StrangerDetectionContract.View,
  val repository: StrangerDetectionRepository,
  disposables: AppDisposableProvider
) : StrangerDetectionContract.Presenter {

  // Exposed through the narrower DisposableProvider type; each subscription made in dispatch or
  // fetchStrangers is added here.
  val disposables: DisposableProvider = disposables

  // Camera identity used by every request. Together with areaId it stays empty until an OnExtra
  // action carrying OnFromLiveStream sets both; any other extra leaves them as they are.
  var serial: String = ""

  var areaId: String = ""

  override fun destroy() {
    disposables.clear()
    disposables.dispose()
  }

  override fun dispatch(action: StrangerDetectionAction) {
    when (action) {
      is StrangerDetectionAction.OnExtra -> {
        when (val parcelable = action.parcelable) {
          is FamiliarFaceParcelable.OnFromLiveStream -> {
            serial = parcelable.serial
            areaId = parcelable.areaId
            // The first page is fetched with no timestamp and with isLoadMore false, so the
            // loading state is shown before the request.
            fetchStrangers(null, action.paging, false)
          }
          else -> {}
        }
      }
      is StrangerDetectionAction.OnDeleteAllStranger -> {
        view.renderState(StrangerDetectionState.OnLoading(true))
        val observableToHandle =
          if (FUserFactory.getInstance().isFullPermission())
            repository.familyService.removeStranger(serial, areaId)
          else repository.enterpriseService.removeStranger(serial, areaId)
        // The request runs on the io scheduler and results arrive on the main thread.
        // filterApiResult is given the callback inside the filter step, and subscribe takes no
        // handlers, so rendering for this request is done only by the callback.
        val disposable =
          observableToHandle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(RemoveAllStrangersCallback(this)) }
            .subscribe()
        disposables.add(disposable)
      }
      is StrangerDetectionAction.OnAddNewProfileFromUnqualifiedBottomSheet -> {
        // No loading state is shown for this query; the answer reaches the view as the allowAdd
        // flag rendered by AllowAddNewProfileCallback.
        val observableToHandle =
          if (FUserFactory.getInstance().isFullPermission())
            repository.familyService.getFamiliarCount()
          else repository.enterpriseService.getFamiliarCount()
        val disposable =
          observableToHandle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(AllowAddNewProfileCallback(this)) }
            .subscribe()
        disposables.add(disposable)
      }
      is StrangerDetectionAction.OnAddStrangerProfileInfo -> {
        val strangerId = action.profileInfo.strangerId
        // The item is marked 1 before the image loads. Both the image-load failure branch below
        // and an error in AddStrangerToNewProfileCallback put it back to 0.
        view.renderState(StrangerDetectionState.OnUpdateItemStrangerById(strangerId, 1))
        loadBitmap(context, action.imageUrl, { midBitmap ->
          val names = action.profileInfo.name
          val relationship = action.profileInfo.relationship
          val objName = action.objectName
          val stranger_id = action.profileInfo.strangerId
          // The date of birth is sent as a dd/MM/yyyy string, not as the raw timestamp.
          val birthday = DateUtil.formatTimestamp("dd/MM/yyyy", action.profileInfo.dateOfBirth)
          val phone_number = action.profileInfo.phone
          val email = action.profileInfo.email
          val address = action.profileInfo.address
          // Loading is shown only once the bitmap is ready, so the image-load failure branch has
          // no loading state to clear.
          view.renderState(StrangerDetectionState.OnLoading(true))
          val requestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("name", names)
            addFormDataPart("relationship", relationship.toString())
            addFormDataPart("objName", objName)
            addFormDataPart("stranger_id", stranger_id)
            addFormDataPart("birthday", birthday)
            addFormDataPart("phone_number", phone_number)
            addFormDataPart("email", email)
            addFormDataPart("address", address)
            addFormDataPart("image", "mid.JPEG", bitmapToRequestBody(midBitmap))
          }.build()
          val observableToHandle =
            if (FUserFactory.getInstance().isFullPermission())
              repository
                .familyService.addFamiliar(
                  requestBody
                )
            else repository
              .enterpriseService.addFamiliar(
                requestBody
              )
          // The callback gets the image URL rather than the bitmap, so a failure can be reported
          // with the same inputs that the action carried.
          val disposable =
            observableToHandle.subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .filter { it.filterApiResult(
                  AddStrangerToNewProfileCallback(
                    this,
                    action.profileInfo, action.objectName, action.imageUrl
                  )
                ) }
              .subscribe()
          disposables.add(disposable)
        }, {
          // Reached when loadBitmap reports a failure. No request is sent, and the view gets the
          // same failure state as the server-error path, but with a local message.
          val errorMessage = context.getString(R.string.v5_text_add_stranger_failed)
          view.renderState(
            StrangerDetectionState.OnAddStrangerToNewProfileFailed(
              errorMessage,
              action.profileInfo, action.objectName, action.imageUrl
            )
          )
          view.renderState(StrangerDetectionState.OnUpdateItemStrangerById(strangerId, 0))
        })
      }
      is StrangerDetectionAction.OnManualAddStrangerProfileInfo -> {
        // Unlike the other add flow, no image is loaded here. The profile info converts itself
        // with toMultipartBody; the full-permission branch calls addManualFamiliar, while the
        // other branch calls addFamiliarManually.
        view.renderState(StrangerDetectionState.OnLoading(true))
        val observableToHandle =
          if (FUserFactory.getInstance().isFullPermission())
            repository.familyService.addManualFamiliar(
              action.profileInfo.toMultipartBody()
            )
          else repository
            .enterpriseService.addFamiliarManually(
              action.profileInfo.toMultipartBody()
            )
        val disposable =
          observableToHandle.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(ManualAddStrangerCallback(this, action.profileInfo)) }
            .subscribe()
        disposables.add(disposable)
      }
      is StrangerDetectionAction.OnUpdateExistingProfile -> {
        val strangerId = action.strangerId
        // Follows the same pattern as adding a new profile: mark the item 1, load the picture,
        // then send person_id, objName, stranger_id and the image as a form.
        view.renderState(StrangerDetectionState.OnUpdateItemStrangerById(strangerId, 1))
        loadBitmap(context, action.imageUrl, { midBitmap ->
          val person_id = action.personId
          val objName = action.objectName
          val stranger_id = action.strangerId
          view.renderState(StrangerDetectionState.OnLoading(true))
          val requestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("person_id", person_id)
            addFormDataPart("objName", objName)
            addFormDataPart("stranger_id", stranger_id)
            addFormDataPart("image", "mid.JPEG", bitmapToRequestBody(midBitmap))
          }.build()
          val observableToHandle =
            if (FUserFactory.getInstance().isFullPermission())
              repository
                .familyService.updateFamiliarImage(
                  requestBody
                )
            else repository
              .enterpriseService.updateFamiliarImage(
                requestBody
              )
          // UpdateProfileCallback receives objName and the image URL in its name and description
          // parameters and passes them back in that order in its failure state.
          val disposable =
            observableToHandle.subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .filter { it.filterApiResult(
                  UpdateProfileCallback(
                    this, person_id, strangerId,
                    objName, action.imageUrl
                  )
                ) }
              .subscribe()
          disposables.add(disposable)
        }, {
          // As with adding, a failed image load sends nothing, renders the update failure with a
          // local message and resets the item to 0.
          val errorMessage = context.getString(R.string.v5_text_update_existing_profile_failed)
          view.renderState(
            StrangerDetectionState.OnUpdateExistingProfileFailed(
              errorMessage,
              action.personId, action.strangerId, action.objectName, action.imageUrl
            )
          )
          view.renderState(StrangerDetectionState.OnUpdateItemStrangerById(strangerId, 0))
        })
      }
      is StrangerDetectionAction.OnLoadMoreItems -> {
        // Load more passes the action's lastTimestamp, so GetStrangersCallback continues the date
        // and time grouping from that timestamp.
        fetchStrangers(action.lastTimestamp, action.paging, true)
      }

      is StrangerDetectionAction.OnImageQualified -> {
        val strangerDetection = action.strangerDetection
        // No request is made here; the view gets a navigation state carrying the stranger's id,
        // images, camera name and timestamp.
        view.renderState(
          StrangerDetectionState.OnNavigationStrangerInfo(
            FamiliarFaceParcelable.OnStrangerInfo(
              strangerDetection.strangerId,
              strangerDetection.images, strangerDetection.cameraName, strangerDetection.timestamp
            )
          )
        )
      }
      is StrangerDetectionAction.OnImageUnQualified -> {
        view.renderState(StrangerDetectionState.OnImageUnQualified(action.strangerId))
      }
    }
  }

  // Loads one page of strangers. timestamp only seeds the header grouping in GetStrangersCallback,
  // while the server position comes from paging. An APISearchAfterTime paging sends its
  // searchAfterTime, and any other paging sends 0.
  fun fetchStrangers(timestamp: Long?, paging: Paging, isLoadMore: Boolean) {
    // Load more skips the loading state, because on that path GetStrangersCallback removes the
    // load-more row instead of clearing loading.
    if (!isLoadMore) view.renderState(StrangerDetectionState.OnLoading(true))

    val cameraSerial = serial
    val cameraAreaId = areaId
    val searchAfterTime: Long =
      if (paging is Paging.APISearchAfterTime) paging.searchAfterTime else 0

    val observableToHandle =
      if (FUserFactory.getInstance().isFullPermission())
        repository
          .familyService.getStrangerList(
            cameraSerial,
            cameraAreaId,
            20,
            searchAfterTime
          )
      else repository
        .enterpriseService.getStrangerList(
          cameraSerial,
          cameraAreaId,
          20,
          searchAfterTime
        )
    val disposable =
      observableToHandle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .filter { it.filterApiResult(
            GetStrangersCallback(isLoadMore, this, timestamp)
          ) }
        .subscribe()
    disposables.add(disposable)

  }

  class Keys
}
