/*
 * Runs the splash screen. After a short delay it chooses the stored event artwork for the device's
 * aspect ratio and language and loads it with Glide. Once the load ends, whether it succeeds or
 * fails, it waits 700 ms and sends OnSplashReady under the host activity's class name. It also
 * listens for an OnNewVersion result that shows an upgrade message with a loading state and sets
 * showButton from updateRequired. The primary button then sends OnDismissUpgradeNewVersion, and
 * the secondary button calls the host's SplashScreenContract.CallBack.onFinished.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.splash

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ftel.cmr.camera.R
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.GlideRequests
import vn.belvelin.camera.databinding.FragmentSplashScreenBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.resultExtra.SplashScreenResultExtra
import vn.belvelin.camera.socket.entities.internal.RatioImage
import vn.belvelin.camera.socket.entities.internal.SocketMessageNotificationData
import vn.belvelin.camera.socket.entities.internal.TypeEid
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.PrefHelper
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.exts.sendResultToFragment
import vn.belvelin.camera.utils.network.OnBackPressedHandler

class SplashFragment : BaseFragmentV3<FragmentSplashScreenBinding>(), CoreView, OnBackPressedHandler {
    /**
     * Set only in onAttach, when the host implements CallBack. Otherwise the secondary click reads
     * an uninitialised lateinit and throws.
     */
    lateinit var callback: SplashScreenContract.CallBack
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutRes(): Int = R.layout.fragment_splash_screen
    override fun onFragmentReady(argument: Bundle?) {
        binding.apply {
            // Replies under the host activity's simple class name, the same key that OnSplashReady
            // uses below.
            onPrimaryClick = {
                sendResultToFragment(
                    SplashScreenResultExtra.OnDismissUpgradeNewVersion,
                    activity?.javaClass?.simpleName.orEmpty()
                )
            }
            onSecondaryClick = {
                callback.onFinished()
            }
        }
        listenForResult("", action = {
            when (it) {
                is SplashScreenResultExtra.OnNewVersion -> {
                    val dataReplaceBuildInUrl = it.message
                    val index = DEFAULT_INDEX
                    binding.loading = true
                    // showButton follows updateRequired, so the button row is tied to whether the
                    // new version is mandatory.
                    binding.showButton = it.updateRequired
                    binding.text = dataReplaceBuildInUrl
                }
                else -> {}
            }
        })
        launchWhenCreated {
            delay(200)
            binding.imageSplash.apply {
                // If no change data was stored, it falls back to TypeEid.DEFAULT with zero values,
                // so getCurrentEid below always has an object to read.
                val changeData = PrefHelper.getValue(SocketMessageNotificationData::class.java, "KEY_DATA_CHANGE_SPLASH_SCREEN") as SocketMessageNotificationData? ?: SocketMessageNotificationData(TypeEid.DEFAULT, 0, 0)
                // The long side divided by the short side, so the result does not depend on
                // orientation. For example, 1080×2400 pixels gives 2400 / 1080.0 ≈ 2.22.
                val scaleScreen = Resources.getSystem().displayMetrics.let { dm ->
                    val width = dm.widthPixels
                    val height = dm.heightPixels
                    val minValue = min(width, height)
                    val minValueNotInclude = max(width, height)
                    minValueNotInclude/ minValue.toDouble()
                }

                // values() returns a fresh copy, so the lookups below use declaration order
                Arrays.sort(RatioImage.values(), compareByDescending<RatioImage> { it.height / it.width })
                // Both edge branches assume the first entry has the largest height/width and the
                // last entry the smallest. A screen beyond either end clamps to that end.
                val ratioImage = when {
                    scaleScreen > RatioImage.values().first().height / RatioImage.values().first().width -> RatioImage.values().first()
                    scaleScreen < RatioImage.values().last().height / RatioImage.values().last().width -> RatioImage.values().last()
                    else -> {
                        // Pick the neighbouring ratio closest to the screen scale
                        var previous = RatioImage.values().first()
                        var found: RatioImage? = null
                        for (position in 1 until RatioImage.values().size) {
                            val current = RatioImage.values()[position]
                            val previousScale = previous.height / previous.width
                            val currentScale = current.height / current.width
                            // Looks for the neighbouring pair whose scales bracket the screen,
                            // with the upper bound inclusive and the lower bound exclusive.
                            if (scaleScreen > currentScale && scaleScreen <= previousScale) {
                                // Picks whichever neighbour is closer by comparing against the
                                // midpoint. With neighbouring scales 2.0 and 1.5 the midpoint is
                                // 1.75, so a screen at 1.7 takes current (1.5) and one at 1.8
                                // takes previous (2.0).
                                found = if (scaleScreen < (previousScale + currentScale) / 2) current else previous
                                break
                            }
                            previous = current
                        }
                        // If no pair brackets the screen, for example when the scale exactly
                        // equals the last entry's, RATIO_9_16 is used.
                        found ?: RatioImage.RATIO_9_16
                    }
                }

                // The key joins the event key, the current language code and the ratio's integer
                // width and height, and UiHelper.getUrl turns it into the URL.
                val mediaUrl = UiHelper.getUrl("${changeData.getCurrentEid().key}-${LocaleManager.getCurrent().languageCode}-${ratioImage.width.toInt()}_${ratioImage.height.toInt()}")
                // The delayed ready signal. Both Glide outcomes call it, so the splash never waits
                // on a failed image.
                val loadedByUrl = {
                    launchWhenCreated {
                        delay(700)
                        sendResultToFragment(
                            SplashScreenResultExtra.OnSplashReady,
                            activity?.javaClass?.simpleName.orEmpty()
                        )
                    }
                }
                (Glide.with(this) as GlideRequests)
                    .load(mediaUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object :
                        RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            loadedByUrl.invoke()
                            // Returning false lets Glide continue normally and put the drawable
                            // into the view with the cross-fade.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load still signals readiness, and returning false lets
                            // Glide apply its own failure handling to the target.
                            loadedByUrl.invoke()
                            return false
                        }
                    })
                    .into(this)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing CallBack is stored. Any other context leaves callback unset.
        if (context is SplashScreenContract.CallBack) {
            callback = context
        }
    }

    override fun onCreate(argument: Bundle?) {
        super.onCreate(argument)
        DaggerFragmentComponent
            .builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
    }

    override fun onBackPressed(): Boolean = false


}
