package vn.belvelin.camera.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable notification setting. enabled and type can change after creation; title, description,
 * subtitle and defaultEnabled cannot.
 */
public class SettingAppSmartNotificationLocal implements Parcelable {
    public final String title;
    public final String description;
    public final String subtitle;
    public final boolean defaultEnabled;
    public boolean enabled;
    public TYPE type;

    /**
     * subtitle is always set to "" here; only a parcel can supply another value.
     */
    public SettingAppSmartNotificationLocal(
            String title,
            String description,
            boolean enabled,
            TYPE type,
            boolean defaultEnabled
    ) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.type = type;
        this.defaultEnabled = defaultEnabled;
        this.subtitle = "";
    }

    /**
     * Returns 0: this object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(subtitle);
        dest.writeByte((byte) (defaultEnabled ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        // writeValue stores the enum as a Serializable, so readValue needs TYPE's class loader to
        // restore it.
        dest.writeValue(type);
    }

    public SettingAppSmartNotificationLocal(Parcel in) {
        title = in.readString();
        description = in.readString();
        subtitle = in.readString();
        defaultEnabled = in.readByte() != 0;
        enabled = in.readByte() != 0;
        type = (TYPE) in.readValue(TYPE.class.getClassLoader());
    }

    public static final Creator<SettingAppSmartNotificationLocal> CREATOR = new Creator<SettingAppSmartNotificationLocal>() {
        @Override
        public SettingAppSmartNotificationLocal createFromParcel(Parcel in) {
            return new SettingAppSmartNotificationLocal(in);
        }

        @Override
        public SettingAppSmartNotificationLocal[] newArray(int size) {
            return new SettingAppSmartNotificationLocal[size];
        }
    };

    /**
     * Kinds of notification setting, each with the string key returned by getKeyName. OTHERALERT's
     * key starts in lower case, unlike the others.
     */
    public enum TYPE {
        // Thông báo phát hiện
        DETECTIONALERT("DetectionAlert"),
        //Thông báo phát hiện chuyển động
        MOTIONDETECT("MotionDetect"),
        //Thông báo phát hiện người
        HUMANDETECT("HumanDetect"),
        //Thông báo phát hiện người quen
        FAMILIARDETECT("FamiliarDetect"),
        //Thông báo phát hiện người lạ
        STRANGERDETECT("StrangerDetect"),
        // Thông báo xem xét chính sách bảo vệ dữ liệu
        PRIVACYREVIEWALERT("PrivacyReviewAlert"),
        // Thông báo về những quyền truy cập ứng dụng sử dụng
        ACCESSPERMISSIONALERT("AccessPermissionAlert"),
        // Thông báo hợp đồng dịch vụ
        TRANSACTIONSERVICEALERT("TransactionServiceAlert"),
        // Thông báo về quảng cáo mới
        NEWADSALERTALERT("NewAdsAlertAlert"),
        // Thông báo khác
        OTHERALERT("otherAlert"),
        // Thông báo không làm phiền
        DONTDISTURBALERT("DontDisturb"),
        // Thông báo không làm phiền theo lịch
        DONTDISTURBSCHEDULEALERT("DontDisturbSchedule"),
        // Bản ghi
        RECORDING_KEY("RecordingData"),
        // Lưu dữ liệu phát hiện tự động
        SAVEAUTODETECTIONDATA_KEY("SaveAutoDetectionData");

        private final String keyName;

        TYPE(String keyName) {
            this.keyName = keyName;
        }

        public String getKeyName() {
            return keyName;
        }

        public static class Constants {
        }

    }
}
