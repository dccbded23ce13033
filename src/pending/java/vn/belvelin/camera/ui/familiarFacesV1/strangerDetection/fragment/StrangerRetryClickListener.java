/*
 * Click listener that calls the presenter's loadAcquaintances with a captured index and three
 * strings, so each tap repeats the same call.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import android.view.View;

public final class StrangerRetryClickListener implements View.OnClickListener {
    public final StrangerDetectFragment fragment;
    public final int index;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public StrangerRetryClickListener(StrangerDetectFragment fragment, int index, String firstText, String secondText, String thirdText) {
        this.fragment = fragment;
        this.index = index;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * The presenter is read from the fragment and cast on every click rather than cached.
     */
    @Override
    public final void onClick(View view) {
        ((StrangerDetectPresenter) this.fragment.presenter).loadAcquaintances(this.index, this.firstText, this.secondText, this.thirdText);
    }
}
