package vn.belvelin.camera.lib.sdk.struct;

/**
 * The network info of a device found by the SDK's search or smart config (read through
 * com.basic.G.BytesToObj; the texts are zero-terminated).
 */
public class SDK_CONFIG_NET_COMMON_V2 {
    public byte[] st_00_HostName = new byte[64];
    public byte[] st_13_sMac = new byte[64];
    public byte[] st_14_sSn = new byte[64];
    public int st_15_DeviceType;
}
