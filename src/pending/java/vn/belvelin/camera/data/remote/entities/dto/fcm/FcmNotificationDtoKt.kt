package vn.belvelin.camera.data.remote.entities.dto.fcm

import ftel.cmr.camera.R
import vn.belvelin.camera.notifications.GroupNotifications
import vn.belvelin.camera.presentation.fcm.FcmNotification

/**
 * Maps a push payload to a display model; unknown groups, unknown detection tags and missing
 * fields never throw, they yield Nothing.instance or zero and empty defaults.
 */
fun FcmNotificationDto.toFcmNotification(): FcmNotification {
    // The group is taken from the raw nullable type before the zero default below shadows it, so a
    // missing type reaches firstThreeDigits as null rather than 0.
    val typeGroup = GroupNotifications.firstThreeDigits(typeNotification)
    // A missing id becomes 0L, so every payload without an id shares record id 0.
    val recordId = idNotification ?: 0L
    val typeNotification = typeNotification ?: 0
    val title = serializer?.notificationTitle.orEmpty()
    val body = serializer?.notificationBody.orEmpty()
    val cameraCompanyId = serializer?.attachment?.cameraCompanyId.orEmpty()
    val cameraPlaceId = serializer?.attachment?.cameraPlaceId.orEmpty()
    val imageUrl = serializer?.attachment?.imageUrl.orEmpty()
    val serial = serializer?.attachment?.serial.orEmpty()
    val inboxId = serializer?.attachment?.letterId.orEmpty()
    val inboxCode = serializer?.attachment?.licenseCode.orEmpty()
    val inboxGiftCode = serializer?.attachment?.giftCode.orEmpty()
    // A missing motion time becomes 0L, which reads as the epoch rather than "unknown".
    val eventTime = serializer?.attachment?.motionTime ?: 0L
    val eventTag = serializer?.attachment?.momentType.orEmpty()

    return when (typeGroup) {
        // Detection events, told apart by the attachment's moment type
        "101" -> when (eventTag) {
            "FaceDetect" -> FcmNotification.FaceDetection(
                id = recordId,
                type = typeNotification,
                title = title,
                body = body,
                companyId = cameraCompanyId,
                placeId = cameraPlaceId,
                url = imageUrl,
                channelId = R.string.channel_id_face_detection,
                channelName = R.string.channel_name_face_detection,
                serial = serial,
                motionTime = eventTime,
                momentType = eventTag
            )
            "HumanDetect" -> FcmNotification.HumanDetection(
                id = recordId,
                type = typeNotification,
                title = title,
                body = body,
                companyId = cameraCompanyId,
                placeId = cameraPlaceId,
                url = imageUrl,
                channelId = R.string.channel_id_human_detection,
                channelName = R.string.channel_name_human_detection,
                serial = serial,
                motionTime = eventTime,
                momentType = eventTag
            )
            "MotionDetect" -> FcmNotification.MotionDetection(
                id = recordId,
                type = typeNotification,
                title = title,
                body = body,
                companyId = cameraCompanyId,
                placeId = cameraPlaceId,
                url = imageUrl,
                channelId = R.string.channel_id_motion_detection,
                channelName = R.string.channel_name_motion_detection,
                serial = serial,
                motionTime = eventTime,
                momentType = eventTag
            )
            else -> FcmNotification.Nothing
        }

        // Inbox letters carrying either a license code or a gift code
        "103" -> when {
            // Any letter in group 103 without a license code is treated as a gift code, even when
            // its gift code is empty.
            hasLicenseCode() -> FcmNotification.InboxLicenseCode(
                id = recordId,
                type = typeNotification,
                title = title,
                body = body,
                serial = serial,
                licenseCode = inboxCode,
                companyId = cameraCompanyId,
                placeId = cameraPlaceId,
                url = imageUrl,
                channelId = R.string.channel_id_notification_other,
                channelName = R.string.channel_name_notification_other
            )
            else -> FcmNotification.InboxGiftCode(
                id = recordId,
                type = typeNotification,
                title = title,
                body = body,
                serial = serial,
                giftCode = inboxGiftCode,
                companyId = cameraCompanyId,
                placeId = cameraPlaceId,
                url = imageUrl,
                channelId = R.string.channel_id_notification_other,
                channelName = R.string.channel_name_notification_other
            )
        }

        "110" -> FcmNotification.PrivacyReview(
            id = recordId,
            type = typeNotification,
            title = title,
            body = body,
            companyId = cameraCompanyId,
            placeId = cameraPlaceId,
            url = imageUrl,
            channelId = R.string.channel_id_notification_other,
            channelName = R.string.channel_name_notification_other
        )

        "102",
        "104",
        "105",
        "106",
        "107",
        "109" -> FcmNotification.InboxDetail(
            id = recordId,
            type = typeNotification,
            title = title,
            body = body,
            serial = serial,
            letterId = inboxId,
            companyId = cameraCompanyId,
            placeId = cameraPlaceId,
            url = imageUrl,
            channelId = R.string.channel_id_notification_other,
            channelName = R.string.channel_name_notification_other
        )

        else -> FcmNotification.Nothing
    }
}
