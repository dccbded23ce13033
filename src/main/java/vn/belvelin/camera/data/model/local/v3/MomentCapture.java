/*
 * Declares an empty class with no fields, no methods and only the default constructor.
 */
package vn.belvelin.camera.data.model.local.v3;

public class MomentCapture {
}
