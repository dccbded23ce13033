/*
 * Collects three portrait photos (left, front, right) for a new member and hands their file paths
 * to the host. After the presenter is injected, a click on a slot goes through
 * dispatchCaptureAction, which asks the host either to take a photo or to show the one already in
 * the slot. Upload results from listenForResult go to the presenter for verification. The
 * presenter answers through showState, which draws each verified bitmap into its slot and enables
 * Continue once all three slots hold photos. The host context must implement Callback, because
 * onAttach stores it in _callback and every click handler reads it.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentFamiliarFaceCapturePortraitPhotoBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.familiarface.ImageType
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.buildBoldText
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.exts.loadImage
import vn.belvelin.camera.utils.exts.setVisible
import vn.belvelin.camera.utils.permission.isApiLevelTiramisuOrAbove
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class CapturePortraitPhotoFragment : BaseFragmentV3<FragmentFamiliarFaceCapturePortraitPhotoBinding>(),
    CapturePortraitPhotoContract.View {

    override fun getLayoutRes() = R.layout.fragment_familiar_face_capture_portrait_photo

    /**
     * Assigned only in onAttach, and only when the host implements Callback; reading it before
     * then throws, because it is lateinit.
     */
    private lateinit var _callback: CapturePortraitPhotoContract.Callback

    @Inject
    lateinit var presenter: CapturePortraitPhotoContract.Presenter

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Injection has to finish before the presenter is used further down, since presenter is
        // lateinit and is first called when the extra is handled.
        DaggerFragmentComponent.builder().appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)


        // The three slot listeners differ only in the enum they pass, so the decision between
        // taking and viewing a photo lives in one place.
        binding().viewFaceLeft.listenerOnClick = {
            dispatchCaptureAction(TakeCapturedType.FACE_LEFT)
        }

        binding().viewFaceMid.listenerOnClick = {
            dispatchCaptureAction(TakeCapturedType.FACE_MID)
        }
        binding().viewFaceRight.listenerOnClick = {
            dispatchCaptureAction(TakeCapturedType.FACE_RIGHT)
        }
        // Continue sends whatever paths the slots hold at click time; showState and onResume only
        // allow the click once areAllPhotosTaken is true.
        binding().btnContinue.buttonProgressBarListener = (object :
            ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(buttonProgressBarView: ButtonProgressBarView) {
                _callback.onProfileInformation(
                    FamiliarFaceParcelable.OnProfileInformation(
                        imageLeft = binding().viewFaceLeft.absolutePathFile,
                        imageMid = binding().viewFaceMid.absolutePathFile,
                        imageRight = binding().viewFaceRight.absolutePathFile
                    )
                )
            }
        })

        // Only OnPhotoUpload results are acted on and any other result type is ignored; the three
        // uploaded paths are passed to the presenter to be verified.
        listenForResult("") { resultData ->
            run {
                when (resultData) {
                    is FamiliarFaceResultExtra.OnPhotoUpload -> {
                        presenter.handleAction(
                            CapturePortraitPhotoContract.Action.OnVerifyImageTakePhoto(
                                resultData.absolutePathFileLeft,
                                resultData.absolutePathFileFront,
                                resultData.absolutePathFileRight
                            )
                        )
                    }
                }
            }
        }

        // From API 33 the typed getParcelable overload is used, and older levels use the untyped
        // one; a missing bundle or key yields null, which is passed to the presenter unchanged.
        val extra: FamiliarFaceParcelable? = (if (isApiLevelTiramisuOrAbove()) {
            arguments?.getParcelable("BUNDLE ANY", Parcelable::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("BUNDLE ANY")
        }) as FamiliarFaceParcelable?

        presenter.handleAction(CapturePortraitPhotoContract.Action.OnExtra(extra))

        // The bullet icon's file name includes the current theme name, so each theme loads its own
        // image.
        loadImage(
            binding().icDot,
            "https://cdn.example/media/images/android/bullet-gray-${SharedPref.getThemeName()}.png"
        )

        // Three pieces are joined into one note, and only the middle piece is rendered bold with
        // the semibold font.
        val header = listOf(
                BoldString(
                    getString(R.string.v5_note_face_existed_1),
                    false
                ),
                BoldString(
                    getString(R.string.v5_text_face_existed),
                    true
                ),
                BoldString(
                    getString(R.string.v5_note_face_existed_2),
                    false
                )
            ).buildBoldText(requireContext(), R.font.sf_pro_text_semibold)
        binding().tvNote.text = header
    }

    private enum class TakeCapturedType {
        FACE_LEFT,
        FACE_MID,
        FACE_RIGHT
    }

    /**
     * An empty slot produces OnTakePhoto, carrying a flag for whether any slot already has a
     * photo; a filled slot produces OnViewPhoto with its file path. For example, with only left
     * filled, clicking the front slot sends OnTakePhoto(true, faceFront = true).
     */
    private fun dispatchCaptureAction(capturedType: TakeCapturedType) {
        val payload = when (capturedType) {
            TakeCapturedType.FACE_LEFT -> {
                // Only an explicit false counts as empty, so any other hasPhoto value opens the
                // view branch.
                if (binding().viewFaceLeft.hasPhoto == false) {
                    FamiliarFaceParcelable.OnTakePhoto(
                        hasAnyPhoto(),
                        faceLeft = true
                    )
                } else {
                    FamiliarFaceParcelable.OnViewPhoto(
                        binding().viewFaceLeft.absolutePathFile,
                        faceLeft = true
                    )
                }
            }
            TakeCapturedType.FACE_MID -> {
                if (binding().viewFaceMid.hasPhoto == false) {
                    FamiliarFaceParcelable.OnTakePhoto(
                        hasAnyPhoto(),
                        faceFront = true
                    )
                } else {
                    FamiliarFaceParcelable.OnViewPhoto(
                        binding().viewFaceMid.absolutePathFile,
                        faceFront = true
                    )
                }
            }
            TakeCapturedType.FACE_RIGHT -> {
                if (binding().viewFaceRight.hasPhoto == false) {
                    FamiliarFaceParcelable.OnTakePhoto(
                        hasAnyPhoto(),
                        faceRight = true
                    )
                } else {
                    FamiliarFaceParcelable.OnViewPhoto(
                        binding().viewFaceRight.absolutePathFile,
                        faceRight = true
                    )
                }
            }
            else -> FamiliarFaceParcelable.Unknown
        }
        // A payload that matches neither branch sends nothing to the host.
        when (payload) {
            is FamiliarFaceParcelable.OnTakePhoto -> {
                _callback.onFaceSelected(payload)
            }
            is FamiliarFaceParcelable.OnViewPhoto -> {
                _callback.onFaceCaptured(payload)
            }
        }
    }

    override fun showState(state: CapturePortraitPhotoContract.State) {
        when (state) {
            is CapturePortraitPhotoContract.State.OnReviewFacePortrait -> {
                binding().viewFaceLeft.loadImageFaceUrl(state.faceLeft)
                binding().viewFaceMid.loadImageFaceUrl(state.faceMid)
                binding().viewFaceRight.loadImageFaceUrl(state.faceRight)

                binding().btnContinue.setVisible(false)
                binding().viewLine.setVisible(false)


                binding().tvTitle.setText(R.string.v5_text_portraits)
                MyAppbarLayout.updateTitle(binding().myAppbar, R.string.v5_text_uploaded_photo)
            }
            is CapturePortraitPhotoContract.State.OnError -> {
                handleApiResult(state.apiFilterResult)
            }
            is CapturePortraitPhotoContract.State.OnLoading -> {
                // show true resets the activity and show false navigates back; no spinner is drawn
                // here.
                if (state.show) {
                    resetActivity()
                } else {
                    goBack()
                }
            }
            is CapturePortraitPhotoContract.State.OnUpdateVerifyImageDetectFace -> {
                state.imageVerify.apply {
                    // The image type picks the slot that receives the bitmap along with its
                    // verified and cropped flags; any other type updates no slot.
                    when (imageType) {
                        is ImageType.Left -> {
                            binding().viewFaceLeft.showFaceBitmap(
                                bitmap, isVerified, isCropped
                            )
                        }
                        is ImageType.Mid -> {
                            binding().viewFaceMid.showFaceBitmap(
                                bitmap, isVerified, isCropped
                            )
                        }
                        is ImageType.Right -> {
                            binding().viewFaceRight.showFaceBitmap(
                                bitmap, isVerified, isCropped
                            )
                        }
                        else -> {}
                    }
                }

                // The button and the note are recomputed after each verified image, because one
                // update can complete the set or flag a face that already exists.
                binding().btnContinue.buttonProgressBarEnable = areAllPhotosTaken()
                // The note group is shown when any slot reports isFaceExisted.
                binding().groupNote.setVisible(
                    (binding().viewFaceLeft.isFaceExisted) || (binding().viewFaceMid.isFaceExisted) || (binding().viewFaceRight.isFaceExisted) == true
                )

            }

            else -> {
            }
        }
    }

    private fun areAllPhotosTaken(): Boolean {

        // All three hasPhoto values must equal true, so a slot whose value is anything else counts
        // as not taken.
        if (binding().viewFaceLeft.hasPhoto == true && binding().viewFaceMid.hasPhoto == true && binding().viewFaceRight.hasPhoto == true) {
            return true
        }

        return false
    }

    private fun hasAnyPhoto(): Boolean {
        // Unlike areAllPhotosTaken, this checks for non-empty file paths rather than hasPhoto, so
        // a slot holding a path counts even when hasPhoto is not true.
        return (binding().viewFaceLeft.absolutePathFile.isNotEmpty()) || (binding().viewFaceMid.absolutePathFile.isNotEmpty()) || (binding().viewFaceRight.absolutePathFile.isNotEmpty()) == true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves _callback unset.
        if (context is CapturePortraitPhotoContract.Callback) _callback = context
    }

    override fun onResume() {
        super.onResume()
        // The button state is re-evaluated on every resume, so it reflects the slots as they are
        // when the fragment returns to the foreground.
        binding().btnContinue.buttonProgressBarEnable = areAllPhotosTaken()
    }

}
