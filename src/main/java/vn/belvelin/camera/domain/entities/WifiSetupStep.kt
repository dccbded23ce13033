package vn.belvelin.camera.domain.entities

/**
 * How the three-step Wi-Fi set-up indicator is drawn: the current step (status) and, for each
 * step, the colours of its number and description, its circle drawable and the line after it.
 */
data class WifiSetupStep(
    @JvmField val status: Int = 1,
    val textColorStep01: Int = 0,
    val textColorDescriptionStep01: Int = 0,
    val bgDrawableResStep01: Int = 0,
    val bgDrawableResLine01: Int = 0,
    val textColorStep02: Int = 0,
    val textColorDescriptionStep02: Int = 0,
    val bgDrawableResStep02: Int = 0,
    val bgDrawableResLine02: Int = 0,
    val textColorStep03: Int = 0,
    val textColorDescriptionStep03: Int = 0,
    val bgDrawableResStep03: Int = 0
)
