/*
 * Empty class with no fields or methods, so Gson would serialise it as an empty object.
 */
package vn.belvelin.camera.data.modelV16.global.userAccessControl;

public class UserCameraUnshareParam
{

}
