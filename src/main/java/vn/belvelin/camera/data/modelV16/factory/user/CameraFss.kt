package vn.belvelin.camera.data.modelV16.factory.user

import android.os.Parcelable
import com.google.gson.GsonBuilder
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraFss(
    val serial: String,
    val cameraName: String,
    val userName: String,
    val password: String,
    var enabled: Boolean,
    var motionInfo: MotionInfo,
    val sdInfo: SDInfo
) : Parcelable{
    /**
     * Joins serial, user name and password with spaces before hashing. Equal credentials give
     * equal values, but different ones may collide.
     */
    fun credentialsHash(): Int = "$serial $userName $password".hashCode()

    /**
     * Builds a new Gson on each call and writes every field as JSON, the password masked.
     */
    override fun toString(): String {
        return GsonBuilder().create().toJson(copy(password = "****"))
    }
}
