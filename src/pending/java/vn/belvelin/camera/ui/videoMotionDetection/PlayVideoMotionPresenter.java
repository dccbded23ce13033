/*
 * Presenter for the motion activity, with all of its behaviour inherited from
 * BasePresenterActivity.
 */
package vn.belvelin.camera.ui.videoMotionDetection;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class PlayVideoMotionPresenter extends BasePresenterActivity {

}
