package com.brinelio.burulas.ui.lostandfound

import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Handles sending the lost and found form.
 *
 * This sends [FormState.Idle] before calling the repository, then updates uiEvents with:
 * - [FormState.Success] if the submission is successful.
 * - [FormState.SendFormFailed] with an error message if the submission fails.
 *
 * The form is read from the view model's request, which the caller sets before launching.
 */
class SendFormCoroutine(private val viewModel: LostAndFoundViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: LostAndFoundViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) {
    // Idle is sent before the repository call; Success or SendFormFailed follows once the call
    // returns.
    viewModel.uiEvents.emit(FormState.Idle.INSTANCE)
    when (val result = viewModel.repository.submitLostAndFound(viewModel.request)) {
        is Result2.Error -> viewModel.uiEvents.emit(FormState.SendFormFailed("${result.message}"))
        is Result2.Success -> viewModel.uiEvents.emit(FormState.Success.INSTANCE)
    }
  }
}
