/*
 * Stand-in for the camera vendor's SDK (com.xm.ui.widget.listener.OnSelectedImageListener): told of the
 * image chosen in an XImagesAdapter grid.
 */
package com.xm.ui.widget.listener;

import android.widget.ImageView;

public interface OnSelectedImageListener {
    void OnSelectedImage(ImageView image);
}
