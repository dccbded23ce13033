/*
 * View contract for receiving the list of FAQ topics to display.
 */
package vn.belvelin.camera.ui.faq.main;

import java.util.List;

import vn.belvelin.camera.data.model.server.support.SupportFaqTopicList;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface FaqFView extends IView {
    void showTopics(List<SupportFaqTopicList> data);
}
