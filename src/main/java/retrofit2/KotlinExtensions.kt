package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, then resumes with the exception after a dispatch on the default dispatcher.
internal suspend fun Exception.suspendAndThrow(): Nothing {
    // The exception is delivered on a later dispatch instead of being thrown directly, so the
    // caller always suspends first.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        // Reporting suspension tells the runtime that the dispatched block will resume the
        // continuation.
        COROUTINE_SUSPENDED
    }
}
