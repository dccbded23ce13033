/*
 * An empty type with no fields or methods, so it carries no data.
 */
package vn.belvelin.camera.data.model.transfer;

public class CameraImageUrlCreateTransfer {}
