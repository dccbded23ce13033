/*
 * Describes a selectable topic with a title, a description and an integer type code from TypeEnt,
 * and builds the default topic list from string resources. It extends BaseModelSelect and is
 * Parcelable.
 */
package vn.belvelin.camera.presentation.entities

import android.content.Context
import android.os.Parcelable
import ftel.cmr.camera.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicInfo(
    val title: String,
    val descriptor: String,
    val type: Int,
) : BaseModelSelect(),
    Parcelable {

    companion object {
        /**
         * Builds a new list on every call, with two entries in a fixed order: the create topic
         * first, then the renew topic. Titles and descriptions are read from the given context's
         * resources.
         */
        fun getDefaultTopics(context: Context): ArrayList<TopicInfo> {
            val list: ArrayList<TopicInfo> = arrayListOf()

            val titleTopicCreate =
                context.getString(R.string.text_review_order_ent_content_create_sme)

            list.add(
                TopicInfo(
                    titleTopicCreate,
                    context.getString(R.string.text_review_order_ent_des_create_sme),
                    TypeEnt.CREATE.type
                )
            )

            val titleTopicRenew =
                context.getString(R.string.text_review_order_ent_content_renew_sme)

            list.add(
                TopicInfo(
                    titleTopicRenew,
                    context.getString(R.string.text_review_order_ent_des_renew_sme),
                    TypeEnt.RENEW.type
                )
            )

            return list
        }
    }

    /**
     * The no-argument constructor gives an empty title and description and the RENEW type code
     * (1).
     */
    constructor() : this(
        "", "", TypeEnt.RENEW.type
    )

}
