/*
 * Turns one detection setting into an AutoDetectionModel, passing status first and enable second,
 * with a missing flag read as false.
 */
package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.presentation.entities.AutoDetectionModel

fun DetectionInfoDTO.toAutoDetectionModel(): AutoDetectionModel =
    AutoDetectionModel(isStatus ?: false, isEnable ?: false)
