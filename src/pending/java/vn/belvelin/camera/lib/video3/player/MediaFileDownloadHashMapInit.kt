package vn.belvelin.camera.lib.video3.player

import kotlin.jvm.functions.Function0

internal object MediaFileDownloadHashMapInit : Function0<HashMap<String, MsgMediaFileDownloadInfo>> {
    override fun invoke(): HashMap<String, MsgMediaFileDownloadInfo> {
        // LinkedHashMap keeps downloads in insertion order.
        return LinkedHashMap()
    }
}
