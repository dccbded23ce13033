/*
 * Dagger module that carries one AbsListener, fixed at construction; the no-argument constructor
 * leaves it null.
 */
package vn.belvelin.camera.di.module;

import dagger.Module;

import vn.belvelin.camera.presentation.core.AbsListener;

@Module
public class AdapterViewModule {
    public final AbsListener listener;

    public AdapterViewModule() {
        this.listener = null;
    }

    public AdapterViewModule(AbsListener listener) {
        this.listener = listener;
    }
}
