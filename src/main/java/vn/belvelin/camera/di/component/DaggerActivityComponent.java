/*
 * Implements ActivityComponent with plain constructor calls. Build it through Builder, which
 * checks the required parts, then call the inject overload for the activity. Each overload casts
 * the MVP module's view to the activity's contract View, reads any services it needs from the
 * application component, and passes them to a new presenter through setPresenter. Nothing is
 * cached at this level, so injecting the same activity twice gives it a second presenter with its
 * own disposable provider.
 */
package vn.belvelin.camera.di.component;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.activity.ActivityContextModule;
import vn.belvelin.camera.di.module.activity.ActivityContextModule_ProvidesDisposableProviderFactory;
import vn.belvelin.camera.di.module.activity.MvpActivityModule;
import vn.belvelin.camera.domain.AppDisposableProvider;
import vn.belvelin.camera.presentation.core.CoreView;
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFaceActivity;
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFaceContract;
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFacePresenter;
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamActivity;
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamContract;
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamPresenter;
import vn.belvelin.camera.ui.liveStream.gridView.single.CMRGridSingleLiveStreamActivity;
import vn.belvelin.camera.ui.liveStream.gridView.single.CMRGridSingleLiveStreamContract;
import vn.belvelin.camera.ui.liveStream.gridView.single.CMRGridSingleLiveStreamPresenter;
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity;
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailContract;
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailPresenter;
import vn.belvelin.camera.ui.privacy.PrivacyActivity;
import vn.belvelin.camera.ui.privacy.PrivacyContract;
import vn.belvelin.camera.ui.privacy.PrivacyPresenter;
import vn.belvelin.camera.ui.uac.profile.UserProfileContract;
import vn.belvelin.camera.ui.uac.profile.UserProfilePresenter;
import vn.belvelin.camera.ui.userModule.UserModuleRepository;
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity;
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract;
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenPresenter;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;

/**
 * Activity graph on top of the AppComponent: keeps the modules and builds the presenters of the
 * activities that call inject.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  // These three fields are set once in the constructor and never reassigned. They are the
  // component's only state.
  public final MvpActivityModule mvpActivityModule;

  public final AppComponent appComponent;

  public final ActivityContextModule activityContextModule;

  // Stores the parts as given with no null checks. Builder.build() is what makes sure none is
  // null.
  public DaggerActivityComponent(ActivityContextModule activityContextModuleParam,
      MvpActivityModule mvpActivityModuleParam, AppComponent appComponentParam) {
    this.activityContextModule = activityContextModuleParam;
    this.mvpActivityModule = mvpActivityModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // getMvpActivityModule and mvpActivityModule return the same field under two names.
  public MvpActivityModule getMvpActivityModule() {
    return mvpActivityModule;
  }

  public MvpActivityModule mvpActivityModule() {
    return mvpActivityModule;
  }

  public AppComponent appComponent() {
    return appComponent;
  }

  // Asks the context module each time, so it returns whatever activity that module currently
  // holds.
  public FragmentActivity getActivity() {
    return activityContextModule.getActivity();
  }

  // Every inject below casts this view to the contract View of the activity being injected. The
  // MvpActivityModule must hold a view that implements that contract, or the cast throws
  // ClassCastException.
  public CoreView getView() {
    return mvpActivityModule.getView();
  }

  // Each call wraps a new CompositeDisposable.
  public AppDisposableProvider providesDisposableProvider() {
    return ActivityContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(activityContextModule);
  }

  // Builds a new UserProfilePresenter on each call, so the MVP view must implement
  // UserProfileContract.View.
  public UserProfileContract.Presenter presenter() {
    return new UserProfilePresenter((UserProfileContract.View) getView());
  }

  // Makes a new repository on every call from the unauthenticated and authenticated APIs. With
  // DaggerAppComponent, both are the cached singletons.
  private UserModuleRepository createUserModuleRepository() {
    return new UserModuleRepository(appComponent.getUnauthenticatedServiceAPI(), appComponent.getAuthenticatedServiceAPI());
  }

  // The splash presenter gets the view, the user cache, a fresh repository and its own disposable
  // provider, in that argument order.
  @Override
  public void inject(SplashScreenActivity activity) {
    activity.setPresenter(new SplashScreenPresenter((SplashScreenContract.View) getView(), appComponent.getAppUserCache(),
        createUserModuleRepository(), providesDisposableProvider()));
  }

  // Reads three services from the application component. With DaggerAppComponent, the first such
  // call can build the plain, license and authenticated client chains.
  @Override
  public void inject(CMRMomentDetailActivity activity) {
    activity.setPresenter(new CMRMomentDetailPresenter((CMRMomentDetailContract.View) getView(),
        appComponent.getAppServiceFamily(), appComponent.getAppServiceEnterprise(),
        appComponent.getAuthenticatedServiceAPI(), providesDisposableProvider()));
  }

  // The privacy presenter and both live-stream grid presenters below take only the view, with no
  // services or disposables.
  @Override
  public void inject(PrivacyActivity activity) {
    activity.setPresenter(new PrivacyPresenter((PrivacyContract.View) getView()));
  }

  // Gets a disposable provider but no service.
  @Override
  public void inject(FamiliarFaceActivity activity) {
    activity.setPresenter(new FamiliarFacePresenter((FamiliarFaceContract.View) getView(), providesDisposableProvider()));
  }

  @Override
  public void inject(CMRGridMultipleLiveStreamActivity activity) {
    activity.setPresenter(new CMRGridMultipleLiveStreamPresenter((CMRGridMultipleLiveStreamContract.View) getView()));
  }

  @Override
  public void inject(CMRGridSingleLiveStreamActivity activity) {
    activity.setPresenter(new CMRGridSingleLiveStreamPresenter((CMRGridSingleLiveStreamContract.View) getView()));
  }

  /**
   * UserAccountActivity has no injected members; it builds its presenter itself.
   */
  @Override
  public void injectAuth(UserAccountActivity activity) {
  }

  // Collects the parts until build(). Each setter overwrites its field and returns this for
  // chaining, so passing null just leaves that part unset.
  public static final class Builder {
    public ActivityContextModule activityContextModule;

    public HeaderViewModule headerViewModule;

    public MvpActivityModule mvpActivityModule;

    public AppComponent appComponent;

    public Builder activityContextModule(ActivityContextModule activityContextModule) {
      this.activityContextModule = activityContextModule;
      return this;
    }

    public Builder headerViewModule(HeaderViewModule headerViewModule) {
      this.headerViewModule = headerViewModule;
      return this;
    }

    public Builder mvpActivityModule(MvpActivityModule mvpActivityModule) {
      this.mvpActivityModule = mvpActivityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Alias of appComponent(...) that writes the same field.
     */
    public Builder applicationComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * The required parts are checked in a fixed order: the activity-context module, then the MVP
     * module, then the application component. The first one missing throws IllegalStateException
     * naming its class.
     */
    public DaggerActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityContextModule, ActivityContextModule.class);
      if (headerViewModule == null) {
        this.headerViewModule = new HeaderViewModule();
      }
      Preconditions.checkBuilderRequirement(mvpActivityModule, MvpActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityContextModule, mvpActivityModule, appComponent);
    }
  }
}
