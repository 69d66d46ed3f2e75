package com.brinelio.burulas.ui.account;

import androidx.lifecycle.ViewModel;

import com.brinelio.burulas.data.database.AppDatabase;

/**
 * Holds the app database, which the account screen clears on logout.
 */
public final class AccountViewModel extends ViewModel {
    public final AppDatabase database;

    /**
     * The database is handed in by whoever builds the view model; nothing here opens or closes it.
     */
    public AccountViewModel(AppDatabase database) {
        this.database = database;
    }
}
