/*
 * Pairs a name with a raw List of images whose element type is not fixed.
 */
package vn.belvelin.camera.data.model.local;

import java.util.List;

public class FamililarImageRow {
    public String name;
    public List images;
}
