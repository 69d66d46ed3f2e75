/*
 * Receives an AccountActivity once, when BaseAccountActivity first gets a context.
 */
package app.ui.clicks;

import com.brinelio.burulas.ui.account.AccountActivity;

public interface AccountCallback {
    void onAccount(AccountActivity activity);
}
