/*
 * Empty class with no fields or methods; it carries no data.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.place.both;

public class RPlaceWithCamera {
}
