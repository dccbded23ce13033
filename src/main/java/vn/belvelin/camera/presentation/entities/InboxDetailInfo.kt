/*
 * Immutable inbox entry with id, title, content and a time kept as a string.
 */
package vn.belvelin.camera.presentation.entities

data class InboxDetailInfo(
        val id: String,
        val title: String,
        val content: String,
        val dtTime: String
)
