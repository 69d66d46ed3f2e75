package com.brinelio.burulas.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.user.BurulasApiService
import com.brinelio.burulas.data.database.AppDatabase
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneRequest
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneRequest
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Checks or changes the user's phone number; the screen follows stateFlow for what to show and
 * eventFlow for a successful phone check.
 */
class LoginViewModel(
    @JvmField val repository: BurulasApiService,
    @JvmField val roomDatabase: AppDatabase
) : ViewModel() {
    /**
     * No replay: an event sent while no collector is subscribed, such as before the screen starts
     * collecting, is lost.
     */
    @JvmField
    val stateFlow = MutableSharedFlow<LoginEvent>()

    @JvmField
    val eventFlow = MutableSharedFlow<CheckPhoneResponse>()

    fun checkPhoneNumber(request: CheckPhoneRequest) {
        // The request runs off the main thread. Clearing the view model cancels it.
        viewModelScope.launch(Dispatchers.IO) {
            checkPhoneCoroutine(request)
        }
    }

    fun changePhone(request: ChangePhoneRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            changePhoneCoroutine(request)
        }
    }
}
