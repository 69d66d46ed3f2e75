/*
 * Fetches user info through the profile view model's repository and publishes the outcome on its
 * saveState flow: Idle first, then UserInfoFetched when a success carries user info, or
 * UserInfoError with the error message or the response's user message.
 */
package com.brinelio.burulas.ui.profile

import app.transcode.send
import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.user.GetUserInfoResponse
import kotlinx.coroutines.CoroutineScope
import data.result.Result2

class GetUserInfoCoroutine(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveState.emit(ProfileState.Idle.INSTANCE)
        val result = viewModel.repository.getUserInfo()
        // A result that is neither Error nor Success sends nothing after Idle.
        if (result is Result.Error) {
            viewModel.saveState.send(ProfileState.UserInfoError(result.message.toString()))
        } else if (result is Result.Success<*>) {
            val response = result.responseData as GetUserInfoResponse
            val userInfo = response.userInfo
            if (userInfo != null) {
                viewModel.saveState.send(ProfileState.UserInfoFetched(userInfo))
            } else {
                viewModel.saveState.send(ProfileState.UserInfoError(response.userMessage))
            }
        }
    }
}
