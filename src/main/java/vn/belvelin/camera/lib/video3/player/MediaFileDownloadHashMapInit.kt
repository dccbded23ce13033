/*
 * Supplies a fresh, empty map of downloads keyed by Int; the LinkedHashMap keeps iteration in
 * insertion order.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload


internal object MediaFileDownloadHashMapInit : Function0<HashMap<Int, MediaFileDownload>> {
    override fun invoke(): HashMap<Int, MediaFileDownload> {
        return LinkedHashMap()
    }
}
