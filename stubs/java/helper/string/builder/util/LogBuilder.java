/*
 * Stand-in for the camera vendor's SDK (helper.string.builder.util.LogBuilder): starts the StringBuilder its
 * log lines are built with.
 */
package helper.string.builder.util;

public class LogBuilder {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
