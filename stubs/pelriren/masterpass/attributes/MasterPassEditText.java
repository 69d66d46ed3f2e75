// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.attributes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's field for card numbers, CVVs and OTPs: the SDK reads its digits itself, the app only
 * asks whether they are valid.
 */
public class MasterPassEditText extends AppCompatEditText {
    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The digits typed, without spaces. */
    public String getRawText() {
        return String.valueOf(getText()).replace(" ", "");
    }

    /**
     * True for a non-empty run of digits; a card-number length (12 or more) must also pass the Luhn
     * check.
     */
    public boolean validate() {
        String digits = getRawText();
        if (digits.isEmpty() || !digits.matches("[0-9]+")) {
            return false;
        }
        if (digits.length() < 12) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
