/*
 * Interface that declares no members and only serves as a type.
 */
package vn.belvelin.camera.widgets.recycler;

public interface PagSize {
}
