/*
 * Dagger module created per activity. Its @get:Provides getter exposes the FragmentActivity passed
 * to the constructor, and providesDisposableProvider wraps a fresh CompositeDisposable on each
 * call.
 */
package vn.belvelin.camera.di.module.activity

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import vn.belvelin.camera.domain.AppDisposableProvider

@Module
class ActivityContextModule(@get:Provides val activity: FragmentActivity) {
    /**
     * A new disposable holder for this activity's subscriptions.
     */
    fun providesDisposableProvider(): AppDisposableProvider = AppDisposableProvider(CompositeDisposable())
}
