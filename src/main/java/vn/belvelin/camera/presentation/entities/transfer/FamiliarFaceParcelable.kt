/*
 * A sealed family of value types that can be flattened into an Android Parcel and rebuilt from
 * one, each subtype carrying a different set of fields. Every subtype writes its own fields in
 * writeToParcel and reads them back in a Parcel constructor or in its CREATOR, so the read order
 * must match the write order field by field. No type tag is written here, so the reader must
 * already know the concrete subtype, as Parcel.writeParcelable and readParcelable arrange by
 * recording the class name. Two subtypes have no fields and exist as one shared instance each, and
 * booleans travel as ints.
 */
package vn.belvelin.camera.presentation.entities.transfer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerImages

/**
 * Each subtype names its companion object CREATOR, which Kotlin exposes as a static field of that
 * name on the subtype class, the field Android looks up when it rebuilds a Parcelable from a
 * recorded class name.
 */
sealed class FamiliarFaceParcelable : Parcelable {

    data class OnMemberInfo(
        val memberId: String
    ) : FamiliarFaceParcelable(), Parcelable {
        /**
         * Reads back the single string written by writeToParcel; the non-null assertion throws
         * NullPointerException if the parcel holds a null string at that position.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(memberId)
        }

        /**
         * Returning 0 reports that the written data holds no file descriptors or other special
         * objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel hands the parcel to the secondary constructor, which does the reading,
         * and newArray gives the null-filled array Android uses for typed arrays of this type.
         */
        companion object CREATOR : Parcelable.Creator<OnMemberInfo> {
            override fun createFromParcel(parcel: Parcel): OnMemberInfo {
                return OnMemberInfo(parcel)
            }

            override fun newArray(size: Int): Array<OnMemberInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OnStrangerInfo(
        val strangerId: String,
        val images: List<StrangerImages>,
        val cameraName: String,
        val timestamp: Long
    ) : FamiliarFaceParcelable(), Parcelable {
        /**
         * Reads in write order: id, image count, then that many images rebuilt one after another
         * by the StrangerImages creator, then camera name and timestamp. With two images the
         * parcel holds a string, the int 2, the fields of image one, the fields of image two, a
         * string and a long; with an empty list the count is 0 and no image is read.
         */
        constructor(parcel: Parcel) : this(
            strangerId = parcel.readString()!!,
            images = List(parcel.readInt()) { parcelableCreator<StrangerImages>().createFromParcel(parcel) },
            cameraName = parcel.readString()!!,
            timestamp = parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(strangerId)
            // The images are written as a count followed by each item
            parcel.writeInt(images.size)
            for (image in images) {
                // Items are written without a class name, so the reader must use the
                // StrangerImages creator directly and cannot handle subclasses.
                image.writeToParcel(parcel, flags)
            }
            // The camera name and timestamp come after the images, so the reader reaches them only
            // after consuming exactly images.size items.
            parcel.writeString(cameraName)
            parcel.writeLong(timestamp)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnStrangerInfo> {
            override fun createFromParcel(parcel: Parcel): OnStrangerInfo {
                return OnStrangerInfo(parcel)
            }

            override fun newArray(size: Int): Array<OnStrangerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field has a default, so callers can build it from named arguments alone; the name and
     * contact fields are var, so holders can change them in place, and writeToParcel records
     * whatever values they hold at that moment.
     */
    data class OnProfileInformation(
        val strangerId: String = "",
        var name: String = "",
        var relationship: Int = 0,
        var dateOfBirth: Long = 0L,
        var phone: String = "",
        var email: String = "",
        var address: String = "",
        val imageLeft: String = "",
        val imageMid: String = "",
        val imageRight: String = "",
        val isAdded: Boolean = true,
        val hasPassedStrangerInfo: Boolean = false,
    ) : FamiliarFaceParcelable(), Parcelable {

        /**
         * Reads twelve values in the same order writeToParcel writes them; a new field must go at
         * the same position in both places, or every later value is read from the wrong place in
         * the parcel.
         */
        constructor(parcel: Parcel) : this(
            strangerId = parcel.readString()!!,
            name = parcel.readString()!!,
            relationship = parcel.readInt(),
            dateOfBirth = parcel.readLong(),
            phone = parcel.readString()!!,
            email = parcel.readString()!!,
            address = parcel.readString()!!,
            imageLeft = parcel.readString()!!,
            imageMid = parcel.readString()!!,
            imageRight = parcel.readString()!!,
            isAdded = parcel.readInt() != 0,
            hasPassedStrangerInfo = parcel.readInt() != 0,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(strangerId)
            parcel.writeString(name)
            parcel.writeInt(relationship)
            parcel.writeLong(dateOfBirth)
            parcel.writeString(phone)
            parcel.writeString(email)
            parcel.writeString(address)
            parcel.writeString(imageLeft)
            parcel.writeString(imageMid)
            parcel.writeString(imageRight)
            // Each boolean becomes 1 or 0, and the constructor turns any nonzero int back into
            // true, so isAdded true is written as 1 and read back as true.
            parcel.writeInt(if (isAdded) 1 else 0)
            parcel.writeInt(if (hasPassedStrangerInfo) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnProfileInformation> {

            override fun createFromParcel(parcel: Parcel): OnProfileInformation {
                return OnProfileInformation(parcel)
            }

            override fun newArray(size: Int): Array<OnProfileInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no data; the private constructor leaves the instance held by CREATOR as the only
     * object of this type, and since this is not a data class, equality is by identity, which that
     * single instance keeps consistent.
     */
    class OnFromSettings private constructor() : FamiliarFaceParcelable(), Parcelable {

        /**
         * Writes a placeholder int so the object occupies space in the parcel; createFromParcel
         * reads and drops it to keep the read position in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnFromSettings> {
            val instance = OnFromSettings()

            /**
             * Returns the shared instance instead of building one, so every decoded value is the
             * same object as any other value of this type.
             */
            override fun createFromParcel(parcel: Parcel): OnFromSettings {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<OnFromSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OnFromLiveStream(
        val serial: String,
        val areaId: String
    ) : FamiliarFaceParcelable(), Parcelable {
        /**
         * Reads serial and then areaId, the positional order writeToParcel uses; both are strings,
         * so swapping either side would exchange them without any error.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serial)
            parcel.writeString(areaId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnFromLiveStream> {
            override fun createFromParcel(parcel: Parcel): OnFromLiveStream {
                return OnFromLiveStream(parcel)
            }

            override fun newArray(size: Int): Array<OnFromLiveStream?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OnViewPhotoUploaded(
        val leftPhoto: String,
        val midPhoto: String,
        val rightPhoto: String
    ) : FamiliarFaceParcelable(), Parcelable {

        constructor(parcel: Parcel) : this(
            leftPhoto = parcel.readString()!!,
            midPhoto = parcel.readString()!!,
            rightPhoto = parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(leftPhoto)
            parcel.writeString(midPhoto)
            parcel.writeString(rightPhoto)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnViewPhotoUploaded> {
            override fun createFromParcel(parcel: Parcel): OnViewPhotoUploaded {
                return OnViewPhotoUploaded(parcel)
            }

            override fun newArray(size: Int): Array<OnViewPhotoUploaded?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as OnFromSettings: no fields, one shared instance reachable as Unknown.instance,
     * and a placeholder int written on one side and read and discarded on the other.
     */
    class Unknown private constructor() : FamiliarFaceParcelable(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Unknown> {
            val instance = Unknown()

            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gets Parcelable through FamiliarFaceParcelable rather than listing it again, and its CREATOR
     * is found by class name like the others.
     */
    data class OnViewPhoto(
        val absolutePathFile: String,
        val faceLeft: Boolean = false,
        val faceFront: Boolean = false,
        val faceRight: Boolean = false,
    ) : FamiliarFaceParcelable() {
        /**
         * Arguments are positional: the path string, then the faceLeft, faceFront and faceRight
         * flags as ints in that order, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(absolutePathFile)
            parcel.writeInt(if (faceLeft) 1 else 0)
            parcel.writeInt(if (faceFront) 1 else 0)
            parcel.writeInt(if (faceRight) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnViewPhoto> {
            override fun createFromParcel(parcel: Parcel): OnViewPhoto {
                return OnViewPhoto(parcel)
            }

            override fun newArray(size: Int): Array<OnViewPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OnTakePhoto(
        val takeOnlyOnePhoto: Boolean,
        val faceLeft: Boolean = false,
        val faceFront: Boolean = false,
        val faceRight: Boolean = false
    ) : FamiliarFaceParcelable() {
        /**
         * All four values are ints, so swapping two reads would raise no error and would only
         * exchange flags silently; the order is takeOnlyOnePhoto, faceLeft, faceFront, faceRight.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (takeOnlyOnePhoto) 1 else 0)
            parcel.writeInt(if (faceLeft) 1 else 0)
            parcel.writeInt(if (faceFront) 1 else 0)
            parcel.writeInt(if (faceRight) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnTakePhoto> {
            override fun createFromParcel(parcel: Parcel): OnTakePhoto {
                return OnTakePhoto(parcel)
            }

            override fun newArray(size: Int): Array<OnTakePhoto?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OnUpdateImageExistingProfile(
        val strangerId: String,
        val familiarId: String
    ) : FamiliarFaceParcelable() {
        /**
         * strangerId is read first and familiarId second; both are Strings, so reversing either
         * side would swap the ids without any failure.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(strangerId)
            parcel.writeString(familiarId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnUpdateImageExistingProfile> {
            override fun createFromParcel(parcel: Parcel): OnUpdateImageExistingProfile {
                return OnUpdateImageExistingProfile(parcel)
            }

            override fun newArray(size: Int): Array<OnUpdateImageExistingProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain nested class that does not extend FamiliarFaceParcelable, so it is not one of the
     * sealed subtypes, and an exhaustive when over them needs no branch for it.
     */
    class IdVsKey
}
