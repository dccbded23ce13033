/*
 * Annotation with no elements, retained only in source, so it is absent from class files and at
 * runtime.
 */
package vn.belvelin.camera.presentation.inf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Reason {
}
