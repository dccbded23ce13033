/*
 * Builds a one-item list of Moment.MemberInfoEmpty that stands in when there are no member videos.
 */
package vn.belvelin.camera.domain.entities.familiarFaces.memberInfo

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.presentation.inf.DefaultImg

fun buildEmptyMemberVideos(context: Context): List<Moment.MemberInfoEmpty> {
    val emptyVideoUrl = DefaultImg.getUrl(DefaultImg.MEMBER_VIDEOS_EMPTY)
    // The entry takes the fixed id "006" and 0L as its last argument; the context is used only for
    // the localized description.
    return listOf(
        Moment.MemberInfoEmpty(
            "006",
            emptyVideoUrl,
            context.getString(R.string.v5_text_des_member_videos_empty),
            0L
        )
    )
}
