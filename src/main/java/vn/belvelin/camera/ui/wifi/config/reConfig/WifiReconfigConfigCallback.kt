/*
 * Bottom-sheet listener for the "configure" option. Its only behaviour is in onClear, which
 * forwards to the fragment's host through callBack. Every other BottomSheetCallback method is
 * implemented as a no-op, because the interface requires them all. It is attached only when the
 * fragment opens a sheet for an option id other than the setup code.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig

import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback

class WifiReconfigConfigCallback(private val fragment: WifiReconfigFragment) : BottomSheetCallback {
    /**
     * This is a safe call, so it does nothing when the host activity did not implement
     * WifiReconfigContract.CallBack.
     */
    override fun onClear() {
        fragment.callBack?.onConfigSelected()
    }

    /**
     * Every remaining override ignores its event and arguments.
     */
    override fun onDataSaved(key: String?, content: String?) {}
    override fun onListUpdated(itemSize: Int, dataList: ArrayList<*>?) {}
    override fun onConfirm() {}
    override fun onItemSelected() {}
    override fun onPositionChanged(position: Int) {}
    override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>?) {}
    override fun onLoadMore() {}
    override fun onNameUpdated(key: String?, value: String?) {}
    override fun onRetry() {}
    override fun onDelete() {}
    override fun onExpand() {}
    override fun onSubmit() {}
    override fun onEdit() {}
    override fun onPlaceSwitched(text: String?) {}
    override fun onRefresh() {}
    override fun onHide() {}
    override fun onCollapse() {}
    override fun onValueChanged(key: String?, value: String?) {}
    override fun onReset() {}
    override fun onInfoChanged(key: String?, value: String?) {}
    override fun onCancel() {}
    override fun onDismiss() {}
    override fun onShow() {}
}
