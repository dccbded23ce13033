/*
 * After each response, takes the company_id from the request's form-style body into
 * FUserFactory.lastCompanyId and saves the response's set-cookie header as a string set in
 * preferences. The body is parsed by splitting on & and =, with no URL decoding.
 */
package vn.belvelin.camera.data.remote.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.utils.SharedPref

class CookiesInterceptor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        // header() returns only the last set-cookie value when the response carries several.
        val response = chain.proceed(chain.request())
        val cookies = response.header("set-cookie")

        val buffer = Buffer()
        // A request without a body leaves requestObj empty and companyId unset.
        chain.request().body?.writeTo(buffer)
        val requestObj = buffer.readUtf8()
        var companyId = ""
        // The last matching pair wins: "a=1&company_id=42" gives "42". A "company_id" with no "="
        // throws, and the empty catch ends the loop, keeping any earlier value.
        try {
            requestObj.split("&").forEach { item ->
                if (item.split("=")[0]  == "company_id") {
                    companyId = item.split("=")[1]
                }
            }
        } catch (ex: Exception) {

        }

        if (companyId.isNotEmpty()) {
            FUserFactory.instance.lastCompanyId = companyId
        }

        if (!cookies.isNullOrEmpty()) {
            // The set holds one string, the whole header value.
            val cookiesSet = HashSet<String>().apply {
                addAll(mutableSetOf(cookies))
            }
            SharedPref.instance.apply {
                // Edits under a lock on the SharedPref instance; apply writes the change
                // asynchronously.
                synchronized(this) {
                    preferences.edit()
                        .putStringSet("session cookie", cookiesSet).apply()
                }
            }
        }
        return response
    }

    companion object
}
