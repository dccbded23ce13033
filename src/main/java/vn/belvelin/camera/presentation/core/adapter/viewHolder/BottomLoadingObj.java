/*
 * Empty marker item that stands for a loading row at the bottom of a list.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

public class BottomLoadingObj {
}
