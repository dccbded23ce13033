/*
 * A suggested person to share a camera with: the name and phone are fixed, and the selected flag
 * can change; the class extends ObjClone.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class ShareCameraUserSuggestion extends ObjClone
{

  public final String sharerName;

  public final String sharerPhone;

  public Boolean selected;

  public ShareCameraUserSuggestion(String sharerName, String sharerPhone, Boolean selected)
  {
    this.sharerName = sharerName;
    this.sharerPhone = sharerPhone;
    this.selected = selected;
  }
}
