/*
 * Declares an empty public class with no fields or methods.
 */
package vn.belvelin.camera.utils.network;

public class Connectivity {
}
