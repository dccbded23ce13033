/*
 * Receives the parts of a successful API body from BasePresenterV2.handleResult, which calls all
 * five methods in one fixed order.
 */
package vn.belvelin.camera.presentation.core.v2;

import java.util.List;

public interface OnResultApiCallBack<T> {

    void onFinished(Object data);

    void onData(List<T> dataIfNotEmpty);

    void onSuccess(Object data);

    void onMessage(String s, int codeStatus, List<T> dataIfNotEmpty);

    void onResult(Object data, String s);
}
