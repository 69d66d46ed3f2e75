package app.transcode

import kotlinx.coroutines.flow.FlowCollector

/** The code sends to its shared and state flows under the channel name: the same as emit. */
suspend fun <T> FlowCollector<T>.send(value: T) = emit(value)
