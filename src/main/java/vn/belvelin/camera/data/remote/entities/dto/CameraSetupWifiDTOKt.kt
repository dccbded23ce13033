/*
 * Maps a CameraSetupWifiDTO into the domain WifiConfigInfo used during Wi-Fi setup. Each missing
 * field becomes a default of 0, an empty string or false, and the device password is encrypted on
 * the way. Both mappers read the nested setupWifiDTO and its apModeInfo in the same way and differ
 * only in where isHardReset comes from. The send, update and device Wi-Fi status flags start false
 * on every mapping, so a fresh WifiConfigInfo never reports a finished step.
 */
@file:JvmName("CameraSetupWifiDTOKt")

package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.data.remote.entities.dto.camera.toFeatureInfo
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.presentation.core.getCryptoKey
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor
import vn.belvelin.camera.utils.exts.getSuffixAfterDash

/**
 * Passes the password, which may be null, to FssJnCryptor with the key from getCryptoKey and the
 * fixed argument 4, so both mappers encrypt with the same settings.
 */
fun encryptPassword(password: String?): String =
    FssJnCryptor.encrypt(password, getCryptoKey(), 4)

/**
 * isHardReset is taken from the feature info, and toFeatureInfo is also called when setupWifiDTO
 * is null. suffixMac is cut from the access-point SSID by getSuffixAfterDash and is empty when
 * that SSID is missing.
 */
fun CameraSetupWifiDTO.toWifiConfigInfo() = WifiConfigInfo(
    type = type ?: 0,
    serial = serial ?: "",
    ssid = ssid ?: "",
    pw = pw ?: "",
    isWifi = isWifi ?: false,
    isSendWifiInfoSuccess = false,
    mode = setupWifiDTO?.mode ?: "",
    devSSID = setupWifiDTO?.apModeInfo?.ssid ?: "",
    devSSID_PWD = setupWifiDTO?.apModeInfo?.pwd_wifi ?: "",
    devUsr = setupWifiDTO?.apModeInfo?.usr ?: "",
    devPwd = encryptPassword(setupWifiDTO?.apModeInfo?.pwd),
    isHardReset = setupWifiDTO?.featureOrNull().toFeatureInfo().hasHardReset,
    suffixMac = setupWifiDTO?.apModeInfo?.ssid?.getSuffixAfterDash() ?: "",
    devWifiStatus = false,
    isUpdateWifiSuccess = false
)

/**
 * Differs from the one-argument form only in isHardReset, which takes the given flag instead of
 * the feature info.
 */
fun CameraSetupWifiDTO.toWifiConfigInfo(hasHardReset: Boolean) = WifiConfigInfo(
    type = type ?: 0,
    serial = serial ?: "",
    ssid = ssid ?: "",
    pw = pw ?: "",
    isWifi = isWifi ?: false,
    isSendWifiInfoSuccess = false,
    mode = this.setupWifiDTO?.mode ?: "",
    devSSID = setupWifiDTO?.apModeInfo?.ssid ?: "",
    devSSID_PWD = setupWifiDTO?.apModeInfo?.pwd_wifi ?: "",
    devUsr = setupWifiDTO?.apModeInfo?.usr ?: "",
    devPwd = encryptPassword(setupWifiDTO?.apModeInfo?.pwd),
    isHardReset = hasHardReset,
    suffixMac = setupWifiDTO?.apModeInfo?.ssid?.getSuffixAfterDash() ?: "",
    devWifiStatus = false,
    isUpdateWifiSuccess = false
)
