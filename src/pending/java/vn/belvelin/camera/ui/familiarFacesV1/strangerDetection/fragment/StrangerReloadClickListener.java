/*
 * Click listener that reruns the presenter's loadStrangers with exactly the values captured when
 * the listener was made, so every tap repeats the same request.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import android.view.View;

public final class StrangerReloadClickListener implements View.OnClickListener {
    /**
     * Kept so its presenter can be reached on each click; the listener holds the fragment for as
     * long as a view holds the listener.
     */
    public final StrangerDetectFragment fragment;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final long firstNumber;
    public final String fourthText;
    public final long secondNumber;
    public final int index;

    public StrangerReloadClickListener(StrangerDetectFragment fragment, String firstText, String secondText, String thirdText, long firstNumber, String fourthText, long secondNumber, int index) {
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstNumber = firstNumber;
        this.fourthText = fourthText;
        this.secondNumber = secondNumber;
        this.index = index;
    }

    /**
     * The fragment's presenter is read and cast at click time, so by then it must be a
     * StrangerDetectPresenter or the tap throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((StrangerDetectPresenter) this.fragment.presenter).loadStrangers(this.firstText, this.secondText, this.thirdText, this.firstNumber, this.fourthText, this.secondNumber, this.index);
    }
}
