/*
 * Annotation type with no elements, kept in class files under the default retention.
 */
package vn.belvelin.camera.presentation.switchProfilePlace;

public @interface TypeSwitch {
}
