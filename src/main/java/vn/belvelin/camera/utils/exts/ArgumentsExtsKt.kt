/*
 * Returns the LiveStreamTf stored under the fixed value key, or LiveStreamTf.UnKnown when the
 * bundle is null or holds none.
 */
package vn.belvelin.camera.utils.exts

import android.os.Bundle
import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf

fun Bundle?.getLiveStreamFromBundle(): LiveStreamTf {
    return this?.getParcelable<LiveStreamTf>("BUNDLE VALUE OBJECT") ?: LiveStreamTf.UnKnown
}
