/*
 * Carries one privacy-review mode card's data to the list, fixed at construction. Its entries are
 * typed only as List<?>, so readers pick the element type from type before casting.
 */
package vn.belvelin.camera.data.model.local;

import java.util.List;

/**
 * One privacy-review mode as the list shows it: its entries, its title, description and picture.
 * type 0 is the managing mode (UserProfileModeDto entries), 1 the paired mode (UserDeviceList entries).
 */
public class PrivacyReviewMode {
    public final List<?> list;
    public final String title;
    public final String description;
    public final String icon;
    public final int type;

    public PrivacyReviewMode(List<?> list, String title, String description, String icon, int type) {
        this.list = list;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.type = type;
    }
}
