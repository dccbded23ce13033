/*
 * Bridges FunSDK results to the app. The object passes itself to FunSDK.GetId when it is
 * constructed and uses the returned sdkHandle for login, push registration and stopping downloads.
 * Results reach OnFunSDKResult, which dispatches on the message id. Depending on the message, it
 * updates cameras in UserFss, drives the lazily created download notification, or forwards events
 * to the registered listeners of the matching subtype. Callers fill the public listener list and
 * set downloadListener themselves, and a login started here reports back through the same
 * callback.
 */
package vn.belvelin.camera.lib

import android.os.Message
import com.basic.G
import com.lib.FunSDK
import com.lib.IFunSDKResult
import com.lib.MsgContent
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.lib.sdk.struct.SDK_CONFIG_NET_COMMON_V2
import vn.belvelin.camera.lib.widget.player.IDownloadDLDListener
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton
import vn.belvelin.camera.utils.notifcation.download.NotificationDownload

class FunSDKSupport : IFunSDKResult {

    /**
     * 如果没有在此处单独的实现播放器则将FishSDK中的视频播放回调地址传入
     */
    var playerWindow = 0

    /**
     * 下载文件监听
     */
    var downloadListener: IDownloadDLDListener? = null

    /**
     * 下载文件的弹窗
     */
    val notificationDownload: Lazy<NotificationDownload> = lazy { NotificationDownload() }

    /**
     * SDK 生成的句柄
     */
    @JvmField
    var sdkHandle = FunSDK.GetId(-1, this)

    /**
     * 注册监听的集合
     */
    val listeners: ArrayList<OnFunListener> = ArrayList()

    /**
     * 回调的统一入口
     */
    override fun OnFunSDKResult(msg: Message, msgContent: MsgContent): Int {
        // Every branch ends by returning 0, either through the early returns in the login branch
        // or through the return after this when; message ids not listed here are ignored.
        when (msg.what) {
            // 登录设备成功回调消息ID定义
            5139 -> {
                // The message string is taken as the camera serial, and a null becomes an empty
                // string so the lookup and the listener calls never receive null.
                val wifiEnable = msgContent.str ?: ""
                val splash = UserFss.authSso
                val wifiAbility = UserFss.findCameraBySerial(wifiEnable)
                // A negative arg1 clears the camera's logged-in flag; zero or positive sets it.
                wifiAbility?.enabled = (msg.arg1 >= 0)
                // Because arg1 is negative for these codes, the camera has already been marked
                // disabled above before it is removed.
                if (msg.arg1 == -11301 || msg.arg1 == -11302){
                    // This removes the camera from instanceCameras itself.
                    UserFss.instanceCameras.values.remove(UserFss.findCameraBySerial(wifiEnable))
                }

                // only the first operation listener is notified
                if(msg.arg1 == 0){
                    // forEach is inline, so the return 0 inside the lambda leaves OnFunSDKResult
                    // entirely, which is why no later listener is reached.
                    listeners.forEach { l ->
                        if(l is OnFunDeviceOptListener){
                            l.onDeviceOptSuccess(msgContent.seq, wifiEnable)
                            return 0
                        }
                    }
                }else{
                    listeners.forEach { l ->
                        if(l is OnFunDeviceOptListener){
                            l.onDeviceOptFailed(msgContent.seq)
                            return 0
                        }
                    }
                }
                return 0
            }

            // stop Wi-Fi config, reporting AP mode when arg1 is 1
            5127 -> {
                if (msg.arg1 == 1) {
                    listeners.forEach { l ->
                        if(l is OnFunDeviceWiFiConfigListener){
                            l.onConnectionEvent("","ap_mode")
                        }
                    }
                }
                // Wi-Fi configuration is stopped on every 5127 message, whether or not the AP-mode
                // event was sent.
                FunSDK.DevStopWifiConfig()
            }

            //设备搜索到的回调消息
            5126 -> {
                // arg2 carries the number of device records in pData; when the count is zero or
                // negative, nothing is decoded or reported.
                if(msg.arg2 > 0){
                    // arrayOfNulls starts with every slot null, so each slot gets a fresh struct
                    // before the bytes are copied in.
                    val pDevBytes = arrayOfNulls<SDK_CONFIG_NET_COMMON_V2>(msg.arg2)
                    for (i in pDevBytes.indices) {
                        pDevBytes[i] = SDK_CONFIG_NET_COMMON_V2()
                    }
                    G.BytesToObj(pDevBytes, msgContent.pData)
                    for (i in pDevBytes.indices) {
                        val devNet = pDevBytes[i]
                        // A device type of -1 is rewritten to 0 before listeners see the record;
                        // other values pass through unchanged.
                        if (devNet!!.st_15_DeviceType == -1) {
                            devNet.st_15_DeviceType = 0
                        }
                    }

                    // 搜索到设备
                    for (i in pDevBytes.indices) {
                        val wifiEnable = pDevBytes[i]
                        // Iterating a copy lets a callback add or remove listeners safely during
                        // the loop; each Wi-Fi listener is called once per device, so 3 devices
                        // and 2 listeners give 6 calls.
                        listeners.toList().forEach { l ->
                            if(l is OnFunDeviceWiFiConfigListener){
                                val serial = G.ToString(wifiEnable?.st_14_sSn)
                                G.ToString(wifiEnable?.st_00_HostName)
                                G.ToString(wifiEnable?.st_13_sMac)
                                l.onDeviceOnline(serial)
                            }
                        }
                    }
                }
            }

            // smart config result
            5106 -> {
                // When arg1 is negative, no device data is decoded and no listener is told.
                if (msg.arg1 >= 0) {
                    val devNetInfo = SDK_CONFIG_NET_COMMON_V2()
                    G.BytesToObj(devNetInfo, msgContent.pData)
                    //设备ID
                    val wifiEnable = G.ToString(devNetInfo.st_14_sSn)
                    listeners.forEach { l ->
                        if(l is OnFunDeviceWiFiConfigListener){
                            l.onConnectionEvent(wifiEnable,"smart_cfg")
                        }
                    }
                }
            }

            // 文件下载
            // update the download notification
            5118 -> {
                // onDownloadStart fires on every progress message, not only on the first one.
                if (downloadListener != null)
                    downloadListener!!.onDownloadStart()
                // The sizes are divided by 1024 as Ints, so any remainder is
                // truncated; for example, 2047 bytes becomes 1.
                notificationDownload.value.notifyProgress(
                    msg.arg2 / 1024,
                    msg.arg1 / 1024,
                    msgContent.seq,
                    msgContent.str
                )
            }

            // stop the download and notify the listener
            5117 -> {
                // The download is stopped on this object's handle before the notification result
                // is built and handed to the listener together with the file string.
                FunSDK.DevStopDownLoad(sdkHandle)
                val result = notificationDownload.value.download(msgContent.seq, msgContent.str)
                if (downloadListener != null)
                    downloadListener!!.onDownloadProgress(result, msgContent.str)
            }

            // download result; on failure the pending notification is marked failed
            5116 -> {
                if (downloadListener != null)
                    // The listener gets a single success flag, which is true only when arg1 is
                    // exactly 0.
                    downloadListener!!.onDownloadFinished(msg.arg1 == 0)
                if (msg.arg1 != 0) {
                    val notificationDownload = notificationDownload.value
                    val notificationId = msgContent.seq
                    // The notification name is keyed by the message sequence number; when the name
                    // is missing or empty, nothing is marked as failed.
                    val name = notificationDownload.notificationNames[notificationId] as String?
                    if (!StringUtils.isEmpty(name)) {
                        // Removing the name first means a repeated failure for the same sequence
                        // number finds no name and shows no second failure.
                        notificationDownload.notificationNames.remove(notificationId)
                        notificationDownload.notifyFailed(notificationId, name)
                    }
                }
            }
        }
        return 0
    }



    /**
     * 登录摄像头
     */
    fun login(deviceType: Int, serial: String, userName: String, passWord: String) {
        // An empty user name or password skips the login without any callback, so listeners hear
        // neither success nor failure.
        if (userName.isEmpty() || passWord.isEmpty())
            return
        FunSDK.DevSetLocalPwd(serial, userName, passWord)
        FunSDK.DevLogin(sdkHandle, serial, userName, passWord, deviceType)
    }

    /**
     * Logs in the camera the app holds under this serial, with its account.
     */
    fun sync(serial: String) {
        // An unknown serial returns without logging in; the deviceType argument is taken from the
        // camera's credentialsHash().
        val camera = UserFss.findCameraBySerial(serial) ?: return
        login(camera.credentialsHash(), serial, camera.userName, camera.password)
    }

    /**
     * Asks the camera to push its alerts to this phone (the alert setting's push switch is on).
     */
    fun registerPushAlert(serial: String) {
        FunSDK.DevRegisterPushAlert(sdkHandle, serial, 0)
    }


    fun runInBackground(s: String) {
        val background = AppExecutorsSingleton.getInstance()
        background.networkIO.execute(Runnable {
            val devNetInfo = SDK_CONFIG_NET_COMMON_V2()
            G.BytesToObj(devNetInfo, s.toByteArray())
        })
    }
}
