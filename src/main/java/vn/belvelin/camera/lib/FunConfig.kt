/*
 * Groups constants for the player, push-to-talk, SD card states, calendar file markers, storage
 * config names, camera removal, camera status, device status and keys, each under its own nested
 * class of FunConfig. Several groups pair an @IntDef annotation with companion constants, so lint
 * can check annotated Int parameters against those values. CheckStatusCameraType.getTypeByNum
 * turns a raw number into one of its status constants.
 */
package vn.belvelin.camera.lib

import androidx.annotation.IntDef
import ftel.cmr.camera.R

class FunConfig {

    /**
     * Speeds come in two forms: SDKSpeed holds ordinal codes for the SDK player, and EXOSpeed
     * holds float playback rates.
     */
    class Player {
        @IntDef(value = [0, 1, 2, 3, 4])
        annotation class Speed
        class SDKSpeed {
            companion object {
                const val At0_25 = 0
                const val At0_5 = 1
                const val At1 = 2
                const val At2 = 3
                const val At4 = 4
            }
        }

        /**
         * These are the playback rates themselves, not codes, so At2 is 2f.
         */
        class EXOSpeed {
            companion object {
                var At0_5 = 0.5f
                var At1 = 1f
                var At2 = 2f
                var At4 = 4f
            }
        }
    }

    class PushToTalk {
        /**
         * The two allowed values are TALK_MODE_PRESS (0) and TALK_MODE_SEND_BTN (1).
         */
        @IntDef(value = [0, 1])
        annotation class TalkMode
        companion object {
            const val TALK_MODE_PRESS = 0
            const val TALK_MODE_SEND_BTN = 1
        }
    }

    /**
     * The SD status codes are sparse rather than sequential, so compare against the named
     * constants instead of testing ranges.
     */
    class SD {
        companion object {
            @Deprecated("")
            const val INSERTED = 1

            @Deprecated("")
            var errorMsgId = R.string.sdcard_exception2
            const val WAITING_FOR_CARD = 6
            const val UPGRADING = 4
            const val INITIALIZING = 21
            const val FILE_SYSTEM_OPTIMIZING = 22
            const val UPGRADE_FAILED = 5
            const val UPGRADE_INSUFFICIENT_STORAGE = 29
            const val FORMATING = 3
            const val ERROR_NO_CARD_ID = 33
            const val BACKUP_MODE = 8
            const val ILLEGAL = 9
            const val NO_FILE_SYSTEM = 20
        }
    }

    /**
     * TYPE_HASFILE is 0 and TYPE_HASNOT_FILE is 1, so a zero marks that a file is present.
     */
    class SDKCalendar {
        companion object {
            const val TYPE_HASNOT_FILE = 1
            const val TYPE_HASFILE = 0
        }
    }

    class PlayerType {
        @IntDef(value = [1, 0])
        annotation class Type
        companion object {
            const val TYPE_PLAY = 0
            const val TYPE_PLAY_BACK = 1
        }
    }

    class StorageConfigName {
        companion object {
            @JvmField
            val storageInfoNames = arrayListOf<String>("StorageInfo")
            val storageManagerNames = arrayListOf<String>("OPStorageManager")
        }

    }

    class RemoveCameraType {
        @IntDef(value = [0, 1])
        annotation class Type
        companion object {
            const val LOGOUT = 0
            const val DELETE = 1
        }
    }

    class CheckStatusCameraType {
        /**
         * This IntDef names the constants directly, so its allowed set follows any change to their
         * values.
         */
        @IntDef(ONLINE, OFFLINE, ERROR)
        annotation class Type
        companion object {
            const val ONLINE = 0
            const val OFFLINE = 1
            const val ERROR = 2
            /**
             * A value below zero gives ERROR, exactly zero gives OFFLINE, and anything positive
             * gives ONLINE; for example, -3 returns 2, 0 returns 1 and 5 returns 0.
             */
            fun getTypeByNum(num: Int): Int {
                return when {
                    num < 0 -> ERROR
                    num == 0 -> OFFLINE
                    else -> ONLINE
                }
            }
        }
    }

    class DevStatusType {
        @IntDef(REMOTE, SHARED_CODE, LOCAL)
        annotation class Type
        companion object {
            const val REMOTE = 0
            const val SHARED_CODE = 1
            const val LOCAL = 2
        }
    }

    class PlaybackState {
        companion object {
            fun checkState(state: Int?) {
                when {
                    state != null && state == -1 -> {}
                    state != null && state == 0 -> {}
                    state != null && state == 1 -> {}
                    state != null && state == 2 -> {}
                    state != null && state == 3 -> {}
                    state != null && state == 5 -> {}
                    state != null && state == 7 -> {}
                    state != null && state == 8 -> {}
                    state != null && state == 9 -> {}
                    state != null && state == 10 -> {}
                    state != null && state == 11 -> {}
                    state != null && state == 12 -> {}
                    state != null && state == 15 -> {}
                    state != null && state == 18 -> {}
                    state != null && state == 17 -> {}
                    state != null && state == 19 -> {}
                    state != null && state == 20 -> {}
                    state != null && state == 21 -> {}
                    state != null -> state
                    else -> {}
                }
            }
        }
    }

    /**
     * The string values differ from the constant names (CAMERA_NAME holds "deviceInfo"), so a
     * search for a literal must use the value.
     */
    class Key {
        companion object {
            const val CAMERA_NAME = "deviceInfo"
            const val PLAYER_TYPE = "player_type"
            const val PLAYER_TIME_BACK = "timeBack"
            const val PLAYER_FILE_BACK = "fileBack"
            const val PLAYER_FILE_BACK_GROUP = "fileBackGroup"
            const val PLAYER_FILE_BACK_LIST = "fileBackList"
            const val GROUP_INFO = "group_name"
            const val PERMISSION_DEVICE_LIST = "permission_device"
        }
    }
}
