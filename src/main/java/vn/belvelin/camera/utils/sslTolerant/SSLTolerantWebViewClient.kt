/*
 * Maps the primary error of an SslError to one English sentence and appends a question, so the
 * client can show the result as a prompt.
 */
package vn.belvelin.camera.utils.sslTolerant

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Does not decide SSL errors itself: it describes the error and hands the handler to the client,
 * which asks the user and then calls proceed or cancel.
 */
class SSLTolerantWebViewClient(private val client: SSLTolerantClient) : WebViewClient() {

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface SSLTolerantClient {
        fun onSslError(handler: SslErrorHandler, errorMessage: String)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        // Only the primary error is described, and a null error falls to the generic sentence. For
        // example, SSL_EXPIRED yields "The certificate has expired. Do you want to continue
        // anyway?"
        val reason = when (error?.primaryError) {
            SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
            SslError.SSL_EXPIRED -> "The certificate has expired."
            SslError.SSL_IDMISMATCH -> "The certificate hostname does not match."
            SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
            SslError.SSL_DATE_INVALID -> "The certificate date is invalid."
            else -> "The certificate is not valid."
        }
        // The page load stays on hold until the client calls proceed or cancel on this handler.
        client.onSslError(handler, "$reason Do you want to continue anyway?")
    }
}
