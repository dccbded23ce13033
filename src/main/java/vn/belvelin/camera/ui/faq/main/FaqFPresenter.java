/*
 * Presenter for the FAQ topic screen that adds no behavior of its own to BasePresenterV2.
 */
package vn.belvelin.camera.ui.faq.main;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class FaqFPresenter extends BasePresenterV2<FaqFView>{

}
