/*
 * Text watcher that calls submitPin whenever the field's text becomes exactly six characters, with
 * no passwordType check. The before and after hooks are empty.
 */
package app.password.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinelio.burulas.ui.password.PasswordActivity;

public final class PinLengthWatcher implements TextWatcher {
    public final PasswordActivity activity;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // This check runs on every change, so deleting one digit and typing it again submits a
        // second time.
        if (String.valueOf(sequence).length() == 6) {
            this.activity.submitPin();
        }
    }

    public PinLengthWatcher(PasswordActivity passwordActivity) {
        this.activity = passwordActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
