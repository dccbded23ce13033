package vn.belvelin.camera.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import app.util.UiHelper;

import vn.belvelin.camera.data.datasource.DataSourceRemoteEnt;
import vn.belvelin.camera.data.remote.service.ApiServiceV2Fml;
import vn.belvelin.camera.data.remote.service.ApiServiceV2Sme;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI;
import vn.belvelin.camera.data.remote.service.UnauthenticatedServiceAPI;
import vn.belvelin.camera.di.module.AdapterViewModule;
import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.fragment.DownloadQRModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.domain.AppDisposableProvider;
import vn.belvelin.camera.ui.main.setting.SettingRepository;
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntViewModel;
import vn.belvelin.camera.ui.reviewOrder.list.ServiceCodeRepository;
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraContract;
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraPresenterImpl;
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraRepository;
import vn.belvelin.camera.ui.userModule.UserModuleRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  public final FragmentContextModule fragmentContextModule;

  public final FragmentManagerModule fragmentManagerModule;

  public final HeaderViewModule headerViewModule;

  public final MvpFragmentModule mvpFragmentModule;

  public final AppComponent appComponent;

  public final AdapterViewModule adapterViewModule;

  public final DownloadQRModule downloadQRModule;

  public DaggerFragmentComponent(MvpFragmentModule mvpFragmentModuleParam,
      FragmentContextModule fragmentContextModuleParam, HeaderViewModule headerViewModuleParam,
      AdapterViewModule adapterViewModuleParam,
      FragmentManagerModule fragmentManagerModuleParam, DownloadQRModule downloadQRModuleParam,
      AppComponent appComponentParam) {
    this.fragmentManagerModule = fragmentManagerModuleParam;
    this.fragmentContextModule = fragmentContextModuleParam;
    this.headerViewModule = headerViewModuleParam;
    this.mvpFragmentModule = mvpFragmentModuleParam;
    this.appComponent = appComponentParam;
    this.adapterViewModule = adapterViewModuleParam;
    this.downloadQRModule = downloadQRModuleParam;

  }

  // Enterprise service comes from UiHelper given the family service and this AppComponent, not
  // from a direct getter.
  public SettingRepository settingRepository() {
    AppServiceFamily family = appComponent.getAppServiceFamily();
    AppServiceEnterprise enterprise = UiHelper.getEnterpriseService(family, appComponent);
    AuthenticatedServiceAPI api = appComponent.getAuthenticatedServiceAPI();
    // Preconditions.b is applied to the authenticated API result; the family service is not
    // checked this way.
    Preconditions.b(api);
    return new SettingRepository(family, enterprise, api);
  }

  // A fresh presenter and repository on every call; none of them is cached by this component.
  public MoveCameraPresenterImpl moveCameraPresenter() {
    AppServiceFamily family = appComponent.getAppServiceFamily();
    MoveCameraRepository repository = new MoveCameraRepository(UiHelper.getEnterpriseService(family, appComponent), family);
    // The disposable provider comes from the fragment module, so the presenter is tied to that
    // fragment.
    AppDisposableProvider provider = FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentContextModule);
    // The cast requires the fragment module's view to implement MoveCameraContract.View, or a
    // ClassCastException is thrown.
    return new MoveCameraPresenterImpl((MoveCameraContract.View) mvpFragmentModule.view, repository, provider);
  }

  public UserModuleRepository userModuleRepository() {
    UnauthenticatedServiceAPI unauthenticatedApi = appComponent.getUnauthenticatedServiceAPI();
    Preconditions.b(unauthenticatedApi);
    AuthenticatedServiceAPI authenticatedApi = appComponent.getAuthenticatedServiceAPI();
    Preconditions.b(authenticatedApi);
    return new UserModuleRepository(unauthenticatedApi, authenticatedApi);
  }

  public ServiceCodeRepository serviceCodeRepository() {
    AppServiceFamily family = appComponent.getAppServiceFamily();
    return new ServiceCodeRepository(UiHelper.getEnterpriseService(family, appComponent), family);
  }

  // Fml, Sme and the authenticated API each go through Preconditions.b before being handed to the
  // data source.
  public ReviewOrderEntViewModel reviewOrderEntViewModel() {
    ApiServiceV2Fml fml = appComponent.getApiServiceV2Fml();
    Preconditions.b(fml);
    ApiServiceV2Sme sme = appComponent.getApiServiceV2Sme();
    Preconditions.b(sme);
    AuthenticatedServiceAPI api = appComponent.getAuthenticatedServiceAPI();
    Preconditions.b(api);
    DataSourceRemoteEnt dataSource = new DataSourceRemoteEnt(fml, sme, api);
    AppDisposableProvider provider = FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentContextModule);
    return new ReviewOrderEntViewModel(dataSource, provider);
  }

  public static final class Builder {
    public MvpFragmentModule mvpFragmentModule;

    public FragmentContextModule fragmentContextModule;

    public HeaderViewModule headerViewModule;

    public AdapterViewModule adapterViewModule;

    public FragmentManagerModule fragmentManagerModule;

    public DownloadQRModule downloadQRModule;

    public AppComponent appComponent;

    /**
     * MvpFragmentModule, FragmentContextModule, FragmentManagerModule and AppComponent are
     * required; Header, Adapter and DownloadQR modules default to new instances.
     */
    public DaggerFragmentComponent build() {
      Preconditions.checkBuilderRequirement(mvpFragmentModule, MvpFragmentModule.class);
      Preconditions.checkBuilderRequirement(fragmentContextModule, FragmentContextModule.class);
      if (headerViewModule == null) {
        this.headerViewModule = new HeaderViewModule();
      }
      if (adapterViewModule == null) {
        this.adapterViewModule = new AdapterViewModule();
      }
      Preconditions.checkBuilderRequirement(fragmentManagerModule, FragmentManagerModule.class);
      if (downloadQRModule == null) {
        this.downloadQRModule = new DownloadQRModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(mvpFragmentModule, fragmentContextModule, headerViewModule, adapterViewModule, fragmentManagerModule, downloadQRModule, appComponent);
    }
  }
}
