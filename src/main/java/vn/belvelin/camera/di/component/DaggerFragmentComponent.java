/*
 * Implements FragmentComponent with plain constructor calls; each inject overload assembles one
 * fragment's collaborators on the spot. It reads services and the user cache from the application
 * component and usually wraps them in a new repository. It adds the MVP view cast to the
 * fragment's contract View, the context and a new disposable provider. The result goes to the
 * fragment through a setter or a field. Nothing is cached, so every create/get method and every
 * inject call makes new objects, and injecting again replaces the fragment's presenter.
 */
package vn.belvelin.camera.di.component;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import vn.belvelin.camera.data.datasource.DataSourceRemoteEnt;
import vn.belvelin.camera.data.datasource.DataSourceRemoteLicenseCode;
import vn.belvelin.camera.data.remote.repository.CalendarFilterRepository;
import vn.belvelin.camera.data.remote.repository.MomentsRepository;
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
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ContextFactory;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.domain.AppDisposableProvider;
import vn.belvelin.camera.presentation.core.CoreView;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.ui.addCamera.addAddressPlace.AddAddressPlaceContract;
import vn.belvelin.camera.ui.addCamera.addAddressPlace.AddAddressPlaceFragment;
import vn.belvelin.camera.ui.addCamera.addAddressPlace.AddAddressPlacePresenter;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.FMLChoosePlaceContract;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.FMLChoosePlaceFragment;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.FMLChoosePlacePresenter;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLInputPlaceAdapter;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLInputPlaceEmptyAdapter;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLPlaceAdapter;
import vn.belvelin.camera.ui.addCamera.sme.listPlace.SMEChoosePlaceContract;
import vn.belvelin.camera.ui.addCamera.sme.listPlace.SMEChoosePlaceFragment;
import vn.belvelin.camera.ui.addCamera.sme.listPlace.SMEChoosePlacePresenter;
import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMEChoosePlaceAdapter;
import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMEInputPlaceAdapter;
import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMELabelTextAddPlaceAdapter;
import vn.belvelin.camera.ui.bottomSheet.five.FiveBottomSheetContract;
import vn.belvelin.camera.ui.bottomSheet.five.FiveBottomSheetFragment;
import vn.belvelin.camera.ui.bottomSheet.five.FiveBottomSheetPresenter;
import vn.belvelin.camera.ui.bottomSheet.two.TwoBottomSheetContract;
import vn.belvelin.camera.ui.bottomSheet.two.TwoBottomSheetFragment;
import vn.belvelin.camera.ui.bottomSheet.two.TwoBottomSheetPresenter;
import vn.belvelin.camera.ui.cloudServices.PackageContracts;
import vn.belvelin.camera.ui.cloudServices.PackageFragment;
import vn.belvelin.camera.ui.cloudServices.PackagePresenter;
import vn.belvelin.camera.ui.cloudServices.PackageRepository;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoContract;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoPresenterImpl;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoRepository;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.ExistingProfileContract;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.ExistingProfileFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.ExistingProfilePresenterImpl;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.ProfileInformationContract;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.ProfileInformationFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.ProfileInformationPresenter;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo.StrangerInfoContract;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo.StrangerInfoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo.StrangerInfoPresenterImpl;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto.ViewPhotoContract;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto.ViewPhotoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto.ViewPhotoPresenterImpl;
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoContract;
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoPresenter;
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoRepository;
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesContract;
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesFragment;
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesPresenter;
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesRepository;
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionContract;
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionFragment;
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionPresenter;
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionRepository;
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterBottomSheetFragment;
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterContract;
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterPresenterImpl;
import vn.belvelin.camera.ui.filter.only.OnlyFilterMomentByBottomSheetContract;
import vn.belvelin.camera.ui.filter.only.OnlyFilterMomentByBottomSheetFragment;
import vn.belvelin.camera.ui.filter.only.OnlyFilterMomentByBottomSheetPresenterImpl;
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodeContract;
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodeFragment;
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodePresenterV2;
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeFragment;
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeViewModel;
import vn.belvelin.camera.ui.inbox.detail.other.DetailOtherContract;
import vn.belvelin.camera.ui.inbox.detail.other.DetailOtherFragment;
import vn.belvelin.camera.ui.inbox.detail.other.DetailOtherPresenterImpl;
import vn.belvelin.camera.ui.main.home.HomeContract;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.main.home.HomePresenter;
import vn.belvelin.camera.ui.main.notification.NotificationContract;
import vn.belvelin.camera.ui.main.notification.NotificationFragment;
import vn.belvelin.camera.ui.main.notification.NotificationPresenter;
import vn.belvelin.camera.ui.main.setting.SettingRepository;
import vn.belvelin.camera.ui.filter.chips.FilterMomentBottomSheetContract;
import vn.belvelin.camera.ui.filter.chips.FilterMomentBottomSheetFragment;
import vn.belvelin.camera.ui.filter.chips.FilterMomentBottomSheetPresenterImpl;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveContract;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.liveStream.normal.live.LivePresenter;
import vn.belvelin.camera.ui.main.moment.MomentContract;
import vn.belvelin.camera.ui.main.moment.MomentFragment;
import vn.belvelin.camera.ui.main.moment.MomentPresenterImpl;
import vn.belvelin.camera.ui.main.setting.SettingContract;
import vn.belvelin.camera.ui.main.setting.SettingFragment;
import vn.belvelin.camera.ui.main.setting.SettingPresenter;
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadQrCodeAdapter;
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodeContract;
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodeFragment;
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodePresenter;
import vn.belvelin.camera.ui.setting.downloadQrcode.qrgenearator.QRGEncoder;
import vn.belvelin.camera.ui.setting.downloadQrcode.qrgenearator.QRGSaver;
import vn.belvelin.camera.ui.momentDetail.detail.DetailContract;
import vn.belvelin.camera.ui.momentDetail.detail.DetailFragment;
import vn.belvelin.camera.ui.momentDetail.detail.DetailFragment_MembersInjector;
import vn.belvelin.camera.ui.momentDetail.detail.DetailPresenter;
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorContract;
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorFragment;
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorPresenter;
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorRepository;
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetContract;
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetFragment;
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetPresenter;
import vn.belvelin.camera.ui.reviewOrder.contactUs.UpgradeServiceContract;
import vn.belvelin.camera.ui.reviewOrder.contactUs.UpgradeServiceFragment;
import vn.belvelin.camera.ui.reviewOrder.contactUs.UpgradeServicePresenterImpl;
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntViewModel;
import vn.belvelin.camera.ui.reviewOrder.list.ServiceCodeRepository;
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingContract;
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingFragment;
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingPresenter;
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingRepository;
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraContract;
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraPresenterImpl;
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraRepository;
import vn.belvelin.camera.ui.setting.rotateImage.RotateImageContract;
import vn.belvelin.camera.ui.setting.rotateImage.RotateImagePresenter;
import vn.belvelin.camera.ui.setting.rotateImage.RotateImageRepository;
import vn.belvelin.camera.ui.setting.sdCard.SdCardContract;
import vn.belvelin.camera.ui.setting.sdCard.SdCardFragment;
import vn.belvelin.camera.ui.setting.sdCard.SdCardPresenter;
import vn.belvelin.camera.ui.setting.sdCard.SdCardRepository;
import vn.belvelin.camera.ui.uac.UserAccessControlRepository;
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccessContract;
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccessFragment;
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccessPresenterV2;
import vn.belvelin.camera.ui.uac.profile.tabInformation.UserInformationContract;
import vn.belvelin.camera.ui.uac.profile.tabInformation.UserInformationFragment;
import vn.belvelin.camera.ui.uac.profile.tabInformation.UserInformationPresenter;
import vn.belvelin.camera.ui.userModule.UserModuleRepository;
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeBottomSheetFragment;
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeContract;
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodePresenterImpl;
import vn.belvelin.camera.ui.userModule.userAccount.verifyOtp.VerifyOtpContract;
import vn.belvelin.camera.ui.userModule.userAccount.verifyOtp.VerifyOtpFragment;
import vn.belvelin.camera.ui.userModule.userAccount.verifyOtp.VerifyOtpPresenterImpl;
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.AppInfoContract;
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.AppInfoFragment;
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.AppInfoPresenter;
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.DisturbScheduleContract;
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.DisturbScheduleFragment;
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.DisturbSchedulePresenter;
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.LockAppContract;
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.LockAppFragment;
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.LockAppPresenter;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationContractV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationFragmentV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationPresenterV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationRepositoryV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.NotificationDetectionContractV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.NotificationDetectionFragmentV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.NotificationDetectionPresenterV2;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  // The module fields are set once in the constructor and are the component's only state. Every
  // value handed out is derived from them on demand.
  public final FragmentContextModule fragmentContextModule;

  public final FragmentManagerModule fragmentManagerModule;

  public final HeaderViewModule headerViewModule;

  public final MvpFragmentModule mvpFragmentModule;

  // All network services come through this interface. With DaggerAppComponent each getter returns
  // a cached singleton, so the many repositories made here share the same service objects.
  public final AppComponent appComponent;

  // Its listener field is cast to each screen's adapter Listener type in inject. It must therefore
  // implement every listener that the injected fragment's adapters need, or the cast throws
  // ClassCastException.
  public final AdapterViewModule adapterViewModule;

  public final DownloadQRModule downloadQRModule;

  // Stores the modules unchecked. Builder.build() is what rejects missing required modules and
  // fills in the optional ones.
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

  public SettingRepository createSettingRepository() {
    AppServiceFamily family = appComponent.getAppServiceFamily();
    AppServiceEnterprise enterprise = appComponent.getAppServiceEnterprise();
    AuthenticatedServiceAPI api = appComponent.getAuthenticatedServiceAPI();
    // Only the authenticated API result is checked for null; the family service is not checked
    // this way.
    Preconditions.checkNotNullFromProvides(api);
    return new SettingRepository(family, enterprise, api);
  }

  // Builds a new repository and presenter on each call. The repository takes the enterprise
  // service first and the family service second.
  public MoveCameraPresenterImpl createMoveCameraPresenter() {
    AppServiceFamily family = appComponent.getAppServiceFamily();
    MoveCameraRepository repository = new MoveCameraRepository(appComponent.getAppServiceEnterprise(), family);
    AppDisposableProvider provider = FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentContextModule);
    return new MoveCameraPresenterImpl((MoveCameraContract.View) mvpFragmentModule.getView(), repository, provider);
  }

  // Each API is checked right after it is read, so a null from the application component throws
  // NullPointerException before any repository exists. A new repository is returned on every call.
  public UserModuleRepository createUserModuleRepository() {
    UnauthenticatedServiceAPI unauthenticatedApi = appComponent.getUnauthenticatedServiceAPI();
    Preconditions.checkNotNullFromProvides(unauthenticatedApi);
    AuthenticatedServiceAPI authenticatedApi = appComponent.getAuthenticatedServiceAPI();
    Preconditions.checkNotNullFromProvides(authenticatedApi);
    return new UserModuleRepository(unauthenticatedApi, authenticatedApi);
  }

  // Alias of createUserModuleRepository that likewise returns a new repository on every call.
  public UserModuleRepository getUserModuleRepository() {
    return createUserModuleRepository();
  }

  // New on every call. Like most repositories here, it takes the enterprise service and then the
  // family service.
  public ServiceCodeRepository createServiceCodeRepository() {
    AppServiceFamily family = appComponent.getAppServiceFamily();
    return new ServiceCodeRepository(appComponent.getAppServiceEnterprise(), family);
  }

  // Fml, Sme and the authenticated API are each checked for null before being handed to the data
  // source.
  public ReviewOrderEntViewModel createReviewOrderEntViewModel() {
    ApiServiceV2Fml fml = appComponent.getApiServiceV2Fml();
    Preconditions.checkNotNullFromProvides(fml);
    ApiServiceV2Sme sme = appComponent.getApiServiceV2Sme();
    Preconditions.checkNotNullFromProvides(sme);
    AuthenticatedServiceAPI api = appComponent.getAuthenticatedServiceAPI();
    Preconditions.checkNotNullFromProvides(api);
    DataSourceRemoteEnt dataSource = new DataSourceRemoteEnt(fml, sme, api);
    // Comes straight from the module factory, as disposableProvider() does, so this view model
    // gets its own container.
    AppDisposableProvider provider = FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentContextModule);
    return new ReviewOrderEntViewModel(dataSource, provider);
  }

  public ReviewOrderEntViewModel getReviewOrderEntViewModel() {
    return createReviewOrderEntViewModel();
  }

  // Follows the same pattern as the inject methods: the view cast to the contract, a new
  // repository and a new disposable provider.
  public RotateImagePresenter createRotateImagePresenter() {
    return new RotateImagePresenter((RotateImageContract.View) view(),
        new RotateImageRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider());
  }

  // The parts the screens build their presenters from by hand. Each disposable provider wraps a
  // new CompositeDisposable.
  public Context context() {
    return FragmentContextModule_ContextFactory.context(fragmentContextModule);
  }

  // getContext and context differ only in name. Each call asks the module again rather than
  // caching the result.
  public Context getContext() {
    return context();
  }

  // Each inject casts this view to the contract View of its fragment, so a view that does not
  // implement that contract throws ClassCastException there.
  public CoreView view() {
    return mvpFragmentModule.getView();
  }

  public CoreView getView() {
    return view();
  }

  public CoreView getMvpView() {
    return view();
  }

  public MvpFragmentModule mvpFragmentModule() {
    return mvpFragmentModule;
  }

  public AppComponent appComponent() {
    return appComponent;
  }

  // Every disposable provider below, including the aliases, comes from here. Two calls within one
  // inject therefore give two separate providers.
  public AppDisposableProvider providesDisposableProvider() {
    return FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentContextModule);
  }

  public AppDisposableProvider getProvidesDisposableProvider() {
    return providesDisposableProvider();
  }

  public AppDisposableProvider provideDisposableProvider() {
    return providesDisposableProvider();
  }

  public AppDisposableProvider disposableProvider() {
    return providesDisposableProvider();
  }

  public AppDisposableProvider getDisposableProvider() {
    return providesDisposableProvider();
  }

  // service, appServiceFamily and appService all return the family service. appServiceEnterprise
  // and the private enterpriseService return the enterprise service.
  public AppServiceFamily service() {
    return appComponent.getAppServiceFamily();
  }

  public AppServiceFamily appServiceFamily() {
    return appComponent.getAppServiceFamily();
  }

  public AppServiceFamily appService() {
    return appComponent.getAppServiceFamily();
  }

  public AppServiceEnterprise appServiceEnterprise() {
    return appComponent.getAppServiceEnterprise();
  }

  // When the header module's headers field is set, the adapter is built over it; when it is null,
  // the no-argument constructor is used. Each call returns a new adapter, so separate calls never
  // share one.
  public HeaderViewAdapter getHeaderViewAdapter() {
    return headerViewModule.headers != null ? new HeaderViewAdapter(headerViewModule.headers) : new HeaderViewAdapter();
  }

  private AppServiceEnterprise enterpriseService() {
    return appComponent.getAppServiceEnterprise();
  }

  // Field injection of the screens that call inject: each gets a new presenter on this fragment's
  // view, context and disposables.
  @Override
  public void inject(AddAddressPlaceFragment fragment) {
    // Assigned straight into a field rather than through a setter. Because the fragment lives in
    // another package, that field must be public.
    fragment.presenter2 = new AddAddressPlacePresenter((AddAddressPlaceContract.View) view(),
        appComponent.getAppServiceFamily(), enterpriseService());
  }

  @Override
  public void inject(FMLChoosePlaceFragment fragment) {
    // Fills a presenter on the family service and a header adapter. It also creates three place
    // adapters that all share the one listener from the adapter module.
    fragment.presenter4 = new FMLChoosePlacePresenter(context(), (FMLChoosePlaceContract.View) view(),
        appComponent.getAppServiceFamily());
    fragment.headerAdapter = getHeaderViewAdapter();
    fragment.placeAdapter = new FMLPlaceAdapter(context(), (FMLPlaceAdapter.Listener) adapterViewModule.listener);
    fragment.inputPlaceAdapter = new FMLInputPlaceAdapter(context(), (FMLInputPlaceAdapter.Listener) adapterViewModule.listener);
    fragment.inputPlaceEmptyAdapter = new FMLInputPlaceEmptyAdapter(context(),
        (FMLInputPlaceEmptyAdapter.Listener) adapterViewModule.listener);
    // getParentFragmentManager throws IllegalStateException if the fragment held by the
    // fragment-manager module is not attached. This inject must therefore run after attachment.
    fragment.placeFragmentManager = fragmentManagerModule.getFragment().getParentFragmentManager();
  }

  @Override
  public void inject(SMEChoosePlaceFragment fragment) {
    // Same shape as the FML screen, but on the enterprise service with choose, label and input
    // adapters. The listener must implement all three Listener types.
    fragment.presenter3 = new SMEChoosePlacePresenter(context(), (SMEChoosePlaceContract.View) view(), enterpriseService());
    fragment.headerAdapter = getHeaderViewAdapter();
    fragment.choosePlaceAdapter = new SMEChoosePlaceAdapter((SMEChoosePlaceAdapter.Listener) adapterViewModule.listener);
    fragment.labelTextAdapter = new SMELabelTextAddPlaceAdapter((SMELabelTextAddPlaceAdapter.Listener) adapterViewModule.listener);
    fragment.inputPlaceAdapter = new SMEInputPlaceAdapter(context(), (SMEInputPlaceAdapter.Listener) adapterViewModule.listener);
    // Needs the held fragment to be attached, like the FML screen above.
    fragment.fragmentManager = fragmentManagerModule.getFragment().getParentFragmentManager();
  }

  // Passes only the view, with no disposables or services.
  @Override
  public void inject(FiveBottomSheetFragment fragment) {
    fragment.setPresenter(new FiveBottomSheetPresenter((FiveBottomSheetContract.View) view()));
  }

  // Gets a view and a disposable provider but no service.
  @Override
  public void inject(TwoBottomSheetFragment fragment) {
    fragment.setPresenter(new TwoBottomSheetPresenter((TwoBottomSheetContract.View) view(), disposableProvider()));
  }

  @Override
  public void inject(PackageFragment fragment) {
    // The presenter gets the context, the view, a new repository on the enterprise and family
    // services, and a disposable provider.
    fragment.setPresenter(new PackagePresenter(context(), (PackageContracts.View) view(),
        new PackageRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(CapturePortraitPhotoFragment fragment) {
    // The argument order differs from its neighbours: the disposable provider comes second and the
    // repository last.
    fragment.setPresenter(new CapturePortraitPhotoPresenterImpl((CapturePortraitPhotoContract.View) view(),
        disposableProvider(), new CapturePortraitPhotoRepository(enterpriseService(), appComponent.getAppServiceFamily())));
  }

  @Override
  public void inject(ExistingProfileFragment fragment) {
    // The existing-profile, stranger-info and familiar-faces screens each get their own new
    // FamiliarFacesRepository. Only the services inside those repositories are shared.
    fragment.setPresenter(new ExistingProfilePresenterImpl(context(), (ExistingProfileContract.View) view(),
        new FamiliarFacesRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(ProfileInformationFragment fragment) {
    // Profile information and view photo take just the view and disposables, with no service.
    fragment.setPresenter(new ProfileInformationPresenter((ProfileInformationContract.View) view(), disposableProvider()));
  }

  @Override
  public void inject(StrangerInfoFragment fragment) {
    fragment.setPresenter(new StrangerInfoPresenterImpl(context(), (StrangerInfoContract.View) view(),
        new FamiliarFacesRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(ViewPhotoFragment fragment) {
    fragment.setPresenter(new ViewPhotoPresenterImpl((ViewPhotoContract.View) view(), disposableProvider()));
  }

  @Override
  public void inject(MemberInfoFragment fragment) {
    fragment.setPresenter(new MemberInfoPresenter(context(), (MemberInfoContract.View) view(),
        new MemberInfoRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(FamiliarFacesFragment fragment) {
    fragment.setPresenter(new FamiliarFacesPresenter(context(), (FamiliarFacesContract.View) view(),
        new FamiliarFacesRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(StrangerDetectionFragment fragment) {
    // Assigned to the public presenter field instead of through a setter, unlike the other
    // familiar-face screens.
    fragment.presenter = new StrangerDetectionPresenter(context(), (StrangerDetectionContract.View) view(),
        new StrangerDetectionRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider());
  }

  @Override
  public void inject(CalendarFilterBottomSheetFragment fragment) {
    // Uses CalendarFilterRepository from the data layer, on the enterprise and family services.
    fragment.setPresenter(new CalendarFilterPresenterImpl((CalendarFilterContract.View) view(),
        new CalendarFilterRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(OnlyFilterMomentByBottomSheetFragment fragment) {
    // The view comes before the context here, the reverse of most presenters that take both.
    fragment.setPresenter(new OnlyFilterMomentByBottomSheetPresenterImpl((OnlyFilterMomentByBottomSheetContract.View) view(), context()));
  }

  @Override
  public void inject(DetailGiftCodeFragment fragment) {
    // The gift-code screen and the review-order sheet each build a new ServiceCodeRepository
    // through createServiceCodeRepository.
    fragment.setPresenter(new DetailGiftCodePresenterV2((DetailGiftCodeContract.View) view(),
        createServiceCodeRepository(), disposableProvider()));
  }

  @Override
  public void inject(DetailLicenseCodeFragment fragment) {
    // Gets a view model rather than a presenter. Its data source wraps the V2 Fml and Sme
    // services, read directly from the application component.
    fragment.setViewModel(new DetailLicenseCodeViewModel(
        new DataSourceRemoteLicenseCode(appComponent.getApiServiceV2Fml(), appComponent.getApiServiceV2Sme())));
  }

  @Override
  public void inject(DetailOtherFragment fragment) {
    fragment.setPresenter(new DetailOtherPresenterImpl((DetailOtherContract.View) view(), disposableProvider()));
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Home gets a new user-module repository, whose null checks can throw before the presenter
    // exists. It also gets the user cache and its own disposables.
    fragment.setPresenter(new HomePresenter((HomeContract.View) view(), createUserModuleRepository(),
        appComponent.getAppUserCache(), disposableProvider()));
  }

  @Override
  public void inject(NotificationFragment fragment) {
    // Notification gets its own user-module repository, which is not shared with Home's.
    fragment.setPresenter(new NotificationPresenter((NotificationContract.View) view(), createUserModuleRepository(),
        disposableProvider()));
  }

  @Override
  public void inject(DetailFragment fragment) {
    // Sets the presenter through DetailFragment_MembersInjector.injectPresenter instead of a
    // setter. The presenter itself follows the usual view, repository and disposables pattern.
    DetailFragment_MembersInjector.injectPresenter(fragment, new DetailPresenter((DetailContract.View) view(),
        new MomentsRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(WarningErrorFragment fragment) {
    // Passes the authenticated API on its own, next to a repository built on the enterprise and
    // family services.
    fragment.setPresenter(new WarningErrorPresenter((WarningErrorContract.View) view(),
        new WarningErrorRepository(enterpriseService(), appComponent.getAppServiceFamily()),
        appComponent.getAuthenticatedServiceAPI(), disposableProvider()));
  }

  @Override
  public void inject(ReviewOrderBottomSheetFragment fragment) {
    // The context comes first, then the view, the service-code repository and the disposables.
    fragment.setPresenter(new ReviewOrderBottomSheetPresenter(context(), (ReviewOrderBottomSheetContract.View) view(),
        createServiceCodeRepository(), disposableProvider()));
  }

  @Override
  public void inject(UpgradeServiceFragment fragment) {
    // Takes just the view and disposables.
    fragment.setPresenter(new UpgradeServicePresenterImpl((UpgradeServiceContract.View) view(), disposableProvider()));
  }

  @Override
  public void inject(AudioRecordingFragment fragment) {
    // Audio recording and SD card each get a new repository on the enterprise and family services.
    fragment.setPresenter(new AudioRecordingPresenter((AudioRecordingContract.View) view(),
        new AudioRecordingRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(SdCardFragment fragment) {
    fragment.setPresenter(new SdCardPresenter((SdCardContract.View) view(),
        new SdCardRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(ProfileAccessFragment fragment) {
    // Profile access uses UserAccessControlRepository over the enterprise and family services.
    fragment.setPresenter(new ProfileAccessPresenterV2((ProfileAccessContract.View) view(),
        new UserAccessControlRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(UserInformationFragment fragment) {
    // Takes only the context and the view, with no disposables.
    fragment.setPresenter(new UserInformationPresenter(context(), (UserInformationContract.View) view()));
  }

  @Override
  public void inject(AccessLockEnterPasscodeBottomSheetFragment fragment) {
    fragment.setPresenter(new AccessLockEnterPasscodePresenterImpl((AccessLockEnterPasscodeContract.View) view(),
        disposableProvider()));
  }

  @Override
  public void inject(VerifyOtpFragment fragment) {
    // The OTP, app-info and disturb-schedule screens each get a fresh user-module repository. Each
    // pays the null checks and holds its own repository.
    fragment.setPresenter(new VerifyOtpPresenterImpl((VerifyOtpContract.View) view(), createUserModuleRepository(),
        disposableProvider()));
  }

  @Override
  public void inject(AppInfoFragment fragment) {
    fragment.setPresenter(new AppInfoPresenter(context(), (AppInfoContract.View) view(), createUserModuleRepository(),
        disposableProvider()));
  }

  @Override
  public void inject(DisturbScheduleFragment fragment) {
    fragment.setPresenter(new DisturbSchedulePresenter((DisturbScheduleContract.View) view(), createUserModuleRepository(),
        disposableProvider()));
  }

  @Override
  public void inject(LockAppFragment fragment) {
    // Takes the context, view and disposables, with no repository.
    fragment.setPresenter(new LockAppPresenter(context(), (LockAppContract.View) view(), disposableProvider()));
  }

  @Override
  public void inject(AppNotificationFragmentV2 fragment) {
    // Both notification screens get separate new AppNotificationRepositoryV2 objects over the same
    // services.
    fragment.setPresenter(new AppNotificationPresenterV2((AppNotificationContractV2.View) view(),
        new AppNotificationRepositoryV2(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(NotificationDetectionFragmentV2 fragment) {
    fragment.setPresenter(new NotificationDetectionPresenterV2((NotificationDetectionContractV2.View) view(),
        new AppNotificationRepositoryV2(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider()));
  }

  @Override
  public void inject(DownloadableQRCodeFragment fragment) {
    // Fills five fields directly, and each context() call goes back to the context module. The
    // adapter listener must implement DownloadQrCodeAdapter.Listener. The encoder and saver are
    // new on every injection.
    fragment.fragmentContext = context();
    fragment.qrCodePresenter = new DownloadableQRCodePresenter((DownloadableQRCodeContract.View) view());
    fragment.adapter = new DownloadQrCodeAdapter(context(), (DownloadQrCodeAdapter.Listener) adapterViewModule.listener);
    fragment.qrEncoder = new QRGEncoder("", 512);
    fragment.qrSaver = new QRGSaver(context());
  }

  @Override
  public void inject(FilterMomentBottomSheetFragment fragment) {
    // Like the only-filter screen, passes the view and then the context.
    fragment.setPresenter(new FilterMomentBottomSheetPresenterImpl((FilterMomentBottomSheetContract.View) view(), context()));
  }

  @Override
  public void inject(LiveFragment fragment) {
    // The live screen gets the authenticated API directly, with no repository around it.
    fragment.setPresenter(new LivePresenter(context(), (LiveContract.View) view(), appComponent.getAuthenticatedServiceAPI(),
        disposableProvider()));
  }

  @Override
  public void inject(MomentFragment fragment) {
    // The moment presenter takes the user cache last, after the disposable provider.
    fragment.setPresenter(new MomentPresenterImpl((MomentContract.View) view(),
        new MomentsRepository(enterpriseService(), appComponent.getAppServiceFamily()), disposableProvider(),
        appComponent.getAppUserCache()));
  }

  @Override
  public void inject(SettingFragment fragment) {
    // Reads the authenticated API twice, once inside createSettingRepository and once as its own
    // argument. With DaggerAppComponent, both reads return the same cached instance.
    fragment.setPresenter(new SettingPresenter(context(), (SettingContract.View) view(), createSettingRepository(),
        appComponent.getAuthenticatedServiceAPI(), disposableProvider()));
  }

  // An extra entry point that is not on FragmentComponent and only forwards to inject for the
  // detection screen.
  public void jInject(NotificationDetectionFragmentV2 fragment) {
    inject(fragment);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter overwrites its field and returns this, so the last value set wins.
  public static final class Builder {
    public MvpFragmentModule mvpFragmentModule;

    public FragmentContextModule fragmentContextModule;

    public HeaderViewModule headerViewModule;

    public AdapterViewModule adapterViewModule;

    public FragmentManagerModule fragmentManagerModule;

    public DownloadQRModule downloadQRModule;

    public AppComponent appComponent;

    public Builder mvpFragmentModule(MvpFragmentModule mvpFragmentModule) {
      this.mvpFragmentModule = mvpFragmentModule;
      return this;
    }

    public Builder fragmentContextModule(FragmentContextModule fragmentContextModule) {
      this.fragmentContextModule = fragmentContextModule;
      return this;
    }

    public Builder headerViewModule(HeaderViewModule headerViewModule) {
      this.headerViewModule = headerViewModule;
      return this;
    }

    public Builder adapterViewModule(AdapterViewModule adapterViewModule) {
      this.adapterViewModule = adapterViewModule;
      return this;
    }

    public Builder fragmentManagerModule(FragmentManagerModule fragmentManagerModule) {
      this.fragmentManagerModule = fragmentManagerModule;
      return this;
    }

    public Builder downloadQRModule(DownloadQRModule downloadQRModule) {
      this.downloadQRModule = downloadQRModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Checks the required parts in order: MVP module, context module, fragment-manager module,
     * then the application component. The first one missing throws IllegalStateException. The
     * header, adapter and download-QR modules, when unset, get new instances written back into the
     * builder.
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
