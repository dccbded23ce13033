/*
 * Lets the host context receive the FAQ entry tapped in the search results.
 */
package vn.belvelin.camera.ui.faq.search;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;

public interface SearchFaqCallback {
    void onFaqSelected(SupportFaqContent supportFaqContent);
}
