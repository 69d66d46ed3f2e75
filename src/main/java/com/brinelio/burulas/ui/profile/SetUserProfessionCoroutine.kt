/*
 * Submits the given profession through the profile view model's repository and reports on
 * saveState: Idle first, then ProfessionSetFailed with the error message, or ProfessionSetSuccess
 * with the response's user message.
 */
package com.brinelio.burulas.ui.profile

import app.transcode.send
import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.profession.SetUserProfessionRequest
import com.brinelio.burulas.data.network.model.profession.SetUserProfessionResponse
import kotlinx.coroutines.CoroutineScope
import data.result.Result2

class SetUserProfessionCoroutine(
    private val viewModel: ProfileViewModel,
    private val profession: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: ProfileViewModel, profession: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, profession)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveState.emit(ProfileState.Idle.INSTANCE)
        val result = viewModel.repository.setUserProfession(SetUserProfessionRequest(profession))
        if (result is Result.Error) {
            // A null message becomes the text "null" here, because toString is called on the
            // nullable value.
            viewModel.saveState.send(ProfileState.ProfessionSetFailed(result.message.toString()))
        } else if (result is Result.Success<*>) {
            viewModel.saveState.send(
                ProfileState.ProfessionSetSuccess((result.responseData as SetUserProfessionResponse).userMessage)
            )
        }
    }
}
