/*
 * Network helpers built around OkHttp. serverUrl sends any endpoint to one host when the
 * camera.server.url system property is set. getApiPrefix picks the user path prefix from the
 * current user's permission. buildRequest copies the stored token, session cookies and license
 * onto a request, and readResponseBody lets an interceptor see a body without consuming it.
 * clearUserSession blanks the stored license that buildRequest sends.
 */
package vn.belvelin.camera.data.remote

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.core.getAuthToken
import vn.belvelin.camera.utils.SharedPref

object Utils {

    /**
     * Java system property that points every server the app talks to at one place, given as
     * scheme://host:port (e.g. http://127.0.0.1:8089/). Unset, the URLs stay as written.
     */
    const val SERVER_URL_PROPERTY = "camera.server.url"

    /**
     * The url with its scheme, host and port taken from the camera.server.url property when that
     * is set (ws/wss follow http/https); the path and query are kept.
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        val server = System.getProperty(SERVER_URL_PROPERTY)
        if (server.isNullOrEmpty()) return url
        val serverScheme = server.substringBefore("://")
        val serverHost = server.substringAfter("://").substringBefore('/')
        // Any url starting with ws takes ws, or wss when the server is https. Every other url
        // takes the server's scheme unchanged, so an https url can become http.
        val scheme = if (url.startsWith("ws")) (if (serverScheme == "https") "wss" else "ws") else serverScheme
        val rest = url.substringAfter("://")
        val path = if (rest.contains('/')) rest.substring(rest.indexOf('/')) else ""
        return "$scheme://$serverHost$path"
    }

    /**
     * Path segment put before every user endpoint: none for a family (full permission) user,
     * "sme/" for an enterprise one.
     */
    val apiPrefix: String @JvmName("apiPrefixProperty") get() = getApiPrefix()

    @JvmStatic
    fun getApiPrefix(): String = if (FUserFactory.getInstance().isFullPermission()) "" else "sme/"

    /**
     * Forgets the signed-in session: the stored token, license and SSO state.
     */
    @JvmStatic
    fun clearUserSession() {
        SharedPref.getInstance().putString("token user", "")
        SharedPref.getInstance().putString(SharedPref.AUTH_LICENSE, "")
        AppPref.saveAuthState(null)
    }

    /**
     * Hands the body text of a response that has a body to onBody; the body is peeked, so the
     * response can still be read by its caller.
     */
    @JvmStatic
    fun readResponseBody(response: Response, onBody: (String) -> Unit) {
        if (!response.promisesBody() || response.body == null) return
        // peekBody copies up to Long.MAX_VALUE bytes, in effect the whole body, into a separate
        // buffer and leaves the original unread for the caller.
        onBody(response.peekBody(Long.MAX_VALUE).string())
    }

    /**
     * The chain's request with the user's token, the session cookie and, when asked, the license
     * of the current company.
     */
    @JvmStatic
    fun buildRequest(chain: Interceptor.Chain, withLicense: Boolean): Request {
        val builder = chain.request().newBuilder()
        val token = getAuthToken()
        if (token.isNotEmpty()) builder.header("Authorization", token)
        val cookies = SharedPref.getInstance().preferences.getStringSet("session cookie", null)
        // header() replaces any Cookie or license header the original request had. Cookies join in
        // the set's order, so a=1 and b=2 give "a=1; b=2".
        if (!cookies.isNullOrEmpty()) builder.header("Cookie", cookies.joinToString("; "))
        if (withLicense) builder.header("license", SharedPref.getInstance().getString(SharedPref.AUTH_LICENSE, ""))
        return builder.build()
    }
}
