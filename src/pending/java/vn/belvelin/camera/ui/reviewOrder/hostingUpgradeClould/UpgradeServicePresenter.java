/*
 * Adds nothing to BasePresenter; its constructor only calls the parent's.
 */
package vn.belvelin.camera.ui.reviewOrder.hostingUpgradeClould;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class UpgradeServicePresenter extends BasePresenter {
    public UpgradeServicePresenter() {
        super();
    }

}
