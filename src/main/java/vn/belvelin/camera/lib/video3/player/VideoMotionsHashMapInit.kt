/*
 * Supplies a fresh, empty map from String keys to mutable lists of motion clips; the LinkedHashMap
 * keeps keys in insertion order.
 */
package vn.belvelin.camera.lib.video3.player

import kotlin.jvm.functions.Function0
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal object VideoMotionsHashMapInit : Function0<HashMap<String, MutableList<VideoMotionInfo.Motion>>> {
    override fun invoke(): HashMap<String, MutableList<VideoMotionInfo.Motion>> {
        return LinkedHashMap()
    }
}
