package clicks;

import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;
import com.brinelio.burulas.ui.cardquery.CardQueryActivity;
import com.brinelio.burulas.ui.main.MainActivity;

import app.helpers.BaseActivity;

/**
 * Click handlers of the card screens; kind selects the handler and target is the screen it works
 * on: 4 copies the card number of CardInformationActivity, 5 opens the cards tab of the main
 * screen from CardQueryActivity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 4 falls to the default branch and casts target to
        // CardQueryActivity; a mismatched kind and target fails with ClassCastException on click,
        // not at construction.
        switch (kind) {
            case 4: {
                CardInformationActivity activity = (CardInformationActivity) target;
                CharSequence cardNumber = activity.getBinding().mifareIdText.getText();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip takes the text the card number view shows at the moment of the click,
                // labelled with the card_number string.
                clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.card_number), cardNumber));
                Toast.makeText(activity, activity.getString(R.string.card_number_copied), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                CardQueryActivity activity = (CardQueryActivity) target;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("intent_cards_fragment_open", true);
                // NEW_TASK with CLEAR_TASK empties the task, so the main screen is left alone in
                // it and back does not return to the query screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BaseActivity.startIfResumed(activity, intent);
            }
        }
    }
}
