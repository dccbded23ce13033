/*
 * Declares an empty marker interface with no methods, which listener types can implement.
 */
package vn.belvelin.camera.presentation.core;

public interface AbsListener {
}
