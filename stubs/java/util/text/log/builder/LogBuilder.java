/*
 * Stand-in for the camera vendor's SDK (util.text.log.builder.LogBuilder): starts the StringBuilder its
 * log lines are built with.
 */
package util.text.log.builder;

public class LogBuilder {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
