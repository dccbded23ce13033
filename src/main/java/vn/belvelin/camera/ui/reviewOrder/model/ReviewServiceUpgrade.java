/*
 * Class with no fields or methods, so its instances hold no state.
 */
package vn.belvelin.camera.ui.reviewOrder.model;

public class ReviewServiceUpgrade {
}
