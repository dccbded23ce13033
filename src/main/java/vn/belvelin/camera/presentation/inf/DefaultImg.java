package vn.belvelin.camera.presentation.inf;

import app.util.UiHelper;

public interface DefaultImg {
    // Names of the empty-state images on the media server, as the screens pass them to getUrl.
    String FAMILIAR_FACES_EMPTY = "familiar-faces-empty";
    String MEMBER_VIDEOS_EMPTY = "member-videos-empty";

    // The media-server address of the named empty-state image.
    static String getUrl(String name) {
        return UiHelper.getUrl(name);
    }
}
