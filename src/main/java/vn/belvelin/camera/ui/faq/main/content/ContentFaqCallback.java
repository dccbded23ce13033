/*
 * Lets the host context receive the FAQ entry a user taps in a topic's list.
 */
package vn.belvelin.camera.ui.faq.main.content;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;

public interface ContentFaqCallback {
    void onFaqSelected(SupportFaqContent supportFaqContent);
}
