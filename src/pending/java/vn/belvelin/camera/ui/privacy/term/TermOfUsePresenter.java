/*
 * Adds no state or behaviour to BasePresenter, which it extends as a raw type.
 */
package vn.belvelin.camera.ui.privacy.term;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class TermOfUsePresenter extends BasePresenter {
}
