/*
 * Sealed hierarchy of lock-screen app rows, where each subtype has its own default id from 0 to 3
 * that callers may override.
 */
package vn.belvelin.camera.presentation.entities

import vn.belvelin.camera.presentation.core.entities.HeaderInfo

sealed class LockApp(open val id: Int) {
    data class Header(
        override val id: Int = 3,
        val headerInfo: HeaderInfo
    ) : LockApp(id)


    data class Passcode(override val id: Int = 1) : LockApp(id)


    data class Description(override val id: Int = 2, val textRes: Int) : LockApp(id)

    data class SettingToggle(override val id: Int = 0, val value: Boolean) : LockApp(id)
}
