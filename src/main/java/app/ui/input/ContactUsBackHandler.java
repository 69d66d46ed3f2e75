/*
 * Back-press callback for the contact-us activity that reads the optional "intent_open_write_us"
 * Boolean extra once, when it is constructed. It closes the activity when the extra is TRUE, and
 * otherwise steps back through the fragment back stack.
 */
package app.ui.input;

import android.content.Intent;
import android.os.Build;

import androidx.activity.OnBackPressedCallback;

import com.brinelio.burulas.ui.contactus.ContactUsActivity;

import java.io.Serializable;

public final class ContactUsBackHandler extends OnBackPressedCallback {
    public final ContactUsActivity activity;
    public final Boolean openWriteUs;

    public ContactUsBackHandler(ContactUsActivity activity) {
        super(true);
        this.activity = activity;
        Intent intent = activity.getIntent();
        Serializable serializableExtra;
        // API 33 and later use the typed getter. Older versions read the untyped extra and keep it
        // only if it is a Boolean, so a missing or wrongly typed extra becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("intent_open_write_us", Boolean.class);
        } else {
            Serializable extra = intent.getSerializableExtra("intent_open_write_us");
            serializableExtra = (Boolean) (!(extra instanceof Boolean) ? null : extra);
        }
        this.openWriteUs = (Boolean) serializableExtra;
    }

    @Override
    public final void handleOnBackPressed() {
        // With fragments present, TRUE finishes the activity and null or FALSE pops one back-stack
        // entry. With no fragments, the activity finishes whatever the flag.
        if (!this.activity.getSupportFragmentManager().getFragments().isEmpty() && Boolean.TRUE.equals(this.openWriteUs)) {
            this.activity.finish();
        } else if (!this.activity.getSupportFragmentManager().getFragments().isEmpty()) {
            this.activity.getSupportFragmentManager().popBackStack();
        } else {
            this.activity.finish();
        }
    }
}
