package vn.belvelin.camera.ui.resultV2;

/**
 * Host actions for the result screen: primary is used for the empty contact list, secondary for
 * the empty device list.
 */
public interface ResultV2CallBack {
    // Primary action callback
    void onPrimaryResult();

    // Secondary action callback
    void onSecondaryResult();
}
