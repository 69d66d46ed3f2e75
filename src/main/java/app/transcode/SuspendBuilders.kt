package app.transcode

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Kotlin callers' form of [CoroutineBuilders.launch]: it takes a suspend block, which Kotlin
 * can't hand to the Java method's Function2. Bit 0 of the mask leaves the scope's own context in
 * place of the given one.
 */
object SuspendBuilders {
    /**
     * Same rule as the Java launch: bit 0 or a null context leaves the scope's context alone; the
     * start is the default.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
