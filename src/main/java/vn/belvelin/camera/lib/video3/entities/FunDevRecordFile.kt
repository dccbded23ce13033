/*
 * Three mutable ints, recStartTime, recEndTime and recData, each defaulting to 0.
 */
package vn.belvelin.camera.lib.video3.entities

data class FunDevRecordFile(
    var recStartTime: Int = 0,
    var recEndTime: Int = 0,
    var recData: Int = 0
)
