/*
 * Routes a click on one management row to the adapter. Action 0 opens the bound camera; any other
 * action reads the row's button code, opening settings for codes 0 and 1 and starting the add flow
 * for code 2. Nothing happens while the row's binding holds no model.
 */
package app.ui.management

import android.view.View
import vn.belvelin.camera.ui.main.management.adapter.ManagementAdapter

class CameraItemClickListener(
    val holder: ManagementAdapter.CameraItemViewHolder,
    val adapter: ManagementAdapter,
    val action: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (action) {
            0 -> {
                val cameraModel = holder.binding.managementInfo
                if (cameraModel != null) {
                    adapter.onCameraClick(cameraModel)
                }
            }
            else -> {
                val cameraModel = holder.binding.managementInfo
                if (cameraModel != null) {
                    // The button state decides between opening the settings and adding a camera
                    when (cameraModel.buttonInfo.buttonCode) {
                        0 -> adapter.onSettingClick(cameraModel)
                        1 -> adapter.onSettingClick(cameraModel)
                        // Button codes other than 0, 1 and 2 fall through with no call.
                        2 -> adapter.onAddClick()
                    }
                }
            }
        }
    }
}
