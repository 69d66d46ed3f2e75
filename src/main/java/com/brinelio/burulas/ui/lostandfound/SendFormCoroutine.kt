package com.brinelio.burulas.ui.lostandfound

import data.result.Result2

/**
 * Handles sending the lost and found form.
 *
 * This function sends [FormState.Success] before calling the repository, then updates uiEvents with:
 * - [FormState.Idle] if the submission is successful.
 * - [FormState.SendFailed] with an error message if the submission fails.
 *
 * @throws UninitializedPropertyAccessException if the formRequest is not initialized.
 */
internal suspend fun LostAndFoundViewModel.sendFormCoroutine() {
    // Success is sent before the repository call, so it does not mean the form was accepted; Idle
    // or SendFailed follows once the call returns.
    uiEvents.send(FormState.Success)
    when (val result = repository.submitLostAndFound(formRequest)) {
        is Result2.Error -> uiEvents.send(FormState.SendFailed("${result.message}"))
        is Result2.Success -> uiEvents.send(FormState.Idle)
    }
}
