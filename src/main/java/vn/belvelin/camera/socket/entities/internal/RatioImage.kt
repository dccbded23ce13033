/*
 * Aspect ratios as width and height, ordered from narrowest (9:20, 0.45) to widest (3:4, 0.75).
 */
package vn.belvelin.camera.socket.entities.internal

enum class RatioImage(val width: Double, val height: Double) {
    RATIO_9_20(9.0, 20.0),
    RATIO_9_18(9.0, 18.0),
    RATIO_9_16(9.0, 16.0),
    RATIO_3_5(3.0, 5.0),
    RATIO_5_8(5.0, 8.0),
    RATIO_3_4(3.0, 4.0),
}
