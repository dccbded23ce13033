/*
 * Nested classes that group socket constants. Only HeaderKey holds values: these are the header
 * names FssWebSocket.connect uses to build its Client headers.
 */
package vn.belvelin.camera.socket

import com.google.gson.annotations.SerializedName

class SocketConfig {
    class GroupType {

        companion object
    }

    class Value {

        companion object
    }

    class HeaderKey {

        companion object {
            @SerializedName("token")
            const val KEY_TOKEN = "token"

            @SerializedName("device-token")
            const val KEY_DEVICE_TOKEN = "device-token"

            @SerializedName("username")
            const val KEY_USER_NAME = "username"

            @SerializedName("platform")
            const val KEY_PLATFORM = "platform"
        }
    }

    class Type {

        companion object
    }
}
