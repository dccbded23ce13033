/*
 * Declares the abstract binding for the splash screen. It holds six views fixed at construction
 * and five bindable values: a text, a loading flag, a show-button flag and two no-argument click
 * callbacks. Each value has a getter here that reads its field directly, and an abstract setter
 * that a subclass implements. Writes therefore go through the subclass, which can record the
 * change and schedule a rebind. All five values start as null until set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final AppCompatImageView imageSplash;

    @NonNull
    public final TextView splashText;

    @NonNull
    public final View topView;

    @NonNull
    public final View bottomView;

    /**
     * The subclass reads these fields when binding. The Boolean fields may be null, and the
     * subclass unboxes null to false.
     */
    public String mText;

    public Boolean mLoading;

    public Boolean mShowButton;

    /**
     * Function0 is Kotlin's no-argument function type. These fields use it raw, so the result of
     * invoke is untyped.
     */
    public Function0 mOnPrimaryClick;

    public Function0 mOnSecondaryClick;

    public FragmentSplashScreenBinding(Object _bindingComponent, View _root,
            Button firstButton, Button secondButton, AppCompatImageView imageSplash,
            TextView splashText, View topView, View bottomView) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageSplash = imageSplash;
        this.splashText = splashText;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    public String getText() {
        return mText;
    }

    /**
     * Abstract so that the implementing binding can mark the value dirty and request a rebind, not
     * only store it.
     */
    public abstract void setText(@Nullable String text);

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public Boolean getShowButton() {
        return mShowButton;
    }

    public abstract void setShowButton(@Nullable Boolean showButton);

    public Function0 getOnPrimaryClick() {
        return mOnPrimaryClick;
    }

    public abstract void setOnPrimaryClick(@Nullable Function0 onPrimaryClick);

    public Function0 getOnSecondaryClick() {
        return mOnSecondaryClick;
    }

    public abstract void setOnSecondaryClick(@Nullable Function0 onSecondaryClick);

}
