/*
 * Declares the views of this layout and its single step variable. The subclass implements setStep
 * so that storing a new step also schedules the step view to be refreshed. getStep returns the
 * last value stored, which is null until setStep is first called.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.WifiSetupStep;
import vn.belvelin.camera.widgets.wifiSetupStep.WifiSetupStepView;

public abstract class FragmentConnectingWifiBinding extends ViewDataBinding {

    public WifiSetupStep mStep;

    @NonNull
    public final AppCompatImageView wifiIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final WifiSetupStepView stepView;

    public FragmentConnectingWifiBinding(Object _bindingComponent, View _root, AppCompatImageView wifiIcon, TextView statusText, TextView countdownText, WifiSetupStepView stepView) {
        // Zero means the base class tracks no observable fields, so changes inside a step object
        // do not trigger a rebind; only a new setStep call does.
        super(_bindingComponent, _root, 0);
        this.wifiIcon = wifiIcon;
        this.statusText = statusText;
        this.countdownText = countdownText;
        this.stepView = stepView;
    }

    public WifiSetupStep getStep() {
        return mStep;
    }

    public abstract void setStep(@Nullable WifiSetupStep step);
}
