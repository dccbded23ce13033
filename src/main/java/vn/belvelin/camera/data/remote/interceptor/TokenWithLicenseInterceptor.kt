/*
 * Replaces each outgoing request with the one that Utils.buildRequest builds with the flag true,
 * and passes it down the chain. What the flag changes is decided inside Utils.buildRequest.
 */
package vn.belvelin.camera.data.remote.interceptor

import java.io.IOException
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import vn.belvelin.camera.data.remote.Utils

@Singleton
class TokenWithLicenseInterceptor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        return chain.proceed(Utils.buildRequest(chain, true))
    }
}
