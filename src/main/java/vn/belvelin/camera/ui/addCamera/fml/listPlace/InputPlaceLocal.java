/*
 * Row model for the name input field: an optional title, an enabled flag, a top margin in dp, and
 * the typed text.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace;

public class InputPlaceLocal {
    public final String title;
    public final boolean enabled;
    public final int paddingDp;
    /**
     * Mutable and written by InputCameraNameAdapter when the keyboard hides.
     */
    public String inputText;

    public InputPlaceLocal(boolean enabled) {
        this.title = null;
        this.enabled = enabled;
        // An untitled row gets a 32 dp margin, and a titled row gets 70.
        this.paddingDp = 32;
    }

    public InputPlaceLocal(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
        this.paddingDp = 70;
    }


}
