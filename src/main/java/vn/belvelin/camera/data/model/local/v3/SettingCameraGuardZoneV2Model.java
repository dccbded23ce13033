/*
 * An immutable grid cell record: id, x and y are set once by the constructor and never change.
 */
package vn.belvelin.camera.data.model.local.v3;

/**
 * One cell of the guard-zone grid: its id, numbered row by row from 0, and the pixel position of
 * its top-left corner on the preview.
 */
public class SettingCameraGuardZoneV2Model {
    public final int id;
    public final int x;
    public final int y;

    public SettingCameraGuardZoneV2Model(int id, int x, int y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
