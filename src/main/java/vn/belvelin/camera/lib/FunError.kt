/*
 * Keeps two negative error codes as mutable companion properties.
 */
package vn.belvelin.camera.lib

class FunError {
    companion object {
        /**
         * FunSDK返回的登录错误码
         */
        var EC_DEVICEID_IP_ERROR = -400012
        var EC_DEVICE_ID_USED = -11315
    }
}
