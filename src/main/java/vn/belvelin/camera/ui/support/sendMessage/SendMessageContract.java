/*
 * Declares the view that the message presenter reports success to, and the callback the message
 * fragment uses to tell its host that the message was sent.
 */
package vn.belvelin.camera.ui.support.sendMessage;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface SendMessageContract extends IView {
    interface View extends IView {
        void onSendSuccess();
    }

    interface CallBack {
        void onMessageSent();
    }
}
