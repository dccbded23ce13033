package vn.belvelin.camera.di.component;

import dagger.Component;

import vn.belvelin.camera.di.module.AdapterViewModule;
import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.fragment.DownloadQRModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.di.module.fragment.ViewModelModule;
import vn.belvelin.camera.di.scope.FragmentScope;

/**
 * Fragment graph on top of AppComponent. ViewModelModule is listed but DaggerFragmentComponent
 * neither takes nor keeps it.
 */
@Component(
    dependencies = AppComponent.class,
    modules = {
            MvpFragmentModule.class,
            FragmentContextModule.class,
            HeaderViewModule.class,
            AdapterViewModule.class,
            FragmentManagerModule.class,
            DownloadQRModule.class,
            ViewModelModule.class
    }
)
@FragmentScope
public interface FragmentComponent {

}
