package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the screens' background work runs on.
 */
object DispatcherProvider {
    /** Dispatchers.IO. */
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
