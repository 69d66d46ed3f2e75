package app.common;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.brinelio.burulas.R;
import com.brinelio.burulas.utils.helpers.PhoneHelper;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Checks of the identity forms (forgot password by identity or by e-mail). Each layout given is
 * checked and shows its error, or has it cleared; null layouts are not on the form.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * True when every given field is valid: the identity number has 11 digits, the birth date is
     * filled in, the phone number is a valid one and the e-mail address has the form of one. mask
     * is the default-argument mask the callers pass along; it marks the fields left out (null).
     */
    public static boolean validateInputs(android.content.Context context, TextInputLayout identityLayout,
            TextInputLayout birthdayLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, int mask) {
        // &= does not short-circuit: every field is checked even after one fails, so all errors
        // show at once.
        boolean valid = true;
        if (identityLayout != null) {
            String identity = textOf(identityLayout);
            valid &= check(identityLayout, isValidIdentity(identity),
                    context.getString(R.string.error_identity_number));
        }
        if (birthdayLayout != null) {
            valid &= check(birthdayLayout, isValidBirthday(textOf(birthdayLayout)), context.getString(R.string.error_birthday));
        }
        if (phoneLayout != null) {
            valid &= check(phoneLayout, PhoneHelper.INSTANCE.isPhoneValid(textOf(phoneLayout)),
                    context.getString(R.string.enter_valid_phone));
        }
        if (emailLayout != null) {
            valid &= check(emailLayout, isValidEmail(textOf(emailLayout)),
                    context.getString(R.string.error_email));
        }
        return valid;
    }

    /** An identity number is 11 digits. */
    public static boolean isValidIdentity(String identity) {
        // isDigitsOnly accepts any Unicode digit; "12345678901" passes, ten digits fail.
        return identity.length() == 11 && TextUtils.isDigitsOnly(identity);
    }

    /** A birth date is given when the field is not empty. */
    public static boolean isValidBirthday(String birthday) {
        // textOf already trims, so spaces alone count as empty.
        return !birthday.trim().isEmpty();
    }

    /** An e-mail address has the form name@domain. */
    public static boolean isValidEmail(String email) {
        // The pattern checks form only; trimming lets surrounding spaces pass.
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    private static String textOf(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        // A missing edit text or text reads as empty, which fails the identity, birthday and
        // e-mail checks instead of throwing.
        return editText == null || editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private static boolean check(TextInputLayout layout, boolean ok, String error) {
        // A passing field has its error cleared, so a corrected field stops showing the old
        // message.
        layout.setError(ok ? null : error);
        return ok;
    }
}
