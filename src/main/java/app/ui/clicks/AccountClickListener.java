/*
 * Handles clicks on the account screen, with the action chosen by the kind given at construction:
 * 0 closes the activity, 1 opens the contracts screen, and any other value shows a confirmation
 * dialog. In that dialog the positive button runs LogoutAction and the negative one does nothing.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import app.navigation.ActivityNavigator;

import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.contracts.ContractsActivity;

public final class AccountClickListener implements View.OnClickListener {

    public final int kind;
    public final AccountActivity activity;

    public AccountClickListener(AccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                ActivityNavigator.start(activity, new Intent(activity, ContractsActivity.class));
                break;
            default:
                String title = activity.getString(2131951911);
                String message = activity.getString(2131951678);
                String positive = activity.getString(2131952294);
                // The three texts are string resources; the same positive label resource is also
                // used for the card deletion dialog in ActionClickListener.
                activity.showConfirmDialog(title, message, positive, new LogoutAction(activity),
                    NoOpAction.INSTANCE);
        }
    }
}
