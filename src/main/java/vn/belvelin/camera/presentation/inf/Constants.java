/*
 * Holds three nested interfaces, none of which declares any member.
 */
package vn.belvelin.camera.presentation.inf;

public interface Constants {


    interface ActivityResultCode {
    }

    interface FragmentRequestKey {
    }

    interface Extras {
    }
}
