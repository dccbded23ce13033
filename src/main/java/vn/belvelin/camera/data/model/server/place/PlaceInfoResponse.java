/*
 * Holds a place record that Gson parses from a server response and turns it into two smaller view
 * models. One is a search entry with only the id and name. The other is a PlaceInfo that adds an
 * owner flag and a shared marker. Both conversions copy placeId and placeName; the caller supplies
 * the sharing state and, in one variant, the id to compare against for ownership.
 */
package vn.belvelin.camera.data.model.server.place;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class PlaceInfoResponse {

    @Expose
    @SerializedName("name")
    private String placeName;

    @Expose
    @SerializedName("place_id")
    private String placeId;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("owner")
    private boolean owner;

    public final PlaceInfoSearch toSearchInfo() {
        return new PlaceInfoSearch(placeId, placeName);
    }

    public final PlaceInfo toPlaceInfoForUser(String userId, boolean isShared) {
        return new PlaceInfo(placeId, placeName, userId, isShared);
    }

    /**
     * Leaves the ownership check to the PlaceInfo constructor, which compares the current user
     * name from FUserFactory against the id.
     */
    public final PlaceInfo  toPlaceInfoForCurrentUser(boolean isShared) {
        return new PlaceInfo(placeId, placeName, isShared);
    }

    /**
     * True when placeId is not empty.
     */
    public final boolean hasPlaceId() {
        // StringUtils.isEmpty treats null as empty, so this returns false for both null and "".
        return !StringUtils.isEmpty(placeId);
    }

    @Override
    public final String toString() {
        // A plain Gson ignores @Expose, so every non-null field of this object is written.
        return new GsonBuilder().create().toJson(this);
    }

    public static class PlaceInfo {

        public final String placeName;
        public final String placeId;
        public final int metadata;
        public boolean owner;

        public PlaceInfo(String id, String name, boolean isShared) {
            placeId = id;
            placeName = name;
            // The check is an exact, case-sensitive string match against the id passed in.
            owner = FUserFactory.getInstance().getUserName().equals(id);
            // metadata is set to 32 for a shared place and to 0 otherwise; no other value is
            // assigned.
            metadata = isShared ? 32 : 0;
        }

        public PlaceInfo(String placeId, String placeName, String ownerCode, boolean isShared) {
            this.placeId = placeId;
            this.placeName = placeName;
            // equals is called on ownerCode, so it must not be null; a null placeId just gives
            // false.
            owner = ownerCode.equals(placeId);
            metadata = isShared ? 32 : 0;
        }
    }

    public static class PlaceInfoSearch extends ObjClone {

        public final String placeId;
        public final String placeName;
        public String query;

        public PlaceInfoSearch(String placeId, String placeName) {
            this.placeId = placeId;
            this.placeName = placeName;
            // query starts as an empty string rather than null, so it can be read before anything
            // assigns it.
            query = "";
        }
    }
}
