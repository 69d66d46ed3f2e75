package util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** An event flow a view model sends on and its screen collects. */
typealias EventChannelFlow<T> = MutableSharedFlow<T>

/** The read-only side of an [EventChannelFlow], handed to the screen. */
typealias ReadOnlyEventFlow<T> = SharedFlow<T>

/**
 * Screens get a read-only view of the same flow, so they cannot emit; events still arrive from the
 * mutable flow.
 */
fun <T> ReadOnlyEventFlow(flow: EventChannelFlow<T>): ReadOnlyEventFlow<T> = flow.asSharedFlow()
