/*
 * Wraps serials, which Gson writes under list_serial; entries may be null.
 */
package vn.belvelin.camera.data.remote.entities

import com.google.gson.annotations.SerializedName

data class SerialsBody(
    @SerializedName("list_serial") val serials: List<String?>
)
