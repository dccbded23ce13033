/*
 * Holds the channel list, the defaultChannel position, and whether switching is allowed.
 */
package vn.belvelin.camera.lib.video3.entities

data class ChannelConfig(
    var defaultChannel: Int = 0,
    val channels: MutableList<Channel> = ArrayList(),
    val isSwitch: Boolean = false,
)
