package vn.belvelin.camera.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.activity.ActivityContextModule;
import vn.belvelin.camera.di.module.activity.MvpActivityModule;

/**
 * Activity graph with no exposed bindings; it only keeps the modules and the parent component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  public final MvpActivityModule mvpActivityModule;

  public final AppComponent appComponent;

  public final ActivityContextModule activityContextModule;

  // HeaderViewModule is checked and defaulted by the Builder but not passed in or kept here.
  public DaggerActivityComponent(ActivityContextModule activityContextModuleParam,
      MvpActivityModule mvpActivityModuleParam, AppComponent appComponentParam) {
    this.activityContextModule = activityContextModuleParam;
    this.mvpActivityModule = mvpActivityModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    public ActivityContextModule activityContextModule;

    public HeaderViewModule headerViewModule;

    public MvpActivityModule mvpActivityModule;

    public AppComponent appComponent;

    /**
     * ActivityContextModule, MvpActivityModule and AppComponent must be set; a null one makes
     * checkBuilderRequirement throw.
     */
    public DaggerActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityContextModule, ActivityContextModule.class);
      // HeaderViewModule is optional and defaults to a new instance with no arguments.
      if (headerViewModule == null) {
        this.headerViewModule = new HeaderViewModule();
      }
      Preconditions.checkBuilderRequirement(mvpActivityModule, MvpActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityContextModule, mvpActivityModule, appComponent);
    }
  }
}
