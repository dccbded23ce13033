/*
 * Declares the IFun2MediaPlayer type that FunMediaPlayerBase implements; it has no members.
 */
package vn.belvelin.camera.lib.video2.widget.media;

public interface IFun2MediaPlayer {
}
