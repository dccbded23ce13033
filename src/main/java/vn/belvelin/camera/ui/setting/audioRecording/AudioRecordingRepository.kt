/*
 * Sends audio-recording status reads and updates for a device serial to one of two services, an
 * enterprise one or a family one. The caller picks which pair of methods to use, and each call
 * returns whatever the chosen service returns.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class AudioRecordingRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
) {
    fun getAudioRecordingWithEnterprise(serial: String) = enterpriseService.getAudioRecordingStatus(serial)

    fun getAudioRecordingWithFamily(serial: String) = familyService.getAudioRecordingStatus(serial)

    fun updateAudioRecordingWithEnterprise(serial: String, enabled: Boolean) =
        enterpriseService.updateAudioRecording(serial, enabled)

    fun updateAudioRecordingWithFamily(serial: String, enabled: Boolean) =
        familyService.updateAudioRecording(serial, enabled)
}
