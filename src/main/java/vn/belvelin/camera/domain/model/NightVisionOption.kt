package vn.belvelin.camera.domain.model

/**
 * One night-vision choice as the list shows it, and whether it is the one chosen.
 */
class NightVisionOption(
    @JvmField val title: String?,
    @JvmField val content: String?,
    @JvmField var checked: Boolean
)
