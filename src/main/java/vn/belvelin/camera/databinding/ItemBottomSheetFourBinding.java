/*
 * Abstract binding for a bottom-sheet entry, holding one icon image plus two values: a
 * BottomSheetFour.Normal item and a click callback. Each value has a getter that returns the field
 * and an abstract setter.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour;

public abstract class ItemBottomSheetFourBinding extends ViewDataBinding {
  public static final int bottomSheetFourVariableId;

  public final AppCompatImageView iconImage;

  public BottomSheetFour.Normal mBottomSheetItem;

  /**
   * A raw Kotlin Function0, which is a no-argument callback whose invoke returns Object; it is
   * null until assigned.
   */
  public Function0 mClickAction;

  public ItemBottomSheetFourBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
  }

  static {
    // Zero.
    bottomSheetFourVariableId = 0;
  }

  public BottomSheetFour.Normal getBottomSheetItem() {
    return mBottomSheetItem;
  }

  public abstract void setBottomSheetItem(BottomSheetFour.Normal bottomSheetItem);

  public Function0 getClickAction() {
    return mClickAction;
  }

  public abstract void setClickAction(Function0 clickAction);
}
