/*
 * Callback adding an error hook that receives a numeric code and a message.
 */
package vn.belvelin.camera.data.remote.v1.logic;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public interface OnErrorCallBackApi extends BasePresenterV2.OnFilterErrorCallBack {
    void onError(int code, String message);
}
