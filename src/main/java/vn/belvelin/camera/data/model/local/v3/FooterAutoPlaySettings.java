/*
 * Immutable footer item whose constructor fixes the mode at 1 and picks a string resource for its
 * description text.
 */
package vn.belvelin.camera.data.model.local.v3;

import ftel.cmr.camera.R;

public class FooterAutoPlaySettings {

    public final int descriptionResId;
    public final int mode;

    public FooterAutoPlaySettings() {
        mode = 1;
        descriptionResId = R.string.txt_des_second_auto_play_config;
    }

}
