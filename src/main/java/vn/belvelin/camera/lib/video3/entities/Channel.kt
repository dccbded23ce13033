/*
 * Pairs an int channelId with a channelName that may be null.
 */
package vn.belvelin.camera.lib.video3.entities

class Channel(
    val channelId: Int,
    val channelName: String?
)
