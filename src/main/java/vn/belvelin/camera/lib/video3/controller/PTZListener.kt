/*
 * Declares PTZListener, an interface with no members of its own.
 */
package vn.belvelin.camera.lib.video3.controller

interface PTZListener
