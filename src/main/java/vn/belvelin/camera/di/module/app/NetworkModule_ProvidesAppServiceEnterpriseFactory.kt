/*
 * Supplies AppServiceEnterprise by asking the injected Retrofit to implement the interface, so its
 * calls use that Retrofit's base URL, converters and client.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public class NetworkModule_ProvidesAppServiceEnterpriseFactory(
    val module: NetworkModule,
    val retrofit: Provider<Retrofit>
) : Factory<AppServiceEnterprise> {
  /**
   * create returns a dynamic proxy, and Retrofit parses each method's annotations on first use, so
   * a bad declaration fails when it is called rather than here.
   */
  public override fun `get`(): AppServiceEnterprise =
      retrofit.get().create(AppServiceEnterprise::class.java)
}
