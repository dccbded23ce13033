package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.data.remote.entities.dto.camera.toFeatureInfo
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.presentation.core.getCryptoKey
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor
import vn.belvelin.camera.utils.exts.getSuffixAfterDash

/**
 * The trailing 4 is passed unchanged to FssJnCryptor.encrypt; a null password is handed through as
 * is, not replaced with an empty string.
 */
fun encryptPassword(password: String?): String =
    FssJnCryptor.encrypt(password, getCryptoKey(), 4)

/**
 * Every absent field becomes 0, "", or false, so the result never holds null; the password from
 * apModeInfo is encrypted here, never stored plain.
 */
fun CameraSetupWifiDTO.toWifiConfigInfo() = WifiConfigInfo(
    type = type ?: 0,
    serial = serial ?: "",
    ssid = ssid ?: "",
    password = pw ?: "",
    isWifi = isWifi ?: false,
    isShowPasswordV3 = false,
    setupWifiDTO?.mode ?: "",
    momentInfraredInfo = setupWifiDTO?.apModeInfo?.ssid ?: "",
    batteryInfraredInfo = setupWifiDTO?.apModeInfo?.pwd_wifi ?: "",
    usernameMomentInfraredInfo = setupWifiDTO?.apModeInfo?.usr ?: "",
    passwordMomentInfraredInfo = encryptPassword(setupWifiDTO?.apModeInfo?.pwd),
    snapshotMode = toFeatureInfo(setupWifiDTO?.featureDTO).isButton24h,
    momentInfraredDisplayName = setupWifiDTO?.apModeInfo?.ssid?.getSuffixAfterDash() ?: "",
    false,
    false
)

/**
 * Differs from the one-argument form only in snapshotMode, which takes the given flag instead of
 * the feature info; isShowPasswordV3 itself stays false.
 */
fun CameraSetupWifiDTO.toWifiConfigInfo(isShowPasswordV3: Boolean) = WifiConfigInfo(
    type = type ?: 0,
    serial = serial ?: "",
    ssid = ssid ?: "",
    password = pw ?: "",
    isWifi = isWifi ?: false,
    isShowPasswordV3 = false,
    this.setupWifiDTO?.mode ?: "",
    momentInfraredInfo = setupWifiDTO?.apModeInfo?.ssid ?: "",
    batteryInfraredInfo = setupWifiDTO?.apModeInfo?.pwd_wifi ?: "",
    usernameMomentInfraredInfo = setupWifiDTO?.apModeInfo?.usr ?: "",
    passwordMomentInfraredInfo = encryptPassword(setupWifiDTO?.apModeInfo?.pwd),
    snapshotMode = isShowPasswordV3,
    momentInfraredDisplayName = setupWifiDTO?.apModeInfo?.ssid?.getSuffixAfterDash() ?: "",
    false,
    false
)
