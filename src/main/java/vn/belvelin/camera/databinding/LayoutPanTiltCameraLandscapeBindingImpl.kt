/*
 * Styles the landscape pan-tilt control from one nullable Boolean, selected. When it is true, the
 * pan-tilt border is highlighted, the joystick is set to its active move state and the four arrow
 * icons are tinted with the active color; otherwise every view gets the disabled state and color.
 * setSelected stores the value, ORs bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and restyles every view when either bit
 * is set.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.utils.binding.setImageTint
import vn.belvelin.camera.utils.binding.setTiltHighlight
import vn.belvelin.camera.widgets.pantilt.CircleBorderPanTilt
import vn.belvelin.camera.widgets.pantilt.JoystickView

class LayoutPanTiltCameraLandscapeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutPanTiltCameraLandscapeBinding(
    bindingComponent, root, bindings[1] as CircleBorderPanTilt, bindings[6] as JoystickView
) {
    var mDirtyFlags: Long = -1L
    /**
     * Only this class holds the four arrows; init assigns them from binding indices 2 to 5.
     */
    val arrowViewOne: AppCompatImageView
    val arrowViewTwo: AppCompatImageView
    val arrowViewThree: AppCompatImageView
    val arrowViewFour: AppCompatImageView

    /**
     * mapBindings must yield 7 entries: the root at 0, the pan-tilt view at 1, the arrows at 2 to
     * 5 and the joystick at 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null)
    )

    init {
        this.panTiltView.tag = null
        this.joystickView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        arrowViewOne = bindings[2] as AppCompatImageView
        arrowViewOne.tag = null
        arrowViewTwo = bindings[3] as AppCompatImageView
        arrowViewTwo.tag = null
        arrowViewThree = bindings[4] as AppCompatImageView
        arrowViewThree.tag = null
        arrowViewFour = bindings[5] as AppCompatImageView
        arrowViewFour.tag = null
        setRootTag(root);
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true;
        // 81 is the binding id of selected; any other id returns false.
        if (81 == variableId) {
            setSelected(variable as Boolean?)
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun setSelected(Selected: Boolean?) {
        this.mSelected = Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public override fun executeBindings() {
        var dirtyFlags : Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val Selected : Boolean? = selected
        val selectedFlags = dirtyFlags and 0x3L
        val dynamicSelected : Boolean
        val dynamicArrowOne : Int
        val dynamicArrowTwo : Int
        val dynamicArrowThree : Int
        val dynamicArrowFour : Int
        if (selectedFlags != 0L) {
            // safeUnbox turns a null selected into false, so an unset value shows the disabled
            // look.
            dynamicSelected = ViewDataBinding.safeUnbox(Selected)
            if (selectedFlags != 0L) {
                val flags : Long
                val extraFlag : Long
                if (dynamicSelected) {
                    flags = dirtyFlags or 0x8L or 0x20L or 0x80L
                    extraFlag = 512L
                }
                else {
                    flags = dirtyFlags or 0x4L or 0x10L or 0x40L
                    extraFlag = 256L
                }
                dirtyFlags = flags or extraFlag
            }
            // Each arrow resolves its color through its own view's resources: color_arrow_active
            // when selected, color_arrow_disable otherwise.
            dynamicArrowOne = if (dynamicSelected) ViewDataBinding.getColorFromResource(arrowViewOne, R.color.color_arrow_active)
                else ViewDataBinding.getColorFromResource(arrowViewOne, R.color.color_arrow_disable)
            dynamicArrowTwo = if (dynamicSelected) ViewDataBinding.getColorFromResource(arrowViewTwo, R.color.color_arrow_active)
                else ViewDataBinding.getColorFromResource(arrowViewTwo, R.color.color_arrow_disable)
            dynamicArrowThree = if (dynamicSelected) ViewDataBinding.getColorFromResource(arrowViewThree, R.color.color_arrow_active)
                else ViewDataBinding.getColorFromResource(arrowViewThree, R.color.color_arrow_disable)
            dynamicArrowFour = if (dynamicSelected) ViewDataBinding.getColorFromResource(arrowViewFour, R.color.color_arrow_active)
                else ViewDataBinding.getColorFromResource(arrowViewFour, R.color.color_arrow_disable)
        }
        else {
            // These zeros are never applied, because the block below needs the same 0x3 bits whose
            // absence led here.
            dynamicSelected = false
            dynamicArrowOne = 0
            dynamicArrowFour = 0
            dynamicArrowTwo = 0
            dynamicArrowThree = 0
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            panTiltView.setTiltHighlight(dynamicSelected)
            if (dynamicSelected) {
                // The active and disabled states use different joystick methods and colors:
                // color_player_filter_active versus color_arrow_disable.
                joystickView.setActiveMove(R.color.color_player_filter_active)
            }
            else {
                joystickView.setDisableMove(R.color.color_arrow_disable)
            }
            arrowViewOne.setImageTint(dynamicArrowOne)
            arrowViewTwo.setImageTint(dynamicArrowTwo)
            arrowViewThree.setImageTint(dynamicArrowThree)
            arrowViewFour.setImageTint(dynamicArrowFour)
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
