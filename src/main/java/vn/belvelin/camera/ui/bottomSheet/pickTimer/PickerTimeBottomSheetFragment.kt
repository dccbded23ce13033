/*
 * Shows a bottom sheet with a wheel time picker and two buttons, and hands each user event to the
 * presenter. viewReady builds the presenter and asks it to render from the arguments. Apply sends
 * the picked time, while other closes are reported from onDestroyView as an outside result.
 * isTimeApplied links the two paths, so a sheet closed by apply does not also report an outside
 * result.
 */
package vn.belvelin.camera.ui.bottomSheet.pickTimer

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BsPickerTimeBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.widgets.button.ButtonApplyView

class PickerTimeBottomSheetFragment :
    BaseBottomSheetFragment<BsPickerTimeBinding>(), PickerTimeBottomSheetContract.View {
    lateinit var presenter: PickerTimeBottomSheetContract.Presenter
    private val defaultValue = 0
    /**
     * Set before the apply action is sent, because the presenter dismisses the sheet and
     * onDestroyView then runs and checks this flag.
     */
    private var isTimeApplied = false

    override fun getLayoutId(): Int = R.layout.bs_picker_time
    override fun renderUI(ui: PickerTimeBottomSheetContract.State.OnUpdateUI) {
        with(binding()) {
            val dataTf = ui.data

            tvTitle.text = dataTf.title
            tpTimepicker.setHour(dataTf.hourValue)
            tpTimepicker.setMinute(dataTf.minuteValue)
            button.apply {
                setLeftText(dataTf.textBtnLeft)
                setButtonRight(dataTf.textBtnRight)
                setButtonResetEnable(true)
                setButtonApplyEnable(true)
                setEnabledProgressButton(true)

            }
            // getBottomSheetBehavior may return null, and then draggability is left as it was.
            getBottomSheetBehavior(this@PickerTimeBottomSheetFragment)?.isDraggable =
                dataTf.isDraggable
            this@PickerTimeBottomSheetFragment.isCancelable = dataTf.isCancelable
        }
    }

    /**
     * Falls back to 0 when there are no arguments, and Bundle.getInt also yields 0 when the key is
     * missing.
     */
    override fun getTheme(): Int = arguments?.getInt("BUNDLE_BOTTOM_SHEET_THEME") ?: defaultValue

    override fun onDestroyView() {
        // onDestroyView can run before viewReady has assigned the presenter, and reading an unset
        // lateinit would throw. It also runs after apply and on configuration changes, so no
        // OnOutside result is sent in those cases.
        if (::presenter.isInitialized && !isTimeApplied && activity?.isChangingConfigurations != true) {
            presenter.onAction(
                PickerTimeBottomSheetContract.Action.OnClickOutsideAction(
                    arguments,
                    this
                )
            )
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container must carry a BottomSheetBehavior in its layout params, otherwise
        // BottomSheetBehavior.from throws. Expanding here opens the sheet fully instead of at its
        // peek height.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        val fragmentComponent = DaggerFragmentComponent
            .builder()
            .appComponent(AppController.get().component)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        // Must be assigned before OnExtra is sent and before the listener below can fire, since
        // both read the lateinit presenter.
        presenter =
            PickerTimeBottomSheetPresenter(fragmentComponent.mvpFragmentModule.view() as PickerTimeBottomSheetContract.View)
        presenter.onAction(PickerTimeBottomSheetContract.Action.OnExtra(arguments))
        binding().button.setClickButtonListener(object : ButtonApplyView.OnClickButtonListener{
            override fun onResetClick() {
                // Closes without setting isTimeApplied, so onDestroyView reports this close as an
                // outside result.
                dismissAllowingStateLoss()
            }

            override fun onApplyClick() {
                isTimeApplied = true
                presenter.onAction(
                    PickerTimeBottomSheetContract.Action.OnClickButtonAction(
                        arguments,
                        this@PickerTimeBottomSheetFragment,
                        binding().tpTimepicker
                    )
                )
            }

        })

    }
}
