/*
 * Watches an OTP field in the new-password dialog and closes the soft keyboard once the text is
 * exactly six characters long; the other two callbacks do nothing.
 */
package app.forgotpassword

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

class OtpTextWatcher(
    private val fragment: NewPasswordDialogFragment
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Any other length returns early, so a seventh character does not trigger a hide again.
        // Null input turns into the four-character "null" and also returns.
        if (charSequence.toString().length != 6) return

        val binder = fragment.binding.root.windowToken
        val context = fragment.requireContext()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Flag 0 asks for the keyboard to hide without extra conditions, using the window token of
        // the dialog's root view.
        inputMethodManager.hideSoftInputFromWindow(binder, 0)
    }

    override fun afterTextChanged(editable: Editable?) {}
}
