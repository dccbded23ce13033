/*
 * Declares an empty public interface with no members.
 */
package vn.belvelin.camera.presentation.inf;

public interface AreaCode {
}
