/*
 * Declares an empty marker interface with no constants or methods.
 */
package vn.belvelin.camera.ui.result;

public interface ResultType {}
