/*
 * Interface with no members, so implementing it requires no methods.
 */
package vn.belvelin.camera.ui.reviewOrder.list;

public interface GiftType {
}
