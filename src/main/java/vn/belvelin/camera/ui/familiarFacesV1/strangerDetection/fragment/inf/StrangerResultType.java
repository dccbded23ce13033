/*
 * Empty marker interface that declares no constants or methods for implementers.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.inf;

public interface StrangerResultType {
}
