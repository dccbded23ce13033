/*
 * Callbacks for a download: start, progress given as a device id and speed text, and finish with a
 * success flag.
 */
package vn.belvelin.camera.lib.widget.player;

public interface IDownloadDLDListener {
    void onDownloadStart();
    void onDownloadProgress(String devId, String speed);
    void onDownloadFinished(boolean success);
}
