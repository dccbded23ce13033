/*
 * Immutable header entry holding a fixed type tag and a visibility flag, both set once at
 * construction.
 */
package vn.belvelin.camera.data.model.local.v3;

public class HeaderDataTypes {

    // always 0 for a header item
    public final int type;

    public final boolean visible;

    public HeaderDataTypes(boolean visible) {
        type = 0;
        this.visible = visible;
    }
}
