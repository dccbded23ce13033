/*
 * Declares the IFun2MediaController type that Fun2MediaController implements; it has no members.
 */
package vn.belvelin.camera.lib.video2.widget.controller;

public interface IFun2MediaController {
}
