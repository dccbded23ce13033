/*
 * Describes a place as shown to a user: name, location, description, type codes, camera count,
 * permission and owner flag. Three constructors cover different amounts of known data. Name, city
 * and address are final and fixed at construction, while the other fields stay mutable.
 */
package vn.belvelin.camera.data.model.local.v3;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class PlaceOfUser extends ObjClone {

    public final String placeName;
    public int ownerType;

    public final String city;
    public final String address;
    public String description;

    public int placeType;


    public int cameraCount;

    public int permission;

    public boolean isOwner;


    /**
     * Short form: ownerType and placeType are both fixed at 8, while cameraCount stays 0 and
     * isOwner stays false.
     */
    public PlaceOfUser(String placeName, String city, String address, String description, int permission) {
        this.placeName = placeName;
        this.ownerType = 8;
        this.city = city;
        this.address = address;
        this.description = description;
        this.placeType = 8;
        this.permission = permission;
    }

    public PlaceOfUser(String placeName, String city, String address, String description, int placeType, int ownerType, int cameraCount, int permission, boolean isOwner) {
        this.placeName = placeName;
        this.ownerType = ownerType;
        this.city = city;
        this.address = address;
        this.description = description;
        this.placeType = placeType;
        this.cameraCount = cameraCount;
        this.permission = permission;
        this.isOwner = isOwner;
    }

    /**
     * Minimal form: description stays null, placeType, cameraCount and permission stay 0, and
     * isOwner stays false.
     */
    public PlaceOfUser(int ownerType, String placeName, String city, String address) {
        this.placeName = placeName;
        this.city = city;
        this.address = address;
        this.ownerType = ownerType;
    }




}
