/*
 * Models the outcome of a filtered API call as one of eight closed cases, so a `when` over it can
 * be exhaustive. OnSuccess wraps the ResultApi payload and is the only case whose result is true.
 * OnUnAuthorized carries nothing, and each of the other six carries a Failure. Each case writes
 * its own toString, equals and hashCode in data-class style, so instances compare by value, but
 * only within the same subclass. Callers can read result for a quick success check, or match on
 * the subclass to react to one specific failure.
 */
package vn.belvelin.camera.domain.entities.common

sealed class ApiFilterResultState {
    /**
     * resultApi is a star-projected ResultApi: callers read its payload by casting.
     */
    class OnSuccess(val resultApi: ResultApi<*>) : ApiFilterResultState() {
        /**
         * Fixed at true, while every other case sets false, which is what lets result stand for
         * success.
         */
        override val result: Boolean = true

        override fun toString(): String {
            return "OnSuccess(resultApi=$resultApi, result=$result)"
        }

        /**
         * Two OnSuccess are equal when their ResultApi objects are equal; ResultApi is a data
         * class, so that compares data, dataOfFirst and status.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSuccess) return false

            if (resultApi != other.resultApi) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = resultApi.hashCode()
            // Folds in the constant flag as a data class would: with a resultApi hash of 5 this
            // gives 31 * 5 + 1 = 156.
            result1 = 31 * result1 + (if (result) 1 else 0)
            return result1
        }
    }

    /**
     * The only case without a payload.
     */
    class OnUnAuthorized : ApiFilterResultState(){
        override val result: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUnAuthorized) return false

            // result is always false here, so any two OnUnAuthorized instances are equal.
            if (result != other.result) return false

            return true
        }

        override fun toString(): String {
            return "OnUnAuthorized(result=$result)"
        }

        override fun hashCode(): Int {
            // Always 0, which keeps the hash consistent with every instance being equal.
            return if (result) 1 else 0
        }
    }

    /**
     * Holds a Failure. OnUnKnown and the four cases after it repeat this shape and differ only in
     * class.
     */
    class OnError(val error: Failure) : ApiFilterResultState() {
        override val result: Boolean = false

        override fun toString(): String {
            return "OnError(error=$error, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Matching is per subclass, so an OnError and an OnUnKnown holding equal Failures are
            // still not equal.
            if (other !is OnError) return false

            if (error != other.error) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = error.hashCode()
            // result is false, so the second term adds 0 and the hash comes to 31 *
            // error.hashCode().
            result1 = 31 * result1 + (if (result) 1 else 0)
            return result1
        }
    }

    class OnUnKnown(val error: Failure) : ApiFilterResultState() {
        override val result: Boolean = false

        override fun toString(): String {
            return "OnUnKnown(error=$error, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUnKnown) return false

            if (error != other.error) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = error.hashCode()
            result1 = 31 * result1 + (if (result) 1 else 0)
            return result1
        }
    }

    class OnLostPermissionCompany(val error: Failure) : ApiFilterResultState() {
        override val result: Boolean = false

        override fun toString(): String {
            return "OnLostPermissionCompany(error=$error, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLostPermissionCompany) return false

            if (error != other.error) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = error.hashCode()
            result1 = 31 * result1 + (if (result) 1 else 0)
            return result1
        }
    }

    class OnLostPermissionPlaceOrCamera(val error: Failure) : ApiFilterResultState() {
        override val result: Boolean = false

        override fun toString(): String {
            return "OnLostPermissionPlaceOrCamera(error=$error, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLostPermissionPlaceOrCamera) return false

            if (error != other.error) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = error.hashCode()
            result1 = 31 * result1 + (if (result) 1 else 0)
            return result1
        }
    }

    class OnCameraCannotApplyCode(val error: Failure) : ApiFilterResultState() {
        override val result: Boolean = false

        override fun toString(): String {
            return "OnCameraCannotApplyCode(error=$error, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCameraCannotApplyCode) return false

            if (error != other.error) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = error.hashCode()
            result1 = 31 * result1 + (if (result) 1 else 0)
            return result1
        }
    }

    /**
     * Last of the cases that carry a Failure; its equality and hashing match OnError's.
     */
    class OnLicenseExpired(val error: Failure) : ApiFilterResultState() {
        override val result: Boolean = false

        override fun toString(): String {
            return "OnLicenseExpired(error=$error, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLicenseExpired) return false

            if (error != other.error) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = error.hashCode()
            result1 = 31 * result1 + (if (result) 1 else 0)
            return result1
        }
    }

    /**
     * Each case declares this as a constant, true only in OnSuccess, so it tells success from
     * failure without a when.
     */
    abstract val result: Boolean
}
