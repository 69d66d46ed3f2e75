package app.password.listeners

import com.brinelio.burulas.data.network.model.register.LogonResult
import com.brinelio.burulas.ui.password.PasswordViewModel

/** Saves the logged-on user, as Kotlin callers call it; the body is SaveUserCoroutine's. */
fun PasswordViewModel.saveUserCoroutine(result: LogonResult) {
    // invokeSuspend runs directly on the calling thread, with a null completion.
    SaveUserCoroutine(this, result, null).invokeSuspend(Unit)
}
