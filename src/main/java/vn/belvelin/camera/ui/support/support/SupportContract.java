/*
 * Groups the two interfaces of the topic screen: the callbacks its host answers, for opening the
 * FAQ and for moving on to the message form with a topic id, and the view that the presenter sends
 * topics or an error message to.
 */
package vn.belvelin.camera.ui.support.support;

import java.util.List;

import vn.belvelin.camera.data.model.server.support.SupportTopicInfo;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface SupportContract extends IView {

    public interface SupportCallback {
        void onFaqRequested();

        void onSendMessageRequested(String topicId);
    }

    public interface View extends IView {
        void showError(String message);

        void showTopics(List<SupportTopicInfo> topics);
    }
}
