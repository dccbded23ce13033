/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package vn.belvelin.camera.widgets.toast;

public class ToastManager {
}
