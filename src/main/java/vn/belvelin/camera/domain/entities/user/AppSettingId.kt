/*
 * Declares an empty class with no properties, functions or state.
 */
package vn.belvelin.camera.domain.entities.user

class AppSettingId()
