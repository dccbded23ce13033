/*
 * Holds only a nested listener interface that declares no methods.
 */
package vn.belvelin.camera.data.model.local;

public class DontDisturbData {
    public interface DontDisturbDataListener {
    }
}
