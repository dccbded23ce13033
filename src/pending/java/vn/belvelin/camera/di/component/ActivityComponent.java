package vn.belvelin.camera.di.component;

import dagger.Component;

import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.activity.ActivityContextModule;
import vn.belvelin.camera.di.module.activity.MvpActivityModule;
import vn.belvelin.camera.di.scope.ActivityScope;

/**
 * Depends on AppComponent, so any app-wide object an activity binding needs must be exposed as a
 * getter there.
 */
@Component(
    dependencies = AppComponent.class,
    modules = {
            ActivityContextModule.class,
            HeaderViewModule.class,
            MvpActivityModule.class,
    }
)
@ActivityScope
public interface ActivityComponent { }
