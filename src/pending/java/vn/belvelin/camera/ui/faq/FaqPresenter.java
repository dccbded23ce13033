/*
 * Adds nothing; all behaviour comes from BasePresenterActivity.
 */
package vn.belvelin.camera.ui.faq;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class FaqPresenter extends BasePresenterActivity {
}
