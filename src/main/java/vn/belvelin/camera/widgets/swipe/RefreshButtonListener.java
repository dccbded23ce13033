/*
 * Forwards clicks on the empty-state button to the owner's refreshListener. It reads the listener
 * at click time, so a listener set later still gets the clicks, and does nothing while it is null.
 */
package vn.belvelin.camera.widgets.swipe;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public final class RefreshButtonListener implements ButtonProgressBarView.OnButtonProgressBarListener {

    public final MyMultiSwipeRefreshView owner;

    public RefreshButtonListener(MyMultiSwipeRefreshView owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressBarClick(ButtonProgressBarView progressBarView) {
        if (null != owner.refreshListener) owner.refreshListener.onActionButtonClick();
    }
}
