/*
 * Runs app-wide start-up in onCreate and shares the results through static accessors. The static
 * fields are set first, then the database and storage folders, then the Dagger graph, whose inject
 * call fills the lateinit service fields. The companion accessors and component getters may only
 * be read after onCreate has set them; reading a lateinit field earlier throws. A battery receiver
 * and a one-off settings worker start last, after the graph exists.
 */
package vn.belvelin.camera

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import vn.alrovan.filehelper.storage.FPath
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.data.remote.service.PrivateServiceAPI
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.di.component.AppComponent
import vn.belvelin.camera.di.component.DaggerAppComponent
import vn.belvelin.camera.di.module.app.ContextModule
import vn.belvelin.camera.di.module.app.ExecutorModule
import vn.belvelin.camera.di.module.app.NetworkModule
import vn.belvelin.camera.di.module.app.UserModule
import vn.belvelin.camera.presentation.broadcast.BatteryChangeReceiver
import vn.belvelin.camera.presentation.worker.UserSettingWorker
import vn.belvelin.camera.presentation.entities.AppUserCache

/**
 * The application: opens the Room database, sets up the storage folders and builds the app-wide
 * Dagger graph once, for every screen. The alias members below (component, appComp, get(),
 * self() ...) are the other names the screens read the same values by.
 */
class AppController : Application(), Configuration.Provider {

    // Set by DaggerAppComponent.inject
    lateinit var appServiceFamily: AppServiceFamily
    lateinit var appServiceEnterprise: AppServiceEnterprise
    lateinit var privateServiceAPI: PrivateServiceAPI
    lateinit var appUserCache: AppUserCache
    lateinit var restApiFactory: RestApiFactory

    /**
     * Backs every component alias below; all of them throw if read before onCreate assigns it.
     */
    private lateinit var component_: AppComponent

    // WorkManager's default set-up, also when the app enqueues work before the startup provider ran.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Set when the moment filter cache has been cleared, so the moments tab reloads from scratch.
     */
    var needRefresh = false

    /**
     * JvmName renames the property getters so that they do not clash on the JVM with
     * getAppComponent() and getComponent() declared below.
     */
    val appComponent: AppComponent @JvmName("appComponentProperty") get() = component_
    val component: AppComponent @JvmName("componentProperty") get() = component_
    val appComp: AppComponent get() = component_
    fun getAppComponent(): AppComponent = component_
    fun appComponent(): AppComponent = component_
    fun getComponent(): AppComponent = component_
    fun component(): AppComponent = component_
    fun getApplicationComponent(): AppComponent = component_
    fun getFmkComponent(): AppComponent = component_

    val apiServiceSettingCameraFml: AppServiceFamily get() = appServiceFamily
    val apiServiceSettingCameraSme: AppServiceEnterprise get() = appServiceEnterprise

    /**
     * A null lookup becomes an empty string, so callers never receive null.
     */
    fun getAndroidId(): String =
        android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""

    override fun onCreate() {
        super.onCreate()
        // Both statics are set before anything else, so code run later in onCreate can already
        // reach the app through them.
        instance_ = this
        currentContext = this
        // The Room database is opened before anything reads DbProvider.getInstance().
        DbProvider.initialize(this)
        // The storage folders that downloads, snapshots and QR codes read through FunPath.getInstance().
        with(FunPath) { FPath(this@AppController).init() }
        // The graph is built from four modules, and ContextModule is the only one given the
        // application.
        val daggerAppComponent = DaggerAppComponent.builder()
            .contextModule(ContextModule(this))
            .networkModule(NetworkModule())
            .executorModule(ExecutorModule())
            .userModule(UserModule())
            .build()
        component_ = daggerAppComponent
        // inject fills the lateinit service fields; until it returns, reading them throws.
        daggerAppComponent.inject(this)
        // The battery level reaches only receivers registered in code; below 20% auto-play is locked.
        registerReceiver(BatteryChangeReceiver(), IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Syncs the push token and notification setting of a signed-in user, and prunes expired SD thumbnails.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(UserSettingWorker::class.java))
    }

    companion object {
        /**
         * Set once in onCreate; the Application object lives as long as the process, so every
         * alias below returns the same object.
         */
        private lateinit var instance_: AppController

        /**
         * The application context; set in onCreate.
         */
        @JvmField
        var currentContext: Context? = null

        /**
         * True while one of the app's input widgets is pressed (set by the widgets on touch down and
         * up); the activities then leave the touch to the widget.
         */
        @JvmField
        var isTouching = false

        /**
         * JvmName again avoids JVM clashes, here between these property getters and getInstance()
         * and getAppContext() below.
         */
        @JvmStatic
        val instance: AppController @JvmName("instanceProperty") get() = instance_
        @JvmStatic
        val app: AppController get() = instance_
        @JvmStatic
        val appContext: AppController @JvmName("appContextProperty") get() = instance_

        @JvmStatic
        fun getInstance(): AppController = instance_
        @JvmStatic
        fun instance(): AppController = instance_
        @JvmStatic
        fun get(): AppController = instance_
        @JvmStatic
        fun self(): AppController = instance_
        @JvmStatic
        fun appController(): AppController = instance_
        @JvmStatic
        fun getAppContext(): AppController = instance_
        @JvmStatic
        fun getContext(): Context = instance_
        /**
         * Uses currentContext when it is set, otherwise the instance; both are the application
         * unless other code reassigns the public field.
         */
        @JvmStatic
        fun currentContext(): Context = currentContext ?: instance_
    }
}
