/*
 * Holds one shared StrangerPackageData in a static field that starts null; the class adds no other
 * state or methods.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

public class StrangerPackageData {
    public static StrangerPackageData instance;
}
