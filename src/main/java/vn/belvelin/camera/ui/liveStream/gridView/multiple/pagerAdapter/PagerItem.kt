/*
 * Identifies one pager page, and its id is the page's item id.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter

data class PagerItem(val id: Int) {
    override fun toString(): String = "PagerItem(id=$id)"
}
