/*
 * Gson-mapped group of access entries with a name and numeric type; all fields nullable.
 */
package vn.belvelin.camera.presentation.entities.user

import com.google.gson.annotations.SerializedName

data class GroupAccessProfileDto(
  @SerializedName("group_data")
  var data: List<AccessProfileDataDto>?,
  @SerializedName("type")
  var type: Int?,
  @SerializedName("group_name")
  var groupName: String?
)
