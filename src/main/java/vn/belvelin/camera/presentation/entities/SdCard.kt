/*
 * Models SD card entries as a sealed Parcelable family keyed by an integer id: StorageInfo with a
 * title resource and space text, Setting with a toggle and optional recording options, and
 * Progress with a current value.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.data.model.local.SettingAppSmartNotificationLocal

sealed class SdCard(
    open val id: Int
) : Parcelable {

    class SdCardId

    @Parcelize
    data class StorageInfo(
        override val id: Int,
        val idResTitle: Int,
        val space: String = ""
    ) : SdCard(id)

    @Parcelize
    data class Setting(
        override val id: Int,
        val idResGroupName: Int,
        val idResTitle: Int,
        val idResDescription: Int,
        var isEnabled: Boolean,
        val isShowLine: Boolean,
        val type: SettingAppSmartNotificationLocal.TYPE,
        val redundancy: Boolean?,
        val packetLength: Int?,
        val preRecord: Int?,
        val recordMode: String?,
        val timeSection: ArrayList<List<String>>?,
        val mask: ArrayList<List<String>>?
    ) : SdCard(id)

    @Parcelize
    data class Progress(
        override val id: Int,
        val idResTitle: Int,
        val currentProgress: Int
    ) : SdCard(id)

}
