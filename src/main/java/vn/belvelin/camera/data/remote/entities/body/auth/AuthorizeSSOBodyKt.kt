/*
 * Fills an AuthorizeSSOBody from a code, reading the Android ID, device name and device token at
 * call time and fixing the country code to "84".
 */
@file:JvmName("AuthorizeSSOBodyKt")

package vn.belvelin.camera.data.remote.entities.body.auth

import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.presentation.core.AppPref

fun create(code: String?) = AuthorizeSSOBody(
    code = code,
    imei = UiHelper.getAndroidId(AppController.getAppContext()),
    deviceName = UiHelper.getDeviceName(),
    deviceToken = AppPref.getDeviceToken(),
    countryCode = "84",
)
