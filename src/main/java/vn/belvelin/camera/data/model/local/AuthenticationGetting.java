/*
 * Empty class with no fields or methods; it carries no data.
 */
package vn.belvelin.camera.data.model.local;

public class AuthenticationGetting {
}
