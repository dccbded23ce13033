package vn.belvelin.camera.ui.videoRecord.videoRecord;

/**
 * Callback pair for a video existence check: a result first, then a finish signal once all related
 * work ends.
 */
public interface ICheckVideo {

    /**
     * Khi thực hiện kiểm tra
     *
     * @param isExist Có hay không
     */
    void onCheckResult(boolean isExist);

    /**
     * khi thực hiện xong các công việc liên quan đến kiểm tra
     */
    void onCheckFinished();
}
