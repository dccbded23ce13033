/*
 * Models an SD card result as either OnSdCard, tied to a serial and equal by that serial, or
 * UnKnown with an empty serial.
 */
package vn.belvelin.camera.presentation.entities

sealed class SdCardInfo(
    open val serial: String
) {

    class OnSdCard(
        override val serial: String
    ) : SdCardInfo(serial) {
        override fun toString(): String {
            return "OnSdCard(serial=$serial)"
        }

        override fun hashCode(): Int {
            return serial.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSdCard) return false
            if (serial != other.serial) return false
            return true
        }
    }

    class UnKnown : SdCardInfo("") {

        companion object {
            /**
             * UnKnown keeps identity equality, so comparisons match only this shared instance.
             */
            val UNKNOWN = UnKnown()
        }
    }

}
