/*
 * Shows a bottom sheet where the user types an enterprise name and sends it to
 * ReviewOrderEntViewModel as a create request, along with the license code from the fragment
 * arguments. viewReady builds the view model through Dagger and locks the sheet open. It also
 * restricts the name field and enables the right button only while the field has text.
 * confirmNameCompany cleans and checks the name, then sends the action. The collector started in
 * viewReady handles the resulting states: success or apply failure dismisses the sheet and posts a
 * result under "REQUEST_BSF_REVIEW_ORDER_ENT", while an error keeps the sheet open. viewModel must
 * be assigned in viewReady before confirmNameCompany runs.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntEnterEnterpriseBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.TypeEnt
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntAction
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntState
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntViewModel
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.utils.exts.setViewEnabled
import vn.belvelin.camera.widgets.inputLayout.InputLayoutLongClickListener
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

class ReviewOrderEntEnterEnterpriseBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetReviewOrderEntEnterEnterpriseBinding>(),
    CoreView {

    /**
     * Assigned only in viewReady; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReviewOrderEntViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(SoftInputOnShowListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // The margin is measured 100 ms after resume rather than at once, so it runs after the
        // keyboard request made in viewReady. If the view has gone by then, updateLayoutMargins
        // returns without changing anything.
        Handler(Looper.getMainLooper()).postDelayed({
            updateLayoutMargins()
        }, 100L)
    }

    /**
     * Keeps the sheet above the keyboard: the part of the window the keyboard still covers (0 once
     * the window has been resized for it) becomes the sheet's bottom margin.
     */
    private fun updateLayoutMargins() {
        val root = view ?: return
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Example: with a root view height of 2000 and a visible frame bottom of 1200, the
            // margin is 800. If frame.bottom is greater than or equal to the height, the margin is
            // 0.
            bottomMargin = (root.rootView.height - frame.bottom).coerceAtLeast(0)
        }
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        viewModel = DaggerFragmentComponent
            .builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .createReviewOrderEntViewModel()

        // getBottomSheetBehavior may return null, and then dragging and state stay unchanged. With
        // isCancelable false as well, the sheet cannot be dismissed by back or by an outside
        // touch, only by the code paths in this class or its listeners.
        getBottomSheetBehavior()?.isDraggable = false
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        isCancelable = false
        // Throws if the binding is null; viewReady assumes the layout has already been inflated.
        val viewBinding = binding!!
        viewBinding.apply {
            entNameInput.apply {
                requestFocusAndShowKeyboard()
                // Long press, selection and pasting are all turned off, so the name can only be
                // typed.
                editText.isLongClickable = false
                editText.setOnLongClickListener(InputLayoutLongClickListener())
                editText.setTextIsSelectable(false)
                editText.disableCanPaste = true
                // setTextSelectHandle(int) exists only from API 29, so older devices keep the
                // default handle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    editText.setTextSelectHandle(R.drawable.cursor_edit_text)
                }
                setInputLayoutListener(object : MyInputLayoutV2.InputLayoutListener {
                    override fun onFocusGained(inputLayoutV2: MyInputLayoutV2) {
                    }

                    override fun onInputTextChanged(view: MyInputLayoutV2) {
                        viewBinding.apply {
                            // Only empty text disables the button; a name of spaces still enables
                            // it, and confirmNameCompany rejects that case later.
                            if (entNameInput.text.isNullOrEmpty()) {
                                rightButton.setViewEnabled(false)
                            } else {
                                rightButton.setViewEnabled(true)
                            }
                        }
                    }

                    override fun onPrefixClick() {
                    }

                    override fun onInputKeyboardShown() {
                    }

                    override fun onImeNext(inputLayoutV2: MyInputLayoutV2) {
                    }

                    override fun onDoneAction() {
                    }

                    override fun onKeyboardHidden(inputLayout: View) {
                    }

                    override fun onClearText() {
                    }
                })
                editText.setOnEditorActionListener(
                    EnterNameEditorActionListener(viewBinding, this@ReviewOrderEntEnterEnterpriseBottomSheetFragment)
                )
            }
            // Both buttons use the same listener class, told apart by the integer 0 for left and 1
            // for right.
            leftClickListener = EnterEnterpriseClickListener(this@ReviewOrderEntEnterEnterpriseBottomSheetFragment, 0)
            rightClickListener =
                EnterEnterpriseClickListener(this@ReviewOrderEntEnterEnterpriseBottomSheetFragment, 1)
        }

        launchWhenCreated {
            viewModel.uiStateFlow.collect {
                // States other than the three handled below are ignored.
                when (it) {
                    is ReviewOrderEntState.ConfirmReviewOrderEntSuccess -> {
                        // dismissAllowingStateLoss does not throw when the fragment state has
                        // already been saved. The parent receives the enterprise name and company
                        // id from the response, with resultEnt = true.
                        dismissAllowingStateLoss()
                        sendResultToParent(
                            result = DataFragmentResult.OnOpenResultEnt(
                                nameCompany = it.reviewOrderEntInfo.enterpriseName,
                                idCompany = it.reviewOrderEntInfo.companyId,
                                resultEnt = true
                            ),
                            requestKey = "REQUEST_BSF_REVIEW_ORDER_ENT"
                        )
                    }

                    is ReviewOrderEntState.OnCodeEntApplyFailed -> {
                        dismissAllowingStateLoss()
                        // Sends the default-constructed result under the same request key, so the
                        // parent gets a result with none of the success fields set.
                        sendResultToParent(
                            result = DataFragmentResult.OnOpenResultEnt(),
                            requestKey = "REQUEST_BSF_REVIEW_ORDER_ENT"
                        )
                    }

                    is ReviewOrderEntState.OnError -> {
                        // The sheet stays open and the loading indicator is cleared, so the user
                        // can edit the name and try again.
                        hideLoading()
                        showFilterResult(it.apiFilterResult)
                    }

                    else -> {}
                }
            }
        }
    }

    fun confirmNameCompany() {
        binding!!.apply {
            // Strip characters outside letters, marks, numbers, punctuation and separators (e.g. emoji)
            val nameCompanyTextInput =
                entNameInput?.editText?.text?.toString()
                    ?.replace(Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]"), "")
                    .orEmpty()
            // If entNameInput is null, validate is false and nothing is sent.
            val validate = entNameInput?.let {
                val errorMessage =
                    getString(R.string.strings_validate_input_character_except_space)
                it.validateWhiteSpaceOnly(errorMessage)
            } ?: false
            if (validate) {
                // Example: input "😀 " is stripped to " ", which trims to blank. The field is
                // rewritten to " ", the cursor moves to its end, the error is shown and the
                // validate state is set to 0. Nothing is sent.
                if (nameCompanyTextInput.trim().isBlank()) {
                    entNameInput?.apply {
                        text = nameCompanyTextInput
                        setSelectionEditText(nameCompanyTextInput.length)
                        setError(getString(R.string.strings_validate_input_character_except_space))
                        setStateValidateInput(0)
                    }
                } else {
                    // Only the error state hides this loading indicator; both success and apply
                    // failure dismiss the sheet instead.
                    showLoading()
                    launchWhenCreated {
                        val licenseCode =
                            requireArguments().getString("BUNDLE_LICENSE_CODE", "")
                        // The name is sent as stripped but untrimmed, with an empty companyId and
                        // the CREATE option.
                        viewModel.actionChannel.send(
                            ReviewOrderEntAction.CheckConfirmReviewOrderEnt(
                                option = TypeEnt.CREATE.type,
                                licenseCode = licenseCode,
                                companyId = "",
                                companyName = nameCompanyTextInput
                            )
                        )
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme

    }

    /**
     * This layout is the one that generates BottomSheetReviewOrderEntEnterEnterpriseBinding, the
     * binding type the base class is parameterised with.
     */
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_review_order_ent_enter_enterprise
    }
}
