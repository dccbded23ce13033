/*
 * Stand-in for the camera vendor's SDK (com.lib.sdk.bean.StringUtils): its null-or-empty test.
 */
package com.lib.sdk.bean;

public class StringUtils {
    public static boolean isStringNULL(String s) {
        return s == null || s.isEmpty();
    }
}
