package vn.belvelin.camera.widgets.viewEmpty;

/**
 * What a home header row shows: texts, their sizes in px, colour and font resource ids, the
 * icon's visibility and whether the row is enabled.
 */
public class HeaderHomeState {
    public final String key;
    public final String title, subtitle;
    public final int titleTextSize, subtitleTextSize;
    public final int titleColorRes, subtitleColorRes;
    public final int titleFontRes, subtitleFontRes;
    public final int iconVisibility;
    public final boolean enabled;

    public HeaderHomeState(Builder builder) {
        key = builder.key;
        title = builder.title;
        subtitle = builder.subtitle;
        titleTextSize = builder.titleSize;
        subtitleTextSize = builder.subtitleSize;
        titleColorRes = builder.titleColor;
        subtitleColorRes = builder.subtitleColor;
        titleFontRes = builder.titleFont;
        subtitleFontRes = builder.subtitleFont;
        iconVisibility = builder.visibility;
        enabled = builder.enabled;
    }

    public static class Builder {
        public String key;
        public String title, subtitle;
        public int titleSize, subtitleSize;
        public int titleColor, subtitleColor;
        public int titleFont, subtitleFont;
        public int visibility;
        public boolean enabled;
    }
}
