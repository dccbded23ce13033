/*
 * Immutable data class wrapping a single enable flag.
 */
package vn.belvelin.camera.presentation.entities

data class FullRecordInfo(val enable: Boolean)
