/*
 * Declares two no-argument callbacks, onKeyboardShown and onKeyboardHidden.
 */
package vn.belvelin.camera.utils.keyBoard;

public interface IKeyBoardDetectListener {
    void onKeyboardShown();

    void onKeyboardHidden();
}
