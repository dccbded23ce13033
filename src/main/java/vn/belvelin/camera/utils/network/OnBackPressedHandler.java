/*
 * A single-method interface whose callback returns a boolean when back is pressed.
 */
package vn.belvelin.camera.utils.network;

public interface OnBackPressedHandler {
    boolean onBackPressed();
}
