package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Operator stage over the upstream g. b skips the channel when it can, and f feeds a channel when
 * it cannot.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField
    val g: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        // Captured before any switch, so the wrapping collector can emit back in the caller's
        // context.
        val collectContext = coroutineContext
        // Sending and no-op collectors need no switch back to the original context
        val originalContextCollector =
            if (collector is SendingCollector || collector is NopCollector) collector
            else UndispatchedContextCollector(collector, collectContext)
        withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) { j(it) }
    }

    // Optimizations for fast-path when channel creation is optimized
    final override suspend fun b(collector: FlowCollector<T>) {
        // -3 is the capacity for which no channel is needed
        if (d == -3) {
            val collectContext = coroutineContext
            // If the addition changes nothing, the sum equals collectContext and the first check
            // below takes the direct path.
            val newContext = collectContext + c
            // Same context: collect upstream directly
            if (newContext == collectContext) {
                return j(collector)
            }
            // Same dispatcher: change the context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Any other capacity, or a different interceptor, falls back to the channel-based path.
        super.b(collector)
    }

    // Slow path when output channel is used
    final override suspend fun f(scope: ProducerScope<T>) =
        j(SendingCollector(scope))

    // Collects the upstream into the given collector
    abstract suspend fun j(collector: FlowCollector<T>)

    /**
     * Prints the upstream, then the superclass description after an arrow.
     */
    final override fun toString(): String = "$g -> ${super.toString()}"
}
