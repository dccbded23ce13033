/*
 * Parcelable record for one full recorded video: camera id and name, a date, a time, a selected
 * flag and PlaybackInfo. The argument constructor normalizes the date to midnight. The parcel
 * round trip keeps whatever date was stored. toString renders the whole record, including
 * playbackInfo, as JSON with Gson.
 */
package vn.belvelin.camera.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import vn.belvelin.camera.domain.entities.PlaybackInfo;

public class VideoFullRecordLocal implements Parcelable {

    public final String cameraId;
    // Ngày và giờ của video
    public String date;
    public final String time;
    // Một số thông tin đi kèm
    public final String cameraName;
    public final boolean selected;
    public final PlaybackInfo playbackInfo;

    public VideoFullRecordLocal(
            String cameraId,
            String cameraName,
            String date,
            String time,
            PlaybackInfo playbackInfo) {
        this.cameraId = cameraId;
        this.cameraName = cameraName;
        this.date = date;
        this.time = time;
        // Splits on single spaces. When there are exactly two parts, the time part is replaced, so
        // "A B" becomes "A 00:00:00". "A" alone, "A B C", or a null date stays as given. The time
        // argument is stored separately and left unchanged.
        if (date != null) {
            final String[] split = date.split(" ");
            if (split.length == 2) {
                this.date = String.format("%s 00:00:00", split[0]);
            }
        }
        // Every instance built here starts unselected. Only the parcel path can carry true.
        this.selected = false;
        this.playbackInfo = playbackInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(cameraId);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(cameraName);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(playbackInfo, flags);
    }

    /**
     * Reads in the same order writeToParcel writes: four strings, a byte, then the PlaybackInfo
     * parcelable loaded with its own class loader. The date is not normalized again here.
     */
    public VideoFullRecordLocal(Parcel in) {
        cameraId = in.readString();
        date = in.readString();
        time = in.readString();
        cameraName = in.readString();
        selected = in.readByte() != 0;
        playbackInfo = in.readParcelable(PlaybackInfo.class.getClassLoader());
    }

    public static final Creator<VideoFullRecordLocal> CREATOR = new Creator<VideoFullRecordLocal>() {
        @Override
        public VideoFullRecordLocal createFromParcel(Parcel in) {
            return new VideoFullRecordLocal(in);
        }

        @Override
        public VideoFullRecordLocal[] newArray(int size) {
            return new VideoFullRecordLocal[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
