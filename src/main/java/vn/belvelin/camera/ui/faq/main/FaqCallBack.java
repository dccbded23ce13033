/*
 * Host contract notified by FaqFragment when its title text is tapped.
 */
package vn.belvelin.camera.ui.faq.main;

public interface FaqCallBack {
    void onSupportRequested();
}
