/*
 * Closed set of four variants: two carry ChipInfo lists, and two hold a mutable boolean flag.
 */
package vn.belvelin.camera.presentation.entities

sealed class FilterBy {
    data class Cameras(val chips: ArrayList<ChipInfo>) : FilterBy()
    data class FormatMode(val isFormat: Boolean, val chips: ArrayList<ChipInfo>, val isGoneLine: Boolean) : FilterBy()
    data class Header(var expanded: Boolean = false) : FilterBy()
    data class Collapse(var isCollapse: Boolean = true) : FilterBy()
}
