/*
 * Runs the block at once in the receiver scope, with no lifecycle wait.
 */
package vn.belvelin.camera.utils.exts

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchWhenCreatedBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
