/*
 * Models a purchasable cloud package as a sealed hierarchy of three data classes with identical
 * fields. Each subclass passes its own packageId up to the shared base property, so a when over
 * ServicePackage can cover Premium, EnterPrise and EventDay exhaustively.
 */
package vn.belvelin.camera.domain.entities.cloud

/**
 * packageId is open so each subclass overrides it with its own constructor property, and that
 * property takes part in the subclass's generated equality.
 */
sealed class ServicePackage(
    open val packageId: String
) {
    data class Premium(
        val weight: Int,
        val hasIcon: Boolean,
        val price: Long,
        override val packageId: String,
        val unitLabel: String,
        val background: String,
        val duration: Int,
        val packageContent: String,
        val name: String,
        val brief: List<Caption>,
        val blockLabel: String,
        val urlImage: String,
        val bulletGrayUrl: String,
    ) : ServicePackage(packageId = packageId)

    data class EnterPrise(
        val weight: Int,
        val hasIcon: Boolean,
        val price: Long,
        override val packageId: String,
        val unitLabel: String,
        val background: String,
        val duration: Int,
        val packageContent: String,
        val name: String,
        val brief: List<Caption>,
        val blockLabel: String,
        val urlImage: String,
        val bulletGrayUrl: String,
    ) : ServicePackage(packageId = packageId)

    /**
     * An EventDay and a Premium with the same field values are still unequal, because data-class
     * equality also requires the same class.
     */
    data class EventDay(
        val weight: Int,
        val hasIcon: Boolean,
        val price: Long,
        override val packageId: String,
        val unitLabel: String,
        val background: String,
        val duration: Int,
        val packageContent: String,
        val name: String,
        val brief: List<Caption>,
        val blockLabel: String,
        val urlImage: String,
        val bulletGrayUrl: String,
    ) : ServicePackage(packageId = packageId)


}
