package app.changepassword.flow

import android.text.Editable
import android.text.TextWatcher
import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity

/** Clears the old-password field's error as soon as it is edited again. */
class OldPasswordWatcher(private val activity: ChangePasswordActivity) : TextWatcher {
    /**
     * Only onTextChanged acts; the other two callbacks are required by TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cleared on each change, so the error goes with the first keystroke; clearing a field
        // with no error changes nothing.
        activity.binding.oldPassLayout.error = null
    }

    override fun afterTextChanged(s: Editable?) {}
}

/** Clears the new-password field's error as soon as it is edited again. */
class NewPasswordWatcher(private val activity: ChangePasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.newPassLayout.error = null
    }

    override fun afterTextChanged(s: Editable?) {}
}

/** Clears the repeated-password field's error as soon as it is edited again. */
class NewPasswordAgainWatcher(private val activity: ChangePasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.newPassAgainLayout.error = null
    }

    override fun afterTextChanged(s: Editable?) {}
}

/** Closes the screen once the password-changed message is read. */
class UiEvent(private val activity: ChangePasswordActivity) : () -> Unit {
    override fun invoke() {
        // Only finishes; no result is set for the caller.
        activity.finish()
    }
}
