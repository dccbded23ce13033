/*
 * Declares the IMediaController type that PlayerMediaController implements; it has no members.
 */
package vn.belvelin.camera.lib.widget.player;

public interface IMediaController {
}
