/*
 * View contract through which the FAQ detail presenter delivers the question and answer strings.
 */
package vn.belvelin.camera.ui.faq.detail;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface FaqDetailsView extends IView {
    void showContent(String question, String answer);
}
