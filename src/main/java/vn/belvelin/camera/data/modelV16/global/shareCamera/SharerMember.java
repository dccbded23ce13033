/*
 * Immutable pair of a member's name and phone number, set once by the constructor.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera;

public class SharerMember
{

  public final String memberName;

  public final String memberPhone;

  public SharerMember(String memberName, String memberPhone)
  {
    this.memberName = memberName;
    this.memberPhone = memberPhone;
  }
}
