/*
 * Lists moment kinds with int codes 0 to 4, beside static int constants with the same codes plus
 * CLOUD_VIDEO at 5, which has no enum constant.
 */
package vn.belvelin.camera.utils.enums;

public enum MomentTypeEnum {
    TYPE_IMAGE(0),
    TYPE_VIDEO(1),
    TYPE_LAST_IMAGE(2),
    TYPE_VIDEO_SDK(3),
    TYPE_CLOUD_IMAGE(4);
    public final static int IMAGE = 0;
    public final static int VIDEO = 1;
    public final static int LAST_IMAGE = 2;
    public final static int VIDEO_SDK = 3;
    public final static int CLOUD_IMAGE = 4;
    public final static int CLOUD_VIDEO = 5;

    MomentTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so changing a code here changes it for every
     * user of that constant.
     */
    public void setValue(int value) {
        this.value = value;
    }

    private int value;
}
