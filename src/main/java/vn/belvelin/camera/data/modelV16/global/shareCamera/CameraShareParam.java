/*
 * Request body that Gson serialises to share a camera, named by its serial, with a list of
 * sharers; from_suggestion is sent as false unless a caller sets it.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CameraShareParam
{

  @SerializedName("serial")
  public String serial;

  @SerializedName("sharers")
  public List<SharerParam> sharers;

  @SerializedName("from_suggestion")
  public Boolean from_suggestion = false;

  public CameraShareParam(String serial, ArrayList<SharerParam> sharers)
  {
    this.serial = serial;
    this.sharers = sharers;
  }
}
