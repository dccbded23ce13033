/*
 * Declares the singleton application graph built from the context, network, executor and user
 * modules. Its getters expose six remote service interfaces and the user cache. The activity and
 * fragment components depend on it and read those services through these methods. The default
 * methods are alternative names that call the matching getter, so they need no binding of their
 * own.
 */
package vn.belvelin.camera.di.component;

import dagger.Component;

import javax.inject.Singleton;

import vn.belvelin.camera.data.remote.service.ApiServiceV2Fml;
import vn.belvelin.camera.data.remote.service.ApiServiceV2Sme;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI;
import vn.belvelin.camera.data.remote.service.UnauthenticatedServiceAPI;
import vn.belvelin.camera.di.module.app.ContextModule;
import vn.belvelin.camera.di.module.app.ExecutorModule;
import vn.belvelin.camera.di.module.app.NetworkModule;
import vn.belvelin.camera.di.module.app.UserModule;
import vn.belvelin.camera.presentation.entities.AppUserCache;

@Singleton
@Component(modules = {
        ContextModule.class,
        NetworkModule.class,
        ExecutorModule.class,
        UserModule.class
})
public interface AppComponent {

    // In DaggerAppComponent every getter reads a cached provider. Repeated calls on one component
    // therefore return one instance, which is made on the first call.
    AppServiceFamily getAppServiceFamily();

    AuthenticatedServiceAPI getAuthenticatedServiceAPI();

    AppServiceEnterprise getAppServiceEnterprise();

    ApiServiceV2Fml getApiServiceV2Fml();

    UnauthenticatedServiceAPI getUnauthenticatedServiceAPI();

    ApiServiceV2Sme getApiServiceV2Sme();

   AppUserCache getAppUserCache();

    // Other names the screens read the same services by.
    default AppServiceFamily appServiceFamily() {
        return getAppServiceFamily();
    }

    default AppServiceFamily getServiceFamily() {
        return getAppServiceFamily();
    }

    default AppServiceFamily provideAppServiceFamily() {
        return getAppServiceFamily();
    }

    default AppServiceEnterprise provideEnterpriseService() {
        return getAppServiceEnterprise();
    }

    default AuthenticatedServiceAPI authenticatedServiceAPI() {
        return getAuthenticatedServiceAPI();
    }

    default UnauthenticatedServiceAPI unauthenticatedServiceAPI() {
        return getUnauthenticatedServiceAPI();
    }
}
