/*
 * Click callback for one list item; it always passes a SupportFaqContent, whatever the type
 * argument is.
 */
package vn.belvelin.camera.presentation.inf;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;

public interface OnItemClickListener<T> {
    void onItemClick(SupportFaqContent item);
}
