/*
 * Pairs an auto-play setting id with its label. Only selected is mutable, so the list can move the
 * choice in place.
 */
package vn.belvelin.camera.data.model.local.v3;

/**
 * One auto-play choice as the settings list shows it: the stored setting id, its label and
 * whether it is the one chosen.
 */
public class AutoPlaySettingsConfig {
    public final int id;
    public final String title;
    public boolean selected;

    public AutoPlaySettingsConfig(int id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }
}
