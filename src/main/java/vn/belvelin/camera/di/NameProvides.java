/*
 * Declares an empty interface that has no members to implement.
 */
package vn.belvelin.camera.di;

public interface NameProvides {
}
