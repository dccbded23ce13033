/*
 * Declares an empty interface with no methods or constants.
 */
package vn.belvelin.camera.lib.video2;

public interface FunPlayerMessage {
}
