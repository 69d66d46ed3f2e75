/*
 * Text watcher for the PIN field that calls submitPin when the text becomes exactly six
 * characters, unless the activity's passwordType is 1. The before and after hooks are empty.
 */
package app.password.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinelio.burulas.ui.password.PasswordActivity;

public final class PinInputWatcher implements TextWatcher {
    public final PasswordActivity activity;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // String.valueOf turns a null sequence into "null" (length 4), so null never triggers
        // this; a seventh character gives length 7 and also skips.
        if (String.valueOf(sequence).length() == 6) {
            PasswordActivity activity = this.activity;
            if (activity.passwordType != 1) {
                activity.submitPin();
            }
        }
    }

    public PinInputWatcher(PasswordActivity passwordActivity) {
        this.activity = passwordActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
