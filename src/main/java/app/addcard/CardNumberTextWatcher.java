package app.addcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinelio.burulas.ui.addcard.AddCardActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.support.CardNumberFormat;

/**
 * Keeps the card number field in the form the screens show card numbers ("04 A1 B2 ..."), as the
 * user types, and clears the field's error.
 */
public final class CardNumberTextWatcher implements TextWatcher {
    public final AddCardActivity activity;
    private boolean formatting;

    public CardNumberTextWatcher(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setText below calls this watcher again; the flag makes that nested call return at once
        // instead of formatting twice.
        if (formatting) {
            return;
        }
        String formatted = CardNumberFormat.format(editable.toString());
        // Only a changed text is written back, so input already in form keeps its cursor.
        if (!formatted.contentEquals(editable)) {
            formatting = true;
            TextInputEditText field = activity.getBinding().editText2;
            field.setText(formatted);
            // The cursor goes to the end, also after an edit in the middle.
            field.setSelection(formatted.length());
            formatting = false;
        }
        // Reached once per user edit, since the nested call returns before this.
        activity.getBinding().emailLayout.setError(null);
    }
}
