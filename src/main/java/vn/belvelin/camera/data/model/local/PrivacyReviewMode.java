package vn.belvelin.camera.data.model.local;

import java.util.List;

import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;

/**
 * One privacy-review mode as the list shows it: the users in that mode, its title, description and
 * picture. type 0 is the managing mode, 1 the paired mode.
 */
public class PrivacyReviewMode {
    public final List<UserProfileModeDto> list;
    public final String title;
    public final String description;
    public final String icon;
    public final int type;

    public PrivacyReviewMode(List<UserProfileModeDto> list, String title, String description, String icon, int type) {
        this.list = list;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.type = type;
    }
}
