/*
 * Turns a Throwable into a Failure: an HttpException keeps its status code and body message, and
 * anything else becomes 520.
 */
package vn.belvelin.camera.data.remote.errorhandle

import org.json.JSONObject
import retrofit2.HttpException
import vn.belvelin.camera.domain.exception.Failure

object ErrorApiHandler {
    fun toFailure(e: Throwable): Failure {
        if (e is HttpException) {
            var message = "Something wrong"
            try {
                // The server puts its error text in "status_message" of the error body
                val string = e.response()?.errorBody()?.string() ?: ""
                message = JSONObject(string).getString("status_message")
            } catch (e: Exception) {
                // An empty or non-JSON body, or one without the key, yields the parse exception's
                // message instead.
                message = e.message ?: message
            }
            return Failure(e.code(),message)
        }
        return Failure(520, "Something wrong")
    }
}
