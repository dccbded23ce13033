/*
 * Gson-mapped record of one access entry, with its label, action, place, camera serial and name,
 * and creation time; every field is nullable, so a key absent from the JSON leaves null.
 */
package vn.belvelin.camera.presentation.entities.user

import com.google.gson.annotations.SerializedName

data class AccessProfileDataDto(
  @SerializedName("action_label")
  var actionLabel: String?,
  @SerializedName("place_id")
  var placeId: String?,
  @SerializedName("serial")
  var serial: String?,
  @SerializedName("label")
  var label: String?,
  @SerializedName("action")
  var action: String?,
  @SerializedName("has_action")
  var hasAction: Boolean?,
  @SerializedName("place_name")
  var placeName: String?,
  @SerializedName("camera_name")
  var cameraName: String?,
  @SerializedName("create_at")
  var createAt: String?
)
