/*
 * Marks the camera-sharing screen as a plain CoreView with no methods of its own.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2

import vn.belvelin.camera.presentation.core.CoreView

interface ShareCameraView : CoreView
