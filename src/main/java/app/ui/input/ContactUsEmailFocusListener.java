/*
 * Clears the error shown on the write-us form's email field whenever that field gains focus, so a
 * stale validation message goes away once the user returns to the field.
 */
package app.ui.input;

import android.view.View;

import com.brinelio.burulas.ui.contactus.WriteUsFragment;
import com.google.android.material.textfield.TextInputLayout;
import app.support.InputErrors;

import app.ui.binding.ContactFormBinding;

public final class ContactUsEmailFocusListener implements View.OnFocusChangeListener {
    public final WriteUsFragment fragment;

    public ContactUsEmailFocusListener(WriteUsFragment writeUsFragment) {
        this.fragment = writeUsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        WriteUsFragment fragment = this.fragment;
        // Losing focus does nothing, so any error stays visible until the next focus gain.
        if (hasFocus) {
            ContactFormBinding binding = fragment.binding;
            TextInputLayout emailInput = binding.emailInput;
            InputErrors.clearError(emailInput);
        }
    }
}
