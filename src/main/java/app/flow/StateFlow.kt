/*
 * A mutable state flow that holds one current value and stores b2.b_2.C in place of null. Every
 * write goes through h. It swaps the state under a lock and marks each collector slot pending. The
 * counter d is odd while slots are being marked. Each collector owns a slot. It emits whenever the
 * state differs from the value it last saw, then suspends in awaitPending until h marks its slot
 * again.
 */
package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import qe.AbstractSharedFlow
import qe.AbstractSharedFlowSlot
import kotlin.coroutines.coroutineContext

class StateFlowImpl<T>(initialState: Any?) : MutableStateFlow<T>, AbstractSharedFlow() {
    // holds b2.b_2.C in place of a null value
    @Volatile
    private var _state: Any?

    @JvmField
    var d: Int = 0

    init {
        // The initial state is stored as given, without the null-to-sentinel mapping that the
        // value setter applies.
        this._state = initialState;

    }

    /**
     * Never suspends: emitting only sets value, which updates through h with no expected value.
     */
    override suspend fun emit(value: T) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot() as StateFlowSlot
        try {
            if (collector is m_2<*>) {
                (collector as m_2<T>).b()
            }
            val job: Job? = coroutineContext[Job]
            var oldState: Any? = null

            while (true) {
                val newState = this._state
                // Checked on every pass, so a cancelled collector stops before it emits again.
                job?.ensureActive()
                // States replaced between wakeups are skipped. If the state goes A, B, A before
                // the collector wakes, it sees A again and emits nothing.
                if (oldState == null ||  oldState != newState) {
                    oldState = newState
                    val s = if (newState === b2.b_2.C) null else oldState
                    collector.emit(s as T)
                }
                // Suspends until h marks this slot pending.
                slot.awaitPending()
            }
        } finally {
            // The slot is returned even when collection ends by cancellation or exception.
            freeSlot(slot)
        }
    }

    override val replayCache: List<T>
        get() = listOf(this.value)

    override fun createSlot(): AbstractSharedFlowSlot {
        return StateFlowSlot()
    }

    override fun createSlotArray(): Array<AbstractSharedFlowSlot?> {
        return arrayOfNulls<StateFlowSlot>(2) as Array<AbstractSharedFlowSlot?>
    }

    override var value: T
        get() {
            val value = _state
            val s = if (value === b2.b_2.C) null else value

            return s as T
        }
        set(value) {
            // Passing a null expect makes the update unconditional.
            h(null, value ?: b2.b_2.C)
        }

    // Sets the new state and wakes up every collector slot.
    fun h(expect: Any?, update: Any?): Boolean {
        var curSlots: Array<AbstractSharedFlowSlot?>? = null
        var curVersion: Int
        synchronized(this) {
            val oldState = this._state
            // With a non-null expect, this works as compare-and-set and returns false on a
            // mismatch.
            if (expect != null && oldState != expect) return false
            // An equal state changes no version and wakes no collector.
            if (oldState == update) return true
            this._state = update
            val oldVersion = this.d
            if (oldVersion and 1 != 0) {// odd: another update is already notifying the slots
                // Adding 2 keeps the counter odd and tells the running notifier to loop again. For
                // example, a notifier holding 5 finds 7, marks the slots again, and then sets 8.
                this.d = oldVersion + 2
                return true
            }
            val newVersion = oldVersion + 1
            this.d = newVersion
            curVersion = newVersion
            curSlots = this.slots
        }
        // Slots are marked outside the lock, so other writers are not blocked while collectors are
        // being woken.
        while (true) {
            (curSlots as Array<StateFlowSlot?>?)?.forEach { slot ->
                slot?.makePending()
            }
            synchronized(this) {
                val curState = this.d
                if (curState == curVersion) {//did not change
                    // Making the counter even ends this notification round.
                    this.d = curVersion + 1
                    return true
                }
                curVersion = curState
                curSlots = this.slots
            }
        }
    }
}
