/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package vn.belvelin.camera.presentation.core.clone;

public class ListClone {
}
