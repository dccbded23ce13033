/*
 * Models a device as either Normal, with a non-null id and usage details, or Unknown, whose id is
 * always null.
 */
package vn.belvelin.camera.domain.entities.user

sealed class DeviceInfo(open val id: String?){
    data class Normal(
        override val id: String,
        val isCurrent: Boolean,
        val lastIp: String,
        val lastUsed: String,
        val deviceName: String,
        val disconnectAt: Long,
        val isOldApplication: Boolean,
        val status: Boolean,
        val isAccessRevoke: Boolean
    ): DeviceInfo(id)

    class Unknown protected constructor(): DeviceInfo(null)

    companion object {
    }

}
