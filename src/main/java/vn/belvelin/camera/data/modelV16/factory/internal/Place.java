/*
 * Holds a place name, address and detail text as immutable strings and lets Android pass them
 * between components in a Parcel. writeToParcel writes the three strings, and CREATOR rebuilds a
 * Place from them through the Parcel constructor.
 */
package vn.belvelin.camera.data.modelV16.factory.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class Place implements Parcelable
{

    public static final Creator<Place> CREATOR = new Creator()
    {
        public Place createFromParcel(Parcel parcel)
        {
            return new Place(parcel);
        }

        public Place[] newArray(int i)
        {
            return new Place[i];
        }
    };
    public final String address;
    public final String placeDetail;
    public final String placeName;

    public Place(String placeName, String address, String placeDetail)
    {
        super();
        this.placeName = placeName;
        this.address = address;
        this.placeDetail = placeDetail;
    }

    /**
     * Reads the strings in the same order that writeToParcel writes them (name, address, detail).
     * If one order changes without the other, the fields come back swapped.
     */
    public Place(Parcel parcel)
    {
        super();
        placeName = parcel.readString();
        address = parcel.readString();
        placeDetail = parcel.readString();
    }


    public int describeContents()
    {
        return 0x0;
    }


    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(placeName);
        parcel.writeString(address);
        parcel.writeString(placeDetail);
    }
}
