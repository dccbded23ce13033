/*
 * Declares an empty interface, with no methods or constants, in this package.
 */
package vn.belvelin.camera.utils.date;

public interface DateFormat {
}
