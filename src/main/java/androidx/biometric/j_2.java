package androidx.biometric;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

import app.paymentcards.flow.SelectPaymentCardFragment;

/**
 * Lambda group left by the shrinker: one small class stands for several callbacks of unrelated
 * screens. a selects the callback body, b is the screen or object that body works on.
 */
public final class j_2 implements ActivityResultCallback<ActivityResult>, OnFailureListener, androidx.fragment.app.FragmentResultListener {
    public final int a;
    public final Object b;

    public j_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Case 1 hands the result to the payment card fragment; any other index drops it.
        switch (a) {
            case 1:
                SelectPaymentCardFragment.onActivityResult((SelectPaymentCardFragment) b, result);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is not passed on; complete(null) has no effect if the deferred has already
        // completed.
        switch (a) {
            case 6:
                // LocationHelper.getLastLocation: a failed lookup resumes the caller with no
                // location.
                ((kotlinx.coroutines.CompletableDeferred) b).complete(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, android.os.Bundle result) {
        switch (a) {
            case 4: {
                // The registration form's date picker: the picked date goes into the birthday
                // field.
                String date = result.getString("bundle_date_picker_date");
                // Both the request key and a non-null date are needed; a result under another key
                // or without a date leaves the field as it was.
                if ("result_date_picker_date".equals(requestKey) && date != null) {
                    android.widget.EditText editText = ((com.brinelio.burulas.ui.register.RegisterActivity) b).getBinding().inputBirthday.getEditText();
                    // The layout may hold no edit text; the date is then dropped.
                    if (editText != null) {
                        editText.setText(date);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
