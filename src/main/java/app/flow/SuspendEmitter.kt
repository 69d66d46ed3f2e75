/*
 * Collector m_2: emit throws NullPointerException, and b throws one after calling q on an object
 * built from the coroutine context.
 */
package app.flow

import kotlin.coroutines.coroutineContext

class m_2<T> : FlowCollector<T> {
    suspend fun b() {
        val collector = qe.f_2<Any?>(coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            collector.q()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
