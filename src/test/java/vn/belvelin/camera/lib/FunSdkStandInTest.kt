package vn.belvelin.camera.lib

import android.os.Looper
import com.lib.FunDevice
import com.lib.MsgContent
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.data.modelV16.factory.user.MotionInfo
import vn.belvelin.camera.data.modelV16.factory.user.SDInfo
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * The device stand-in as the app meets it: FunSDKSupport logs a camera in, and the player reads
 * and formats its SD card and searches its recordings, each answer coming back through the
 * IFunSDKResult callbacks the app waits on.
 */
@RunWith(RobolectricTestRunner::class)
class FunSdkStandInTest {
    private val serial = "STANDIN0001"

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Screens of earlier tests in this JVM were never destroyed, so their listeners may still be registered; only
        // the first device listener hears a login.
        FunSupport.sdkSupport.listeners.clear()
        UserFss.instanceCameras[serial] = CameraFss(serial, "Door", "admin", "secret", false, MotionInfo(), SDInfo(false, 0))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun loginThenCardInfoFormatAndSearch() {
        // login through the app's SDK support: the first credentials are the camera's own
        val logins = ArrayList<String?>()
        val failures = ArrayList<Int>()
        val listener = object : OnFunDeviceOptListener {
            override fun onDeviceOptSuccess(seq: Int, serial: String?) { logins.add(serial) }
            override fun onDeviceOptFailed(seq: Int) { failures.add(seq) }
            override fun onRecordFilesFound(seq: Int, files: Array<H264_DVR_FILE_DATA>?) {}
        }
        FunSupport.sdkSupport.listeners.add(listener)
        FunSupport.sdkSupport.login(0, serial, "admin", "secret")
        waitFor { logins.isNotEmpty() }
        assertEquals(serial, logins[0])
        assertTrue(UserFss.findCameraBySerial(serial)!!.enabled)

        // the alert setting's push switch: the camera keeps the request
        FunSupport.sdkSupport.registerPushAlert(serial)
        assertTrue(FunDevice.get(serial)!!.pushAlert)

        val player = Fun3MediaPlayer()
        player.liveInfo = VideoLiveInfo(serial = serial, accountName = "admin", accountPw = "secret")

        // the storage config and the format answer
        var storage: ArrayList<*>? = null
        var formatFailed: Boolean? = null
        player.sdCardListener = object : Fun3MediaPlayer.SdCardListener {
            override fun onGetInfoFailed() {}
            override fun onFormatResult(isFailed: Boolean, msgContent: MsgContent?, partNumber: Int) { formatFailed = isFailed }
            override fun onStorageInfo(list: ArrayList<*>?) { storage = list }
        }
        player.getDevConfig("StorageInfo")
        waitFor { storage != null }
        assertFalse(storage!!.isEmpty())

        // yesterday's recordings are found on the card
        val found = ArrayList<Any?>()
        player.videoSdCardListener = object : Fun3MediaPlayer.OnFun3VideoSdCardListener {
            override fun onFiles(files: List<*>?) { found.addAll(files.orEmpty()) }
            override fun onFailed() {}
        }
        val dayStart = (System.currentTimeMillis() / 1000 / 86400 - 1) * 86400
        player.findSdCardFiles(dayStart, dayStart + 3600, serial, 100, null)
        waitFor { found.isNotEmpty() }
        assertTrue(found.all { it is Moment.SDCard })

        // formatting clears them: the next search of that hour finds nothing
        player.setStorageConfig("""{"Name":"OPStorageManager","OPStorageManager":{"Action":"Clear","PartNo":0,"SerialNo":0,"Type":"Data"}}""")
        waitFor { formatFailed != null }
        assertEquals(false, formatFailed)
        val empty = ArrayList<Int>()
        player.findSdCardFiles(dayStart, dayStart + 3600, serial, 101, object : Fun3MediaPlayer.OnFun3DevFindFileDownloadOrShareListener {
            override fun onDownloadProgress(sequence: Int) { empty.add(sequence) }
            override fun onFileShare(pathUriDownload: String, h264DvrFileData: H264_DVR_FILE_DATA, sequence: Int) {}
        })
        waitFor { empty.isNotEmpty() }
        assertEquals(101, empty[0])

        // another password is refused once the camera has taken its first one
        FunSupport.sdkSupport.login(0, serial, "admin", "guess")
        waitFor { failures.isNotEmpty() }
        assertFalse(UserFss.findCameraBySerial(serial)!!.enabled)
        FunSupport.sdkSupport.listeners.remove(listener)
        player.release()
    }

    /** Turns the main looper (where the stand-in answers) until the condition holds, at most 5 s. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer came back", condition())
    }
}
