/*
 * Stand-in for the camera vendor's SDK (com.xm.ui.widget.data.RecordInfo): the colour of each record
 * type on the record time line (0 none, 1 normal, 2 alarm, 3 motion, 4 manual).
 */
package com.xm.ui.widget.data;

import android.graphics.Color;

public class RecordInfo {
    public static final int[] color_type = {Color.TRANSPARENT, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE};
}
