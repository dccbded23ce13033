/*
 * Wires a CameraTakePhotoView's listener to an activity. Starting a capture opens the system
 * content picker, a permission denial shows a settings bottom sheet, and finishing all faces hands
 * off to finishTakePhotoSetResult. That function writes the three face bitmaps to temp files off
 * the main thread, then returns their paths as the activity result and finishes the activity.
 */
package vn.belvelin.camera.widgets.familiarface

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.alrovan.filehelper.saveBitmapToTempFile
import vn.belvelin.camera.launchResult
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.bs.createOpenCameraAppSettingsBottomSheet
import vn.belvelin.camera.showFragment
import vn.belvelin.camera.ui.bottomSheet.alert.AlertBottomSheetFragment
import vn.belvelin.camera.utils.exts.putParcelableExtra

fun registerForPhotoEvents(
    cameraTakePhotoView: CameraTakePhotoView,
    activity: AppCompatActivity,
    openAppSettingsPhone: String,
    onPhotoSuccess: () -> Unit
) {
    // The launcher is registered here rather than inside onCaptureStarted because the Activity
    // Result API rejects registration once the activity is started, so registerForPhotoEvents must
    // run before that point.
    val photoPickerResultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.GetContent(), PhotoCaptureCallback(
            onPhotoCaptured = {},
            cameraView = cameraTakePhotoView,
            activity = activity,
        ) { }
    )

    cameraTakePhotoView.cameraDetectListener = object : CameraTakePhotoView.CameraDetectListener {
        override fun onCaptureStarted() {
            // Lets the user pick an existing image instead
            photoPickerResultLauncher.launch("image/*")
        }

        override fun onAllFacesCaptured() {
            // The caller's hook runs before any file writing begins; finishTakePhotoSetResult
            // returns at once because its work runs in a launched coroutine.
            onPhotoSuccess()
            cameraTakePhotoView.finishTakePhotoSetResult(activity)
        }

        override fun onPermissionDenied() {
            val modal = AlertBottomSheetFragment.newInstance(
                createOpenCameraAppSettingsBottomSheet(cameraTakePhotoView.context, openAppSettingsPhone)
            )
            activity.showFragment(modal, "MaintenanceBottomSheetFragment")
        }
    }
}

fun CameraTakePhotoView.finishTakePhotoSetResult(activity: FragmentActivity) {
    GlobalScope.launch {
        coroutineScope {
            // The three files are written one after another on the Default pool, and their paths
            // go into OnPhotoUpload as left, front and right.
            val task = async(Dispatchers.Default) {
                val left = saveBitmapToTempFile(
                    context,
                    bitmapFaceLeft
                )
                val center = saveBitmapToTempFile(
                    context,
                    bitmapFaceFront
                )
                val right = saveBitmapToTempFile(
                    context,
                    bitmapFaceRight
                )
                FamiliarFaceResultExtra.OnPhotoUpload(
                    absolutePathFileLeft = left,
                    absolutePathFileFront = center,
                    absolutePathFileRight = right
                )
            }
            withContext(Dispatchers.Main) {
                // await suspends the main-thread coroutine without blocking it, so the result is
                // built only once all three paths exist.
                val photoUpload = task.await()
                activity.launchResult {
                    putParcelableExtra("PARCELABLE_ACTIVITY_RESULT", photoUpload)
                }
                // finish is called after launchResult has been given the extra, so the result is
                // in place when the activity closes.
                activity.finish()
            }
        }
    }
}
