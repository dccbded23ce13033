/*
 * Groups app constants under nested classes used as namespaces. Only BUNDLE defines a value, and
 * the other classes are empty.
 */
package vn.belvelin.camera.utils

class Constants {
    class APP

    class FILE

    class FCM

    class AUTH

    class BUNDLE{
        companion object{
            /**
             * Key under which WifiSetupPresenter reads its WifiConfigInfo argument.
             */
            const val BUNDLE_ARGS = "CAMERA"
        }
    }

    class FRAGMENT {
        class SETTINGS
    }

    class Motion

    class FragmentRequestKey

    class Animation

    class StatusCamera

    class IntervalHttp {
    }

    class SDK {
    }

    class TimeOut {
    }

    class Interval {
    }

    class GridView {
    }

    class SocketReason {
    }

    class Unit {
    }

    class BottomSheetID {
    }

    class SdCard {
    }

    class AppSettings{
    }

    class BtnAction {
    }

    class ScreenChangeIcon{
    }
}
