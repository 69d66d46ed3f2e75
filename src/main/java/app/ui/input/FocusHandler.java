/*
 * Focus listener with three modes chosen by kind. Mode 0 clears the write-us message error, and
 * mode 1 clears the lost-and-found form's field errors. Any other kind hides the keyboard when
 * none of the given text fields has focus.
 */
package app.ui.input;

import android.view.View;
import android.widget.EditText;

import com.brinelio.burulas.ui.contactus.WriteUsFragment;
import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import app.support.InputErrors;

import app.ui.binding.ContactFormBinding;

public final class FocusHandler implements View.OnFocusChangeListener {
    /**
     * The value must match target's runtime type: 0 needs a WriteUsFragment, 1 a
     * LostAndFoundActivity, and any other value an EditText array.
     */
    public final int kind;
    public final Object target;

    public FocusHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                WriteUsFragment fragment = (WriteUsFragment) this.target;
                if (hasFocus) {
                    ContactFormBinding binding = fragment.binding;
                    TextInputLayout messageInput = binding.messageInput;
                    InputErrors.clearError(messageInput);
                }
                return;
            }
            case 1:
                // On focus gain, the errors on the phone, email, name and surname layouts are all
                // cleared, whichever of those views gained focus; losing focus changes nothing.
                LostAndFoundActivity lostAndFoundActivity = (LostAndFoundActivity) this.target;
                if (hasFocus) {
                    TextInputLayout textInputLayout = lostAndFoundActivity.getBinding().phoneLayout;
                    InputErrors.clearError(textInputLayout);
                }
                if (hasFocus) {
                    TextInputLayout textInputLayout2 = lostAndFoundActivity.getBinding().emailLayout;
                    InputErrors.clearError(textInputLayout2);
                }
                if (hasFocus) {
                    TextInputLayout textInputLayout3 = lostAndFoundActivity.getBinding().nameLayout;
                    InputErrors.clearError(textInputLayout3);
                }
                if (hasFocus) {
                    TextInputLayout textInputLayout4 = lostAndFoundActivity.getBinding().surnameLayout;
                    InputErrors.clearError(textInputLayout4);
                    return;
                }
                return;
            default:
                // If any field in the array still has focus, the keyboard stays open. Otherwise,
                // including for an empty array, it is hidden for the view that changed focus.
                EditText[] editTextArr = (EditText[]) this.target;
                int length = editTextArr.length;
                for (int i = 0; i < length; i++) {
                    if (editTextArr[i].hasFocus()) {
                        return;
                    }
                }
                ViewUtils.hideKeyboard(view);
                return;
        }
    }
}
