/*
 * Gson model of a suggested sharer's phone number and name; toString returns the object serialised
 * back to JSON by a default Gson.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera.response;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class UserShareSuggestionListResponse
{

  @SerializedName("phone_number")
  public String phoneNumber;

  @SerializedName("name")
  public String sharerName;

  @Override
  public final String toString()
  {
    return new GsonBuilder().create().toJson(this);
  }
}
