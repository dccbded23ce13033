/*
 * Builds the starting header list, which holds a single timeline header entry.
 */
package vn.belvelin.camera.domain.entities.user

import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj

fun createDefaultHeaders(): ArrayList<HeaderObj> {
    return arrayListOf(HeaderObj(R.string.text_time_line, 1, 0))
}
