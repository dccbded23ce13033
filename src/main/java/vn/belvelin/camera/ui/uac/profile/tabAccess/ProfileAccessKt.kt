/*
 * Declares an empty class with no members, state or behavior.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess

class ProfileAccessKt {
}
