/*
 * One page of FAQ results: the current page number, the total page count and the entries. When
 * parcelled, each entry is handled by SupportFaqContent's own parcel code.
 */
package vn.belvelin.camera.data.model.server.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportFaqContentList implements Parcelable {
    public static final Creator<SupportFaqContentList> CREATOR = new Creator<SupportFaqContentList>() {
        @Override
        public SupportFaqContentList createFromParcel(Parcel in) {
            return new SupportFaqContentList(in);
        }

        @Override
        public SupportFaqContentList[] newArray(int size) {
            return new SupportFaqContentList[size];
        }
    };
    @Expose
    @SerializedName("page_total")
    public int pageTotal;
    @Expose
    @SerializedName("faq")
    public List<SupportFaqContent> faqModelList;
    @Expose
    @SerializedName("current_page")
    public int currentPage;

    public SupportFaqContentList(Parcel in) {
        // Reads pageTotal, then the list, then currentPage, the same order writeToParcel uses. The
        // list comes back as an ArrayList built with the entry CREATOR.
        pageTotal = in.readInt();
        faqModelList = in.createTypedArrayList(SupportFaqContent.CREATOR);
        currentPage = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageTotal);
        // writeTypedList writes the list size and then each entry through its own writeToParcel. A
        // null list is written as -1 and read back as null.
        dest.writeTypedList(faqModelList);
        dest.writeInt(currentPage);
    }

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
