/*
 * Footer item with a title and viewType fixed at 1 by its only constructor.
 */
package vn.belvelin.camera.data.model.local;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class FooterObjSme extends ObjClone {

    public final int viewType;
    public final String title;

    public FooterObjSme(String title) {
        this.viewType = 1;
        this.title = title;
    }
}
