package vn.belvelin.camera.ui.setting.audioRecording

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

/**
 * Gives the audio recording screen both the enterprise and the family services.
 */
class AudioRecordingRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
)
