/*
 * Gson model for a response that holds two lists of sharer entries, under the keys sharer and
 * suggestion.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharedMemberResponse
{
  @SerializedName("sharer")
  List<SharerResponse> sharer;

  @SerializedName("suggestion")
  List<SharerResponse> suggestion;
}
