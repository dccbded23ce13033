/*
 * Drives a camera's Wi-Fi setup from the phone, starting from a WifiConfigInfo that must be set
 * before startConnect runs. When no setup mode is stored, it first fetches one from the family or
 * enterprise service; otherwise it branches on the stored mode. In "smart_cfg" mode it passes the
 * home network credentials and the phone's DHCP details to the FunSDK AP config call. In other
 * modes it joins the device's own access point and repeatedly runs an AP login task. Three
 * java.util.Timer fields share the work (a 120-tick countdown, an AP poll and a server status
 * report), and stopTimers cancels all of them. SDK listener events and HTTP result callbacks
 * record progress in configInfo and move the view through the steps.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.lib.FunSDK
import ftel.cmr.camera.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.apache.commons.lang3.StringUtils
import retrofit2.adapter.rxjava2.Result
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.CameraNetworkDetailDTO
import vn.belvelin.camera.data.remote.entities.dto.ModeSetupWifiDTO
import vn.belvelin.camera.data.remote.entities.dto.camera.toFeatureInfo
import vn.belvelin.camera.data.remote.entities.dto.encryptPassword
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver
import vn.belvelin.camera.domain.entities.WifiSetupStep
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.domain.entities.createStep2
import vn.belvelin.camera.domain.entities.createStep3
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult
import vn.belvelin.camera.lib.FunLoginType
import vn.belvelin.camera.lib.FunSupport
import vn.belvelin.camera.lib.OnFunDeviceWiFiConfigListener
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
import vn.belvelin.camera.utils.exts.getSuffixAfterDash
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton
import vn.belvelin.camera.utils.network.NetworkUtils

/**
 * Manages the lifecycle of Wi-Fi device configuration: connecting to the device AP,
 * sending Wi-Fi credentials through the SDK, polling device online status,
 * and marking configuration complete when the device reports back.
 */
class WiFiConfigurationPresenter(
    private var context: Context?,
    view: WiFiConfigurationContract.View,
    private val familyService: AppServiceFamily,
    private val enterpriseService: AppServiceEnterprise,
) : BasePresenterV2<WiFiConfigurationContract.View>(),
    WiFiConfigurationContract.Presenter,
    OnFunDeviceWiFiConfigListener {

    private companion object {
        /**
         * Used both as the starting tick count and as the authentication-algorithm bit index set
         * on the pre-Q WifiConfiguration.
         */
        const val INITIAL_VALUE = 0
    }

    private var wifiManager: WifiManager? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Read with !! in most methods, so setConfigInfo must run before startConnect, the timers or
     * the callbacks. Both HTTP callbacks replace it with a new instance rather than changing it in
     * place.
     */
    private var configInfo: WifiConfigInfo? = null
    private var setupStep: WifiSetupStep? = null
    /**
     * Recreated by each startStatusPolling call. reportConfigStatus cancels it and sets it to null
     * once the server accepts the update.
     */
    private var statusTimer: Timer? = null      // Periodically reports the configuration status
    /**
     * Set to null after cancelling because a cancelled java.util.Timer rejects new tasks;
     * startCountdown then builds a fresh one.
     */
    private var countdownTimer: Timer? = null   // Drives UI countdown updates
    /**
     * Shared by every task that startCountdown schedules and reset to 1 on each call. The other
     * two timer tasks keep their own private counters instead.
     */
    private var tickCount: Int = INITIAL_VALUE
    private var apPollTimer: Timer? = null      // Polls the device while connected to its AP
    /**
     * The phone's network before the device AP was joined, saved in startWifiConfig. disconnect
     * re-enables it before Android Q. It stays -1 until that is saved.
     */
    private var networkId: Int = -1
    /**
     * Guards releaseNetworkCallback, because unregistering a callback that is not registered makes
     * ConnectivityManager throw.
     */
    private var isCallbackRegistered = false


    init {
        // Hands the view to the base presenter, whose view property all later calls use.
        super.view = view
    }

    /**
     * Starts the setup: fetches the mode detail when no mode is set yet,
     * otherwise dispatches connection handling based on the mode.
     */
    override fun startConnect() {
        // An empty or blank mode means the device has not yet told the app how to set it up, so
        // the mode detail is fetched first.
        val mode = configInfo!!.mode
        if (mode == null || mode.trim().isEmpty()) {
            view.hideLoading()
            val call: Single<Result<IPCRepositoryDto<ModeSetupWifiDTO>>> =
                if (FUserFactory.getInstance().isFullPermission) {
                    familyService.getWifiModeDetails(configInfo!!.serial)
                } else {
                    enterpriseService.getWifiModeDetails(configInfo!!.serial)
                }
            // The call runs on the IO scheduler after a 100 ms delay and its result is delivered
            // on the main thread. The disposable is kept so the base presenter can dispose it, and
            // the int argument sets which role each PresenterResultAction takes.
            addDisposable(
                call
                    .delay(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(PresenterResultAction(this, 1))
                    .subscribe(
                        PresenterResultAction(this, 0),
                        PresenterResultAction(this, 1)
                    )
            )
            // Setup carries on only when the fetched result arrives; ModeDetailCallback then calls
            // startWifiConfig with the new mode.
            return
        }
        when {
            configInfo?.mode == "smart_cfg" -> {
                startWifiConfig()
            }
            // This mode is set by startCountdown once the credentials were sent but the countdown
            // ran out. In this mode the AP is not joined again; only the countdown runs and
            // searches for the device.
            configInfo?.mode == "recheck_connection" -> {
                view.showStep(createStep3(WifiSetupStep()))
                view.showRecheckText()
                val sdk = FunSupport.sdkSupport
                // Registering only when absent keeps each SDK event from reaching this presenter
                // twice.
                if (sdk.listeners.contains(this).not()) {
                    sdk.listeners.add(this)
                }
                startCountdown()
            }
            else -> startWifiConfig()
        }
    }

    /**
     * Handles an SDK event about a device. A "smart_cfg" event for this serial means the device
     * took the credentials. Any other event type marks the Wi-Fi info as sent and switches to
     * status polling, which also drops the device AP.
     */
    override fun onConnectionEvent(deviceSerial: String, eventType: String) {
        if (configInfo == null) return
        if (eventType.equals("smart_cfg", ignoreCase = true)) {
            if (configInfo!!.serial.equals(deviceSerial, ignoreCase = true)) {
                reportConfigStatus()
                stopTimers()
            }
        } else {
            view.showStep(createStep3(WifiSetupStep()))
            configInfo!!.isSendWifiInfoSuccess = true
            startStatusPolling()
        }
    }

    /**
     * Compares serials case-insensitively. If the status was not reported yet it is reported
     * first, then all timers stop and the view moves on.
     */
    override fun onDeviceOnline(deviceSerial: String) {
        if (configInfo!!.serial.equals(deviceSerial, ignoreCase = true)) {
            if (configInfo!!.isUpdateWifiSuccess == false) reportConfigStatus()
            stopTimers()
            view.proceedToNextStep()
        }
    }

    /**
     * True only when the config info has type 0. It is false when no config info is set.
     */
    override fun isRetry(): Boolean {
        val info = configInfo
        return info != null && info.type == 0
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Internals — Wi-Fi configuration
    // ──────────────────────────────────────────────────────────────────────────

    /** Connects the phone to the device's AP and starts SDK Wi-Fi configuration. */
    fun startWifiConfig() {
        // Each check in this method that fails calls navigateBack and stops. These cover a missing
        // config, missing Wi-Fi info, an empty SSID, no matching scan result, and a secured
        // network with no password.
        if (configInfo == null) {
            view.navigateBack()
            return
        }

        val sdk = FunSupport.sdkSupport
        if (sdk.listeners.contains(this).not()) {
            sdk.listeners.add(this)
        }

        // The application context is used for WifiManager, so the service is not tied to the
        // screen's context.
        if (wifiManager == null) {
            wifiManager =
                context!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        }
        val manager = wifiManager
        val connectionInfo = manager?.connectionInfo
        val dhcpInfo = manager?.dhcpInfo
        if (connectionInfo == null) {
            view.navigateBack()
            return
        }
        if (StringUtils.isEmpty(configInfo!!.ssid)) {
            view.navigateBack()
            return
        }

        val ssid = configInfo!!.ssid
        // startScan only asks for a new scan, and scanResults returns whatever results the system
        // holds at that moment. The first result whose SSID contains the wanted SSID as a
        // substring is used.
        manager!!.startScan()
        val scanResults = manager.scanResults
        var matchingResult: ScanResult? = null
        if (StringUtils.isNotEmpty(ssid) && scanResults != null) {
            for (scanResult in scanResults) {
                if (scanResult.SSID.contains(ssid)) {
                    matchingResult = scanResult
                    break
                }
            }
        }
        if (matchingResult == null) {
            view.navigateBack()
            return
        }

        // Derives the key type from the capability string, and branch order decides mixed cases.
        // For example, "[WPA2-PSK-CCMP+TKIP]" gives 1 through the first branch, "[WPA-PSK-TKIP]"
        // gives 2, "[WEP]" gives 3, and an open network stays 0.
        var networkKeyType = 0
        val capabilities = matchingResult.capabilities
        if (capabilities.contains("WPA2") && capabilities.contains("CCMP")) {
            networkKeyType = 1
        } else if ((capabilities.contains("WPA2") && capabilities.contains("TKIP")) ||
            capabilities.contains("WPA") && capabilities.contains("TKIP")
        ) {
            networkKeyType = 2
        } else if (capabilities.contains("WPA") && capabilities.contains("CCMP")) {
            networkKeyType = 1
        } else if (capabilities.contains("WEP")) {
            networkKeyType = 3
        }
        // A secured network needs a password; without one this navigates back and stops here.
        if (networkKeyType != 0 && StringUtils.isEmpty(configInfo!!.pw)) {
            view.navigateBack()
            return
        }

        // A netmask of 0 means DHCP reported none, so a /24 mask is assumed. The DHCP string lists
        // gateway, IP, mask, both DNS servers and the MAC, separated by spaces.
        val netmask = dhcpInfo!!.netmask
        val maskStr = if (netmask == 0) "255.255.255.0" else NetworkUtils.intToIp(netmask)
        val macAddress = connectionInfo.macAddress
        val dhcpStr = "gateway:${NetworkUtils.intToIp(dhcpInfo.gateway)} " +
                "ip:${NetworkUtils.intToIp(dhcpInfo.ipAddress)} " +
                "submask:$maskStr " +
                "dns1:${NetworkUtils.intToIp(dhcpInfo.dns1)} " +
                "dns2:${NetworkUtils.intToIp(dhcpInfo.dns2)} " +
                "mac:$macAddress "

        // In "smart_cfg" mode the phone stays on the home network and the SDK sends the
        // credentials. For example, SSID "Home", password "abc" and key type 1 give the key
        // "S:HomeP:abcT:1".
        if (isApMode()) {
            val apSsid = configInfo!!.ssid
            val apKey = "S:${configInfo!!.ssid}P:${configInfo!!.pw}T:$networkKeyType"
            val gwStr = NetworkUtils.intToIp(dhcpInfo.gateway)
            FunSDK.DevStartAPConfig(
                sdk.sdkHandle, 2, apSsid, apKey, dhcpStr, gwStr, networkKeyType, 0, macAddress, 60000
            )
            // The countdown searches the network for the device every 25 ticks, and the SDK
            // listener receives the result.
            startCountdown()
        } else {
            val loginType = FunLoginType.LOGIN_BY_AP
            // Prepares the SDK for the AP login that ApLoginRunnable performs once the AP is
            // joined.
            FunSDK.SysInitAsAPModle(FunPath.getInstance().apConfigPath)
            // Saved before any switch so disconnect can return to this network later.
            networkId = connectionInfo.networkId
            val currentSsid = NetworkUtils.getCurrentSsid(context!!)
            // If the phone is already on the device AP, joining is skipped and polling starts at
            // once.
            if (currentSsid.equals(configInfo!!.devSSID, ignoreCase = true)) {
                view.showStep(createStep2(WifiSetupStep()))
                startCountdown()
                startApPolling()
            } else {
                // Shows step 1 as active while the phone joins the device AP; the other two step
                // indicators use the disabled style.
                view.closeFragment()
                view.showStep(
                    WifiSetupStep(
                        1,
                        R.color.white,
                        R.color.ref_palette_secondary50,
                        R.drawable.bg_circle_textview_step_enable,
                        R.color.ref_palette_secondary80,
                        R.color.ref_palette_secondary80,
                        R.color.ref_palette_secondary80,
                        R.drawable.bg_circle_textview_step_disable,
                        R.color.ref_palette_secondary80,
                        R.color.ref_palette_secondary80,
                        R.color.ref_palette_secondary80,
                        R.drawable.bg_circle_textview_step_disable
                    )
                )
                connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (wifiManager == null) {
                    wifiManager = context!!.applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager?
                }
                val apWifiManager = wifiManager!!
                val connectivity = connectivityManager!!
                val devSSID = configInfo!!.devSSID
                val sdkInt = Build.VERSION.SDK_INT
                var devSsidPwd = configInfo!!.devSSID_PWD
                // From Android Q on, apps join a network through a request. Removing the internet
                // capability lets the system accept the device AP, which has no internet access.
                // The result arrives in networkCallback, so -1 only fills id here.
                val id = if (sdkInt >= Build.VERSION_CODES.Q) {
                    val specifier = WifiNetworkSpecifier.Builder()
                        .setSsid(devSSID!!)
                        .setWpa2Passphrase(devSsidPwd!!)
                        .build()
                    val request = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(specifier)
                        .build()
                    connectivity.requestNetwork(request, networkCallback)
                    isCallbackRegistered = true
                    -1
                } else {
                    try {
                        // Before Q, WifiConfiguration expects the SSID and passphrase wrapped in
                        // double quotes.
                        val quotedSsid = String.format("\"%s\"", devSSID)
                        val quotedPwd = String.format("\"%s\"", devSsidPwd)
                        val configuration = WifiConfiguration()
                        configuration.SSID = quotedSsid
                        configuration.preSharedKey = quotedPwd
                        // Index 0 is WifiConfiguration.AuthAlgorithm.OPEN.
                        configuration.allowedAuthAlgorithms[INITIAL_VALUE] = true
                        // Switches networks in this order: disable the current one, add the device
                        // AP, disconnect, then enable the new id with disableOthers set and
                        // reconnect. addNetwork returns -1 when it fails, and any exception gives
                        // -2.
                        apWifiManager.disableNetwork(apWifiManager.connectionInfo.networkId)
                        apWifiManager.saveConfiguration()
                        var networkToConnect = apWifiManager.addNetwork(configuration)
                        apWifiManager.disconnect()
                        apWifiManager.enableNetwork(networkToConnect, true)
                        apWifiManager.reconnect()
                        networkToConnect
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -2
                    }
                }
                // This block runs only before Android Q. On Q and later,
                // networkCallback.onAvailable does the same work.
                val connected = sdkInt >= Build.VERSION_CODES.Q
                if (connected.not()) {
                    // Waits 3 seconds so the Wi-Fi switch has time to happen before polling
                    // starts. Handler() takes the looper of the thread that calls startWifiConfig.
                    Handler().postDelayed({
                        // Carries on as onAvailable does once the device AP network was added; a
                        // failed add (negative id) returns to the previous screen.
                        if (id >= 0) {
                            view.showStep(createStep2(WifiSetupStep()))
                            startCountdown()
                            startApPolling()
                        } else {
                            view.navigateBack()
                        }
                    }, 3000L)
                }
            }
        }
    }

    /** Disconnects from the device AP and reports the configuration status every 10 seconds. */
    fun startStatusPolling() {
        // Stops AP polling and leaves the device AP, so the status report goes out over the
        // phone's normal network.
        apPollTimer?.cancel()
        disconnect()
        statusTimer?.cancel()
        statusTimer = Timer()
        val task = object : TimerTask() {
            // This is a private counter, separate from the presenter's tickCount. Run n (at n
            // seconds) sees tickCount n+1. The first report is sent at run 9 when it reaches 10,
            // then again at 20, 30 and so on.
            private var tickCount = 1
            override fun run() {
                tickCount += 1
                if (tickCount == 10) reportConfigStatus()
                if (tickCount > 10 && tickCount % 10 == 0) reportConfigStatus()
            }
        }
        statusTimer!!.schedule(task, 1000L, 1000L)
    }

    /** Emits 1 tick per second for 120 seconds (2 minutes), driving the UI countdown view. */
    fun startCountdown() {
        // Each run fires one second after the last, starting one second after scheduling. The view
        // sees ticks 1 to 119; run 119 raises the count to 120 and ends the countdown.
        val maxSeconds = 120
        if (countdownTimer == null) {
            countdownTimer = Timer()
        }
        tickCount = 1
        countdownTimer!!.schedule(object : TimerTask() {
            override fun run() {
                view.startCountdown(tickCount)
                // The device is searched for at ticks 25, 50, 75 and 100. In "smart_cfg" mode this
                // always happens. In "ap_mode" or recheck mode it happens only once the
                // credentials were sent.
                if (tickCount % 25 == 0 && tickCount <= 105) {
                    if (isApMode()) {
                        FunSDK.DevSearchDevice(FunSupport.sdkSupport.sdkHandle, 10000, 0)
                    }
                    if (isConnecting() || configInfo?.mode == "recheck_connection") {
                        if (configInfo!!.isSendWifiInfoSuccess) {
                            FunSDK.DevSearchDevice(FunSupport.sdkSupport.sdkHandle, 10000, 0)
                        }
                    }
                }
                // The server is asked for the device's network detail only at ticks 75 and 100,
                // the multiples of 25 from 60 up before the countdown ends. WifiStatusCallback
                // finishes setup if the device reports it is connected.
                if ((isConnecting() || configInfo?.mode == "recheck_connection") &&
                    tickCount % 25 == 0 && tickCount >= 60 &&
                    configInfo!!.isSendWifiInfoSuccess
                ) {
                    view.showStep(createStep3(WifiSetupStep()))
                    val networkCall: Single<Result<IPCRepositoryDto<CameraNetworkDetailDTO>>> =
                        if (FUserFactory.getInstance().isFullPermission) {
                            familyService.getWifiNetworkDetails(configInfo!!.serial)
                        } else {
                            enterpriseService.getWifiNetworkDetails(configInfo!!.serial)
                        }
                    addDisposable(
                        networkCall
                            .delay(100, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(PresenterResultAction(this@WiFiConfigurationPresenter, 2))
                            .subscribe(
                                PresenterResultAction(this@WiFiConfigurationPresenter, 2),
                                PresenterResultAction(this@WiFiConfigurationPresenter, 3)
                            )
                    )
                }
                tickCount += 1
                // stopTimers cancels this timer from inside its own task, so the run ends here. If
                // the credentials were sent, the mode becomes "recheck_connection" so a later
                // startConnect only rechecks.
                if (tickCount == maxSeconds) {
                    stopTimers()
                    if (configInfo!!.isSendWifiInfoSuccess) {
                        configInfo!!.mode = "recheck_connection"
                        view.onWifiSetupDone()
                    } else {
                        view.onCancel()
                    }
                }
            }
        }, 1000L, 1000L)
    }

    /**
     * True only for mode "ap_mode". isApMode instead checks for "smart_cfg".
     */
    override fun isConnecting(): Boolean {
        val info = configInfo
        return info != null && info.mode == "ap_mode"
    }

    /**
     * While the Wi-Fi info has not been sent yet, runs the AP login task on the first tick
     * and then every 20 seconds, stopping the SDK AP config before each retry.
     */
    fun startApPolling() {
        // Runs every second after a 2-second delay, but works only while the Wi-Fi info is not yet
        // sent. The login task runs at tick 1, then at ticks 20, 40 and so on; each retry first
        // stops the previous SDK AP config. Login runs on the network IO executor, not on the
        // timer thread.
        apPollTimer = Timer()
        apPollTimer!!.schedule(object : TimerTask() {
            private var tickCount: Int = INITIAL_VALUE
            override fun run() {
                if (configInfo!!.isSendWifiInfoSuccess.not()) {
                    tickCount += 1
                    if (tickCount == 1 || tickCount % 20 == 0) {
                        if (tickCount % 20 == 0) {
                            FunSDK.DevStopAPConfig()
                        }
                        AppExecutorsSingleton.getInstance()
                            .networkIO
                            .execute(ApLoginRunnable(this@WiFiConfigurationPresenter))
                    }
                }
            }
        }, 2000L, 1000L)
    }

    /** Stops the SDK AP config, unregisters the listener and cancels all timers. */
    fun stopTimers() {
        // Stops the SDK AP config and leaves the listener list, so later SDK events no longer
        // reach this presenter.
        val sdk = FunSupport.sdkSupport
        FunSDK.DevStopAPConfig()
        sdk.listeners.remove(this)
        val timer = countdownTimer
        if (timer != null) {
            timer.cancel()
            countdownTimer = null
        }
        val statusTimerLocal = statusTimer
        if (statusTimerLocal != null) {
            statusTimerLocal.cancel()
            statusTimer = null
        }
        val apPollTimerLocal = apPollTimer
        if (apPollTimerLocal != null) {
            apPollTimerLocal.cancel()
            apPollTimer = null
        }
    }

    /** Marks Wi-Fi as configured and reports the status to the server if it was not updated yet. */
    fun reportConfigStatus() {
        // Sets isWifi to true on every call, but contacts the server only while
        // isUpdateWifiSuccess equals false. After a successful update, later calls skip the
        // request.
        val info = configInfo!!
        info.isWifi = true
        if (info.isUpdateWifiSuccess == false) {
            RestApiFactory.getInstance().client
                .updateWifiStatus(WifiConfigResult.WifiConfigStatus(info.serial, info.isWifi))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PresenterResultAction(this, 0))
                .subscribe(object : DisposingMaybeObserver<Result<IPCRepositoryDto<Any>>>() {
                    // Adds the subscription to the presenter's disposables so it can be disposed
                    // with the presenter.
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(t: Result<IPCRepositoryDto<Any>>) {
                        handleResult(
                            t,
                            object : OnResultApiCallBack<Any> {
                                override fun onData(data: List<Any?>?) {}

                                override fun onFinished(code: Any?) {}

                                // handleResult hands null here when the answer holds no data.
                                override fun onMessage(msg: String, code: Int, category: List<Any?>?) {}

                                override fun onResult(result: Any?, message: String) {}

                                // Success stops the status timer and sets the updated flag, so
                                // onDeviceOnline and later polls do not report again. Only
                                // "smart_cfg" mode moves the view on from here.
                                override fun onSuccess(result: Any?) {
                                    val pollingTimer = statusTimer
                                    if (pollingTimer != null) {
                                        pollingTimer.cancel()
                                        statusTimer = null
                                    }
                                    configInfo!!.isUpdateWifiSuccess = true
                                    if (isApMode()) view.proceedToNextStep()
                                }
                            }
                        )
                    }
                })
        }
    }

    override fun destroy() {
        throw NullPointerException()
    }

    /**
     * Stops timers and the SDK listener first, then releases the network request, then drops the
     * context and WifiManager references before the base class cleans up.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopTimers()
        releaseNetworkCallback()
        context = null
        wifiManager = null
        super.onDestroy(owner)
    }

    override fun start() {
        throw NullPointerException()
    }

    override fun setStep(step: WifiSetupStep) {
        setupStep = step
    }

    override fun getStep(): WifiSetupStep? = setupStep

    override fun setConfigInfo(info: WifiConfigInfo) {
        configInfo = info
    }

    override fun getConfigInfo(): WifiConfigInfo? = configInfo

    override fun isApMode(): Boolean {
        val info = configInfo
        return info != null && info.mode == "smart_cfg"
    }

    /**
     * Unbinds the process from the device AP on every version. On Q and later it releases the
     * network request; before Q it reconnects to the network saved in networkId. It does nothing
     * if connectivityManager was never set, meaning the device AP was never joined through the
     * request or config path.
     */
    override fun disconnect() {
        if (connectivityManager == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager!!.bindProcessToNetwork(null)
        } else {
            ConnectivityManager.setProcessDefaultNetwork(null)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            releaseNetworkCallback()
        } else {
            wifiManager!!.disconnect()
            wifiManager!!.enableNetwork(networkId, true)
            wifiManager!!.reconnect()
        }
    }

    override fun cancelConnect() {
        releaseNetworkCallback()
    }

    /**
     * Called from disconnect, cancelConnect and onDestroy. The flag is cleared before
     * unregistering, so a second call does nothing.
     */
    private fun releaseNetworkCallback() {
        if (isCallbackRegistered) {
            isCallbackRegistered = false
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * Used only from the Android Q path of startWifiConfig. onAvailable binds the whole process to
     * the device AP network so that SDK traffic goes to the device, not the default network.
     */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            connectivityManager!!.bindProcessToNetwork(network)
            view.showStep(createStep2(WifiSetupStep()))
            startCountdown()
            startApPolling()
        }

        // The device AP is about to drop before setup finished, so timers stop and the view goes
        // back.
        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            stopTimers()
            view.navigateBack()
        }

        // Losing the AP after the credentials were sent is expected, so status polling starts only
        // in that case; otherwise nothing else happens here.
        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing the AP after the credentials were sent is expected; this branch starts status
            // polling only when they were sent.
            if (configInfo!!.isSendWifiInfoSuccess) {
                startStatusPolling()
            }
        }

        // The system found no matching network for the request.
        override fun onUnavailable() {
            super.onUnavailable()
            stopTimers()
            view.onSkip()
        }
    }

    /**
     * Applies the fetched setup mode details to the config info and starts the Wi-Fi
     * configuration; navigates back when no details were returned.
     */
    internal class ModeDetailCallback(private val presenter: WiFiConfigurationPresenter) :
        OnResultApiCallBack<ModeSetupWifiDTO> {
        override fun onData(data: List<ModeSetupWifiDTO>?) {}
        override fun onFinished(code: Any?) {}
        override fun onMessage(msg: String, code: Int, category: List<ModeSetupWifiDTO>?) {}
        override fun onSuccess(result: Any?) {}

        /**
         * A null result makes the view go back. Otherwise a new config info is built from the old
         * one with the fetched mode and device AP details; the password goes through
         * encryptPassword. The sent flag and the device Wi-Fi status are reset to false, and
         * startWifiConfig runs again with the new config.
         */
        override fun onResult(result: Any?, message: String) {
            val detail = result as ModeSetupWifiDTO?
            if (detail == null) { presenter.view.navigateBack(); return }
            val info = presenter.configInfo!!
            presenter.configInfo = WifiConfigInfo(
                info.type, info.serial, info.ssid, info.pw, info.isWifi, false,
                detail.mode ?: "",
                detail.apModeInfo?.ssid ?: "",
                detail.apModeInfo?.pwd_wifi ?: "",
                detail.apModeInfo?.usr ?: "",
                encryptPassword(detail.apModeInfo?.pwd),
                detail.featureOrNull().toFeatureInfo().hasHardReset,
                detail.apModeInfo?.ssid?.let { getSuffixAfterDash(it) } ?: "",
                false, info.isUpdateWifiSuccess
            )
            presenter.startWifiConfig()
        }
    }

    /**
     * HTTP callback for recheck-connection queries: stores the reported Wi-Fi status and
     * proceeds to the next step once the device reports it is connected.
     */
    internal class WifiStatusCallback(private val presenter: WiFiConfigurationPresenter) :
        OnResultApiCallBack<CameraNetworkDetailDTO> {
        override fun onData(data: List<CameraNetworkDetailDTO>?) {}
        override fun onFinished(code: Any?) {}
        override fun onMessage(msg: String, code: Int, category: List<CameraNetworkDetailDTO>?) {}

        override fun onSuccess(result: Any?) {}

        override fun onResult(result: Any?, message: String) {
            // A null detail leaves the config unchanged. Otherwise every field is copied except
            // the device Wi-Fi status, which takes wifi_status and defaults to false when that is
            // null.
            val detail = result as CameraNetworkDetailDTO? ?: return
            val info = presenter.configInfo!!
            presenter.configInfo = WifiConfigInfo(
                info.type, info.serial, info.ssid, info.pw, info.isWifi, info.isSendWifiInfoSuccess,
                info.mode, info.devSSID, info.devSSID_PWD, info.devUsr, info.devPwd,
                info.isHardReset, info.suffixMac, detail.wifi_status ?: false, info.isUpdateWifiSuccess
            )
            // A connected device ends setup here: the status is reported, all timers stop and the
            // view moves on.
            if (detail.wifi_status == true) {
                presenter.reportConfigStatus()
                presenter.stopTimers()
                presenter.view.proceedToNextStep()
            }
        }
    }

    /** Error callback that navigates back on an API error so the user can retry. */
    internal class ApErrorCallback(private val presenter: WiFiConfigurationPresenter) : OnErrorCallBackApi {
        /**
         * Ignores the code and message; any API error sends the view back.
         */
        override fun onError(code: Int, message: String) {
            presenter.view.navigateBack()
        }

        override fun onFailure(failure: Failure) {}
    }

    /** Silent error callback — no action on failure. */
    internal class SilentErrorCallback : OnErrorCallBackApi {
        /**
         * Both callbacks are empty, so errors and failures are dropped.
         */
        override fun onError(code: Int, message: String) {}
        override fun onFailure(failure: Failure) {}
    }

    /** No-op error callback. */
    internal class NoOpErrorCallback : OnErrorCallBackApi {
        /**
         * Same as SilentErrorCallback: neither method does anything.
         */
        override fun onError(code: Int, message: String) {}
        override fun onFailure(failure: Failure) {}
    }
}
