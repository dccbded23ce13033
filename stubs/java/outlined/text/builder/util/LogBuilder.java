/*
 * Stand-in for the camera vendor's SDK (outlined.text.builder.util.LogBuilder): starts the StringBuilder its
 * log lines are built with.
 */
package outlined.text.builder.util;

public class LogBuilder {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
