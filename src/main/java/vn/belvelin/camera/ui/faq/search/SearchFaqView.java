/*
 * Lets the search result filter push the accumulated matching FAQ entries to the screen.
 */
package vn.belvelin.camera.ui.faq.search;

import java.util.List;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface SearchFaqView extends IView {
    void showSearchResults(List<SupportFaqContent> supportFaqContentList);
}
