/*
 * Immutable snapshot of six notification category flags, one per category, with no ids attached.
 */
package vn.belvelin.camera.presentation.entities

data class AppNotificationModel(
    val valueAutoAlert: Boolean,
    val valuePrivacyReviewAlert: Boolean,
    val valueAccessPermissionAlert: Boolean,
    val valueTransactionServiceAlert: Boolean,
    val valueNewAdsAlertAlert: Boolean,
    val valueOtherAlert: Boolean
)
