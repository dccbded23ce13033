/*
 * Lets the presenter's result filter push a topic's accumulated FAQ entries to the screen.
 */
package vn.belvelin.camera.ui.faq.main.content;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface ContentFaqView extends IView {
    void showFaqs(ArrayList<SupportFaqContent> items);
}
