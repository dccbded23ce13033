/*
 * Decides whether an old and a new Video2Info position hold the same content by comparing device
 * ids. The old item is read from the adapter's current items and the new one from the list passed
 * in.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.adapter

import vn.belvelin.camera.lib.video2.obj.Video2Info
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class VideoViewAdapterDiffCallback(
    private val list: ArrayList<Video2Info>,
    private val adapter: VideoViewAdapter,
    list1: ArrayList<Video2Info>,
) : BaseDiff<Video2Info>(list1, list) {
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This is a plain equality of device ids. A missing item on both sides compares null to
        // null and counts as a match, while a missing item on one side only is a mismatch.
        return !(adapter.getItemOrNull(oldItemPosition)?.deviceId != adapter.getItemFrom(newItemPosition, list)?.deviceId)
    }
}
