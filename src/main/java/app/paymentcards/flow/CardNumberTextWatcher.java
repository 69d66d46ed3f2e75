/*
 * Inserts a slash into the watched field's text as it is typed and keeps the cursor at the end;
 * only afterTextChanged does any work.
 */
package app.paymentcards.flow;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;


public final class CardNumberTextWatcher implements TextWatcher {

    public final TextInputEditText input;

    public CardNumberTextWatcher(TextInputEditText input) {
        this.input = input;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Fires only when the text reaches exactly three characters with no slash, so "123"
        // becomes "12/3". The setText call runs this method again with four characters, which the
        // length check skips, so it does not loop.
        if ((editable != null ? editable.length() : 0) == 3 && !String.valueOf(editable).contains("/")) {
            this.input.setText(new StringBuilder(String.valueOf(editable))
                    .insert(String.valueOf(editable).length() - 1, "/").toString());
            this.input.setSelection(String.valueOf(editable).length() + 1);
        }
        TextInputEditText textInputEditText = this.input;
        textInputEditText.setSelection(textInputEditText.length());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
