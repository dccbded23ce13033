/*
 * Empty interface with no members, usable only as a marker type.
 */
package vn.belvelin.camera.presentation.core

interface CoreView {
}
