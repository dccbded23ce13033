package vn.belvelin.camera.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Parcelable dialog description built from a BuilderDialog. The parcel order must match between
 * writeToParcel and DialogData(Parcel).
 */
public class DialogData implements Parcelable {
    public final int type;
    /** Tiêu đề alert*/
    public final String title;
    /** Nội dung message (cơ bản)*/
    public final String message;
    /** Text button cho việc lựa chọn khẳng định*/
    public final String positiveText;
    /** Text button cho việc lựa chọn phủ định*/
    public final String negativeText;
    /** Có cho phép dismiss bằng việc nhận nút back không*/
    public final boolean cancelable;
    /** Có cho phép dismiss bằng việc chạm ra vùng ngoài không*/
    public final boolean cancelOnTouchOutside;
    /** tag của dialog đại diện*/
    public final String tag;
    /** Trạng thái cuối*/
    public final boolean showing;
    /** Chứa những dữ liệu ngoài lề*/
    public final Parcelable extra;

    /**
     * Built from a builder, extra is always null and showing always false; only a parcel can carry
     * other values.
     */
    public DialogData(BuilderDialog builderDialog) {
        this.type = builderDialog.type;
        this.title = builderDialog.title;
        this.message = builderDialog.message;
        this.positiveText = builderDialog.positiveText;
        this.negativeText = builderDialog.negativeText;
        this.cancelable = builderDialog.cancelable;
        this.cancelOnTouchOutside = builderDialog.cancelOnTouchOutside;
        this.tag = builderDialog.tag;
        this.extra = null;
        this.showing = false;
    }

    @Override
    @NonNull
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(this);
    }

    /**
     * Returns the usual 0 as the content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveText);
        dest.writeString(negativeText);
        dest.writeByte((byte) (cancelable ? 1 : 0));
        dest.writeByte((byte) (cancelOnTouchOutside ? 1 : 0));
        dest.writeString(tag);
        dest.writeByte((byte) (showing ? 1 : 0));
        dest.writeParcelable(extra, flags);
    }

    public DialogData(Parcel in) {
        type = in.readInt();
        title = in.readString();
        message = in.readString();
        positiveText = in.readString();
        negativeText = in.readString();
        cancelable = in.readByte() != 0;
        cancelOnTouchOutside = in.readByte() != 0;
        tag = in.readString();
        showing = in.readByte() != 0;
        // Reads extra with the class loader of Object, which is the boot loader, so app-defined
        // Parcelable classes may fail to load here.
        extra = in.readParcelable(Object.class.getClassLoader());
    }

    public static final Creator<DialogData> CREATOR = new Creator<DialogData>() {
        @Override
        public DialogData createFromParcel(Parcel in) {
            return new DialogData(in);
        }

        @Override
        public DialogData[] newArray(int size) {
            return new DialogData[size];
        }
    };

    /**
     * Mutable builder whose cancelable and cancelOnTouchOutside both default to true.
     */
    public static class BuilderDialog {
        public int type;
        /** Tiêu đề alert*/
        public String title;
        /** Nội dung message (cơ bản)*/
        public String message;
        /** Text button cho việc lựa chọn khẳng định*/
        public String positiveText;
        /** Text button cho việc lựa chọn phủ định*/
        public String negativeText;
        /** Có cho phép dismiss bằng việc nhận nút back không*/
        public boolean cancelable = true;
        /** Có cho phép dismiss bằng việc chạm ra vùng ngoài không*/
        public boolean cancelOnTouchOutside = true;
        /** tag của dialog đại diện*/
        public String tag;

        @Override
        @NonNull
        public String toString() {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            return gson.toJson(this);
        }
    }
}
