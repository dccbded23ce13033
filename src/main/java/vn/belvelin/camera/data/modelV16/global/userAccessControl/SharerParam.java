/*
 * Empty class with no fields or methods, separate from the shareCamera SharerParam of the same
 * name.
 */
package vn.belvelin.camera.data.modelV16.global.userAccessControl;

public class SharerParam
{

}
