/*
 * Holds an isBanner flag with the banner text and its button's action and label.
 */
package vn.belvelin.camera.lib.video3.entities

data class Banner(
    val isBanner: Boolean,
    val bannerContent: String,
    val bannerButtonAction: String,
    val bannerButtonLabel: String,
)
