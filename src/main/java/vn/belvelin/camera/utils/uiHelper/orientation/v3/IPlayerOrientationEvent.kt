/*
 * Marker interface with no members, implemented by PlayerOrientationEvent.
 */
package vn.belvelin.camera.utils.uiHelper.orientation.v3

interface IPlayerOrientationEvent
