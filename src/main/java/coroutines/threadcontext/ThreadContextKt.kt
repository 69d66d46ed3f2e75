/*
 * Applies and later undoes a coroutine context's thread context elements around a piece of work.
 * The state returned by updateThreadContext must be passed to restoreThreadContext together with
 * the same context. That state is the NO_THREAD_ELEMENTS marker when the context has no such
 * elements, and the single element's own saved value when it has exactly one. Otherwise it is a
 * ThreadState holding every element with its saved value.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Marker returned when the context holds no thread context elements
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // Either the number of thread context elements or the only such element itself
    val countOrElement = oldState ?: context.fold<Any?>(0) { sum, element ->
        if (element is ThreadContextElement<*>) {
            ((sum as? Int) ?: 1).let { count ->
                if (count == 0) element
                else count + 1
            }
        } else sum
    }!!
    // Example: with one element, the fold yields that element itself. With two, the second step
    // turns it into 1 + 1 = 2, and each later element adds one more.
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement)) { state, element ->
            if (element is ThreadContextElement<*>) {
                val value: Any? = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
                state.values[state.index] = value
                state.elements[state.index] = element
                state.index++
            }
            state
        }
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Elements are restored in the reverse of the order in which they were applied.
        oldState.elements.indices.reversed().forEach { i ->
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // A single element: find it in the context and restore its value
    val last = context.fold<ThreadContextElement<*>?>(null) { lastOfType, element ->
        lastOfType ?: element as? ThreadContextElement<*>
    }
    (last as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}
