/*
 * Models selectable items as a sealed Parcelable hierarchy, so one Parcel can carry any of the
 * four kinds. Each subclass passes its own fields up to the shared id, title, content and actived
 * properties, sometimes under another name, for example a Camera's serial becomes its id. Each
 * subclass also parcels itself by hand: writeToParcel puts fields in a fixed order, and the Parcel
 * constructor or CREATOR reads them back in that same order. In the base class only actived is
 * mutable, so a selection can be toggled on an existing instance.
 */
package vn.belvelin.camera.ui.reviewOrder.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString

/**
 * title and content default to empty, so a subclass that does not pass them always reports empty
 * values: ReviewOrder passes neither, and Notice passes no title.
 */
sealed class Choose(
    open val id: String,
    open val title: String = "",
    open val content: String = "",
    open var actived: Boolean
) : Parcelable {

    /**
     * The serial doubles as the id. As a data class, equality compares serial, title, content and
     * actived.
     */
    data class Camera(
        val serial: String,
        override val title: String,
        override val content: String,
        override var actived: Boolean
    ) : Choose(serial, title, content, actived) {

        /**
         * Reads in the order writeToParcel writes. A null string in the Parcel throws at the !!
         * check, because all three strings are required.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serial)
            parcel.writeString(title)
            parcel.writeString(content)
            // Booleans travel as ints: 1 or 0 is written, and any nonzero value reads back as
            // true.
            parcel.writeInt(if (actived) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Camera> {
            override fun createFromParcel(parcel: Parcel): Camera =
                Camera(parcel)

            override fun newArray(size: Int): Array<Camera?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries only an id and a type. The type is exposed as content, the title stays empty and
     * actived starts false.
     */
    data class Notice(
        override val id: String,
        val type: String
    ) : Choose(id = id, content = type, actived = false) {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Only id and content are written, matching the two-string constructor. actived is not
         * written, so a Notice set to true comes back false after a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(content)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel): Notice =
                Notice(parcel)

            override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
        }
    }

    data class Upgrade(
        override val id: String,
        override val title: String,
        override val content: String,
        override var actived: Boolean,
        val upgrade: Boolean
    ) : Choose(id = id, title = title, content = content, actived = actived) {

        /**
         * Convenience form that always starts unselected. The CREATOR still needs the primary
         * constructor to restore a saved actived.
         */
        constructor(
            id: String,
            title: String,
            content: String,
            upgrade: Boolean
        ) : this(
            id = id,
            title = title,
            content = content,
            actived = false,
            upgrade = upgrade
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeInt(if (actived) 1 else 0)
            // upgrade is written after actived, and the CREATOR reads the two ints in this same
            // order. Swapping either side would exchange the flags.
            parcel.writeInt(if (upgrade) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Upgrade> {
            override fun createFromParcel(parcel: Parcel): Upgrade {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val content = parcel.readString()!!
                val isActived = parcel.readInt() != 0
                val isUpgrade = parcel.readInt() != 0
                return Upgrade(id, title, content, isActived, isUpgrade)
            }

            override fun newArray(size: Int): Array<Upgrade?> = arrayOfNulls(size)
        }
    }

    /**
     * The id is built once from vals, so it does not follow later changes to packageLabel or
     * actived. For example, validFrom "A", validTill "B" and cameraName "Cam" give "A - B Cam".
     * With all defaults the id is " -  ", not empty.
     */
    data class ReviewOrder(
        val cameraName: String = "",
        var packageLabel: Int = ftel.cmr.camera.R.string.app_name,
        val packageName: String = "",
        val subscription: String = "",
        val validFrom: String = "",
        val validTill: String = "",
        val styleString: List<StyleString> = emptyList(),
        override var actived: Boolean = false
    ) : Choose(
        id = "${validFrom} - ${validTill} ${cameraName}",
        actived = actived
    ) {

        /**
         * Positional reads mirror writeToParcel. The list arrives as a count followed by that many
         * StyleString entries, each read through StyleString's own creator, and a count of 0 gives
         * an empty list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<StyleString>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcelableCreator<StyleString>().createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cameraName)
            parcel.writeInt(packageLabel)
            parcel.writeString(packageName)
            parcel.writeString(subscription)
            parcel.writeString(validFrom)
            parcel.writeString(validTill)
            // The count goes first so the reader knows how many entries follow. Each item writes
            // itself inline, so StyleString's own write and read must stay in step.
            parcel.writeInt(styleString.size)
            for (item in styleString) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (actived) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ReviewOrder> {
            override fun createFromParcel(parcel: Parcel): ReviewOrder {
                return ReviewOrder(parcel)
            }

            override fun newArray(size: Int): Array<ReviewOrder?> = arrayOfNulls(size)
        }
    }


}
