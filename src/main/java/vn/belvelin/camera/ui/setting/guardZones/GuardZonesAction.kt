/*
 * Lists every input the guard-zone screen can send to GuardZonesContract.Presenter.dispatch;
 * because the class is sealed, the presenter can handle all cases exhaustively.
 */
package vn.belvelin.camera.ui.setting.guardZones

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

sealed class GuardZonesAction {
    data class OnExtra(val args: Bundle?) : GuardZonesAction()
    data class FetchGuardZonesAction(val measuredHeight: Int?, val measuredWidth: Int?) : GuardZonesAction()
    /**
     * These cases hold the caller's ArrayList itself, so changing that list after dispatch also
     * changes what the action carries.
     */
    data class OnCreateOptionsMenuAction(val activeZones: ArrayList<Int>) : GuardZonesAction()
    data class OnClickMenuOptionAction(val activeZones: ArrayList<Int>) : GuardZonesAction()
    data class OnUpdateGuardZoneAction(val activeZones: ArrayList<Int>) : GuardZonesAction()
    data class FetchLastViewAction(val imageView: ImageView?) : GuardZonesAction()
    data class OnTouchGridAction(val activeZones: ArrayList<Int>) : GuardZonesAction()
    data class OnSaveMediaFileSuccess(val imageView: ImageView, val path:String) : GuardZonesAction()
    /**
     * Both fields are var, so changing seq or uri after creation also changes equals and hashCode.
     */
    data class OnSaveMediaLastViewAction(var seq: Int = 0, var uri: Uri) : GuardZonesAction()
    object OnFetchUpdateGuardZoneAction : GuardZonesAction()
    object OnDiscardChangesAllAction : GuardZonesAction()
    object OnDeleteAllAction : GuardZonesAction()
}
