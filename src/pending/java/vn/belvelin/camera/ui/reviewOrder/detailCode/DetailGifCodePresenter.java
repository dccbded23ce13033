/*
 * Adds nothing to BasePresenter; its constructor only calls the parent's.
 */
package vn.belvelin.camera.ui.reviewOrder.detailCode;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class DetailGifCodePresenter extends BasePresenter {
    public DetailGifCodePresenter() {
        super();
    }
}
