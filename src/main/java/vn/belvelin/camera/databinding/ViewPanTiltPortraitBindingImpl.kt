/*
 * Binds one nullable flag, mSelected, to the portrait pan-tilt control, switching it between an
 * active and a disabled look. setSelected or setVariable store the flag, raise bit 0x1 in
 * dirtyFlags and request a rebind, while invalidateAll raises bit 0x2. executeBindings then takes
 * and clears those bits under the lock, picks colours from the flag and pushes them to the four
 * arrows, the motion label, the joystick and the circle border. init must tag every view and call
 * invalidateAll before the first pass.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.utils.binding.setImageTint
import vn.belvelin.camera.utils.binding.setTiltHighlight
import vn.belvelin.camera.widgets.pantilt.CircleBorderPanTilt
import vn.belvelin.camera.widgets.pantilt.JoystickView

/**
 * Slots in the bindings array map to views by index: 0 flow, 1 title, 2 center arrow, 3 dots, 5
 * circle border, 10 joystickView, 11 motion label; 4 and 6 to 9 are kept locally below.
 */
class ViewPanTiltPortraitBindingImpl private constructor(component: DataBindingComponent?, views: Array<View>, bindings: Array<Any?>) :
    ViewPanTiltPortraitBinding(component, views[0], bindings[0] as Flow, bindings[5] as CircleBorderPanTilt, bindings[2] as AppCompatImageView, bindings[10] as JoystickView, bindings[1] as TextView, bindings[11] as TextView, bindings[3] as View) {
  /**
   * Pending-change bits, touched only inside synchronized(this): 0x1 for a new mSelected, 0x2 for
   * a full rebind. It starts with all bits set until invalidateAll replaces it with 0x2.
   */
  var dirtyFlags: Long = -1

  /**
   * The four arrow images, from slots 6 to 9, have no field in the parent binding, so they are
   * kept here for tinting.
   */
  val arrowImage1: AppCompatImageView

  val arrowImage2: AppCompatImageView

  val arrowImage3: AppCompatImageView

  val arrowImage4: AppCompatImageView
  /**
   * mapBindings fills a 12-slot array from the root views. The private constructor and init then
   * cast fixed slots, so a view of another type at a slot fails with ClassCastException.
   */
  constructor(component: DataBindingComponent?, views: Array<View>) : this(component, views, ViewDataBinding.mapBindings(component, views, 12, null, null)) {
  }

  init {
    (fControls.setTag(null))
    (panTiltView.setTag(null))
    (btnReset.setTag(null))
    (joystickView.setTag(null))
    (bindings[4] as ConstraintLayout).setTag(null)
    arrowImage1 = bindings[6] as AppCompatImageView
    arrowImage1.setTag(null)
    arrowImage2 = bindings[7] as AppCompatImageView
    arrowImage2.setTag(null)
    arrowImage3 = bindings[8] as AppCompatImageView
    arrowImage3.setTag(null)
    arrowImage4 = bindings[9] as AppCompatImageView
    arrowImage4.setTag(null)
    (tvPanTilt.setTag(null))
    (tvDisable.setTag(null))
    (vDivider.setTag(null))
    setRootTag(views)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so earlier bits are dropped. The value 0x2 alone still passes
      // the 0x3 mask in executeBindings and refreshes every view.
      dirtyFlags = 0x2
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true;
    when (variableId) {
      // Only id 81 is handled, and it must carry a Boolean or null, or the cast throws. Any other
      // id is left untouched and returns false.
      81 -> {
        setSelected(variable as Boolean?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  /**
   * The flag is stored before bit 0x1 is raised, so the rebind that follows reads the new value.
   */
  override fun setSelected(active: Boolean?) {
    this.mSelected = active
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(81)
    super.requestRebind()
  }

  /**
   * No observable fields are tracked, so no field change invalidates this binding.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    // Copying and clearing the bits in one locked step means a setSelected that arrives mid-update
    // sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var active = mSelected
    var activeJavaLangBooleanFalse = false
    var motionLabelAndroidColorColorMotionLabelMotionLabelAndroidColorColorTextDisable = 0
    var arrowImage2AndroidColorColorArrowActiveArrowImage2AndroidColorColorArrowDisable = 0
    var arrowImage3AndroidColorColorArrowActiveArrowImage3AndroidColorColorArrowDisable = 0
    var arrowImage1AndroidColorColorArrowActiveArrowImage1AndroidColorColorArrowDisable = 0
    var arrowImage4AndroidColorColorArrowActiveArrowImage4AndroidColorColorArrowDisable = 0

    // Colours are resolved only when bit 0x1 or 0x2 is set. Only an explicit true counts as
    // active, so null and false both pick the disabled colours; for example, setSelected(null)
    // tints all four arrows with color_arrow_disable.
    if ((dirtyFlags and 0x3L) != 0L) {
      // read active
      activeJavaLangBooleanFalse = true.equals(active)
          // These bits record the chosen branch on the local copy only: active sets 0x8, 0x20,
          // 0x80, 0x200 and 0x800, otherwise 0x4, 0x10, 0x40, 0x100 and 0x400. The field itself is
          // already zero.
          if((dirtyFlags and 0x3L) != 0L) {
            if(activeJavaLangBooleanFalse) {
                dirtyFlags = dirtyFlags or 0x8L
                dirtyFlags = dirtyFlags or 0x20L
                dirtyFlags = dirtyFlags or 0x80L
                dirtyFlags = dirtyFlags or 0x200L
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x4L
                dirtyFlags = dirtyFlags or 0x10L
                dirtyFlags = dirtyFlags or 0x40L
                dirtyFlags = dirtyFlags or 0x100L
                dirtyFlags = dirtyFlags or 0x400L
            }
          }
      // read active ? @color/color_motion_label : @color/color_text_disable
      motionLabelAndroidColorColorMotionLabelMotionLabelAndroidColorColorTextDisable = if(activeJavaLangBooleanFalse) ViewDataBinding.getColorFromResource(tvDisable, R.color.color_motion_label) else ViewDataBinding.getColorFromResource(tvDisable, R.color.color_text_disable)
      // read active ? @color/color_arrow_active : @color/color_arrow_disable
      arrowImage2AndroidColorColorArrowActiveArrowImage2AndroidColorColorArrowDisable = if(activeJavaLangBooleanFalse) ViewDataBinding.getColorFromResource(arrowImage2, R.color.color_arrow_active) else ViewDataBinding.getColorFromResource(arrowImage2, R.color.color_arrow_disable)
      // read active ? @color/color_arrow_active : @color/color_arrow_disable
      arrowImage3AndroidColorColorArrowActiveArrowImage3AndroidColorColorArrowDisable = if(activeJavaLangBooleanFalse) ViewDataBinding.getColorFromResource(arrowImage3, R.color.color_arrow_active) else ViewDataBinding.getColorFromResource(arrowImage3, R.color.color_arrow_disable)
      // read active ? @color/color_arrow_active : @color/color_arrow_disable
      arrowImage1AndroidColorColorArrowActiveArrowImage1AndroidColorColorArrowDisable = if(activeJavaLangBooleanFalse) ViewDataBinding.getColorFromResource(arrowImage1, R.color.color_arrow_active) else ViewDataBinding.getColorFromResource(arrowImage1, R.color.color_arrow_disable)
      // read active ? @color/color_arrow_active : @color/color_arrow_disable
      arrowImage4AndroidColorColorArrowActiveArrowImage4AndroidColorColorArrowDisable = if(activeJavaLangBooleanFalse) ViewDataBinding.getColorFromResource(arrowImage4, R.color.color_arrow_active) else ViewDataBinding.getColorFromResource(arrowImage4, R.color.color_arrow_disable)
    }
    // When neither bit is set, nothing is applied and the views keep their last state.
    if ((dirtyFlags and 0x3L) != 0L) {
        panTiltView.setTiltHighlight(activeJavaLangBooleanFalse)
        (if(activeJavaLangBooleanFalse) {
            // Active state paints joystickView dots with the inactive dot colour; the disabled state
            // uses the disable colour.
            joystickView.setActiveMove(R.color.color_dot_inactive)
        } else {
            joystickView.setDisableMove(R.color.color_dot_disable)
        })
        // The tints take resolved colour ints from getColorFromResource, while the joystick calls
        // above take R.color ids.
        arrowImage1.setImageTint(arrowImage1AndroidColorColorArrowActiveArrowImage1AndroidColorColorArrowDisable)
        arrowImage2.setImageTint(arrowImage2AndroidColorColorArrowActiveArrowImage2AndroidColorColorArrowDisable)
        arrowImage3.setImageTint(arrowImage3AndroidColorColorArrowActiveArrowImage3AndroidColorColorArrowDisable)
        arrowImage4.setImageTint(arrowImage4AndroidColorColorArrowActiveArrowImage4AndroidColorColorArrowDisable)
        (tvDisable.setTextColor(motionLabelAndroidColorColorMotionLabelMotionLabelAndroidColorColorTextDisable))
    }
  }
}
