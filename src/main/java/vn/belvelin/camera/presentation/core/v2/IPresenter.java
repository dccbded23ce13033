/*
 * Marker interface with no methods, parameterised by the view type it presents to.
 */
package vn.belvelin.camera.presentation.core.v2;

import vn.belvelin.camera.presentation.core.CoreView;

public interface IPresenter<View extends CoreView> {

}
