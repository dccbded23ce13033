/*
 * Stand-in for the camera vendor's SDK (com.utils.ViewUtils): dp to pixel conversion of its UI library.
 */
package com.utils;

import android.content.Context;

public class ViewUtils {
    public static int dp2px(Context context, float dp) {
        return XUtils.dp2px(context, dp);
    }
}
