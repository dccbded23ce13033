/*
 * Dagger module holding a raw header list, which stays null unless the ArrayList constructor
 * supplies one.
 */
package vn.belvelin.camera.di.module;

import dagger.Module;

import java.util.ArrayList;
import java.util.List;

@Module
public class HeaderViewModule {
    public List headers;

    public HeaderViewModule() {
    }

    public HeaderViewModule(ArrayList headers) {
        this.headers = headers;
    }
}
