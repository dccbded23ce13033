/*
 * Works the same as the licensed variant but calls Utils.buildRequest with false. The cast throws
 * for any chain that is not a RealInterceptorChain.
 */
package vn.belvelin.camera.data.remote.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import vn.belvelin.camera.data.remote.Utils

class TokenWithoutLicenseInterceptor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        return chain.proceed(Utils.buildRequest(chain, false))
    }
}
