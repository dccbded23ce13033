/*
 * Models a rotate-image result as either OnRotateImage, tied to a serial and equal by that serial,
 * or UnKnown, which passes an empty serial up; getSerial reads the stored serial back.
 */
package vn.belvelin.camera.presentation.entities

sealed class RotateImage private constructor(
        private val serial: String
) {

    class OnRotateImage(
            private val serial: String
    ) : RotateImage(serial) {
        override fun toString(): String {
            return "OnRotateImage(serial=$serial)"
        }

        override fun hashCode(): Int {
            return serial.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnRotateImage) return false
            if (serial != other.serial) return false
            return true
        }

        override fun getSerial(): String {
            return serial
        }
    }

    class UnKnown : RotateImage("") {

        companion object {
            /**
             * UnKnown inherits identity equality, so comparisons match only this one shared
             * instance.
             */
            val UNKNOWN = UnKnown()
        }
    }

    open fun getSerial(): String {
        return serial
    }

}
