/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package vn.belvelin.camera.ui.familiarFacesV1;

public interface FamiliarDetect {
}
