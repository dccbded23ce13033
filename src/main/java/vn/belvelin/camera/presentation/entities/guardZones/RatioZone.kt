/*
 * columns, width and height are computed aliases: columns and width return cols, and height
 * returns rows.
 */
package vn.belvelin.camera.presentation.entities.guardZones

/**
 * The guard-zone grid of a camera image: rows by cols cells (the height and width of the grid).
 */
data class RatioZone(
    val rows: Int,
    val cols: Int
) {
    val columns: Int get() = cols
    val height: Int get() = rows
    val width: Int get() = cols
}
