package vn.belvelin.camera.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Parcelable text-input dialog; inputText is the only mutable field, so the entered text can be
 * updated after creation.
 */
public class DialogWithEditText implements Parcelable {
    public final int type;

    /** Tiêu đề alert*/
    public final String title;

    /** Nội dung message input text*/
    public String inputText;

    public final String hint;

    /** Text button cho việc lựa chọn khẳng định*/
    public final String positiveText;

    /** Có cho phép dismiss bằng việc nhận nút back không*/
    public final boolean cancelable;
    /** Có cho phép dismiss bằng việc chạm ra vùng ngoài không*/
    public final boolean cancelOnTouchOutside;
    public final String tag;
    /** Chứa những dữ liệu ngoài lề*/
    public final Parcelable extra;

    /**
     * Built from a builder, tag and extra are always null, because the builder has no fields for
     * them.
     */
    public DialogWithEditText(BuilderDialog builderDialog) {
        this.type = builderDialog.type;
        this.title = builderDialog.title;
        this.inputText = builderDialog.inputText;
        this.hint = builderDialog.hint;
        this.positiveText = builderDialog.positiveText;
        this.cancelable = builderDialog.cancelable;
        this.cancelOnTouchOutside = builderDialog.cancelOnTouchOutside;
        this.tag = null;
        this.extra = null;
    }

    @Override
    @NonNull
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(this);
    }

    /**
     * Returns a fixed flag value of zero; no special contents are marshalled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is type, title, inputText, hint, positiveText, two flag bytes, tag, extra;
     * the Parcel constructor reads it back in the same order.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(inputText);
        dest.writeString(hint);
        dest.writeString(positiveText);
        dest.writeByte((byte) (cancelable ? 1 : 0));
        dest.writeByte((byte) (cancelOnTouchOutside ? 1 : 0));
        dest.writeString(tag);
        dest.writeParcelable(extra, flags);
    }

    public DialogWithEditText(Parcel in) {
        type = in.readInt();
        title = in.readString();
        inputText = in.readString();
        hint = in.readString();
        positiveText = in.readString();
        cancelable = in.readByte() != 0;
        cancelOnTouchOutside = in.readByte() != 0;
        tag = in.readString();
        // Reads extra with the class loader of Object, so app-defined Parcelable classes may not
        // resolve.
        extra = in.readParcelable(Object.class.getClassLoader());
    }

    public static final Creator<DialogWithEditText> CREATOR = new Creator<DialogWithEditText>() {
        @Override
        public DialogWithEditText createFromParcel(Parcel in) {
            return new DialogWithEditText(in);
        }

        @Override
        public DialogWithEditText[] newArray(int size) {
            return new DialogWithEditText[size];
        }
    };

    /**
     * Builder whose cancel flags default to true; it has no tag field.
     */
    public static class BuilderDialog {
        public int type;
        /** Tiêu đề alert*/
        public String title;
        /** Nội dung message input text*/
        public String inputText;
        public String hint;
        /** Text button cho việc lựa chọn khẳng định*/
        public String positiveText;

        /** Có cho phép dismiss bằng việc nhận nút back không*/
        public boolean cancelable = true;
        /** Có cho phép dismiss bằng việc chạm ra vùng ngoài không*/
        public boolean cancelOnTouchOutside = true;

        @Override
        @NonNull
        public String toString() {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            return gson.toJson(this);
        }
    }
}
