/*
 * Splits the measured preview image into a grid of guard-zone cells once the image has been laid
 * out, then wires that grid to the fragment's views. It runs once per registration, because it
 * unregisters itself on the first pre-draw. The cell size it stores in the fragment's columnCount
 * and rowCount is shared with the adapter, the scale view and the fragment's rectangle handling.
 * It fills presenter.zoneDrafts in row-major order and then restores the scale view's rectangle
 * from presenter.activeZones.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import vn.belvelin.camera.data.model.local.v3.SettingCameraGuardZoneV2Model
import vn.belvelin.camera.ui.setting.guardZonesV2.adapter.GuardZoneV2Adapter

class GuardZonesPreDrawListener(private val fragment: GuardZonesV2Fragment) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val binding = fragment.binding
        // Removing the listener first keeps the grid from being rebuilt, and zoneDrafts from
        // growing again, on every later frame.
        binding.imgPreview.viewTreeObserver.removeOnPreDrawListener(this)
        val imageHeight = binding.imgPreview.measuredHeight
        val imageWidth = binding.imgPreview.measuredWidth
        val presenter = fragment.presenter!!
        // Cell size comes from integer division plus one: a 640-wide image with ratioHeight 16
        // gives 640 / 16 + 1 = 41.
        fragment.columnCount = imageWidth / presenter.ratioHeight + 1
        fragment.rowCount = imageHeight / presenter.ratioWidth + 1

        // Ids run row by row, so a cell's id equals y * ratioHeight + x. This is the ordering that
        // the fragment's onRectChanged relies on.
        var itemId = 0
        for (y in 0 until presenter.ratioWidth) {
            for (x in 0 until presenter.ratioHeight) {
                presenter.zoneDrafts.add(
                    SettingCameraGuardZoneV2Model(
                        itemId++,
                        x * (fragment.columnCount - 1),
                        y * fragment.rowCount
                    )
                )
            }
        }

        fragment.adapter = GuardZoneV2Adapter(fragment.rowCount, fragment.columnCount)
        binding.rvGuardZonesV2.setLayoutManager(GridLayoutManager(fragment.requireContext(), presenter.ratioHeight))
        binding.rvGuardZonesV2.setAdapter(fragment.adapter)
        binding.rvGuardZonesV2.setEnabled(false)
        fragment.adapter.updateItems(presenter.zoneDrafts)

        // The scale view gets the same step sizes used for cell origins: columnCount - 1
        // horizontally and rowCount vertically.
        binding.scaleView.setItemListWidth(fragment.columnCount - 1)
        binding.scaleView.setItemListHeight(fragment.rowCount)
        binding.scaleView.setListener(fragment)

        val columns = fragment.columnCount
        val rows = fragment.rowCount
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        // Restore the rectangle spanning the first and last saved zone cells
        if (presenter.activeZones.size != 0) {
            right = columns - 1
            bottom = rows
            left = presenter.zoneDrafts[presenter.activeZones[0]].x
            top = presenter.zoneDrafts[presenter.activeZones[0]].y
            right += presenter.zoneDrafts[presenter.activeZones[presenter.activeZones.size - 1]].x
            bottom += presenter.zoneDrafts[presenter.activeZones[presenter.activeZones.size - 1]].y
        }
        binding.scaleView.setLeftX(left)
        binding.scaleView.setRightX(right)
        binding.scaleView.setTopY(top)
        binding.scaleView.setBottomY(bottom)
        binding.scaleView.invalidate()

        // Returning true lets the current frame draw.
        return true
    }
}
