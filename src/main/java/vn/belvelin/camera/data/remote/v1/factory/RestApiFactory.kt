/*
 * Holds two API clients and hands out one of them, depending on a flag that starts on the primary
 * client and is flipped through setUsePrimary.
 */
package vn.belvelin.camera.data.remote.v1.factory

import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.remote.v1.api.client.ClientService

class RestApiFactory(
    @JvmField val primaryClient: ClientService,
    @JvmField val fallbackClient: ClientService
) {

    @JvmField
    var usePrimary: Boolean = true

    @Synchronized
    fun setUsePrimary(usePrimary: Boolean) {
        if (this.usePrimary != usePrimary) {
            this.usePrimary = usePrimary
        }
    }

    /**
     * The flag is re-read on each access, so a caller that keeps the returned client keeps
     * whichever one was active when it was fetched.
     */
    val client: ClientService
        get() {
            return if (usePrimary) primaryClient else fallbackClient
        }

    // The same client under the getter names the Java screens call.
    fun getApiService(): ClientService = client
    fun getApi(): ClientService = client
    fun getClientService(): ClientService = client
    fun getAppService(): ClientService = client

    companion object {
        @JvmStatic
        fun getInstance(): RestApiFactory {
            return AppController.instance.restApiFactory
        }
    }
}
