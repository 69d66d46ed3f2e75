package com.brinelio.burulas.ui.contracts;

import android.os.Bundle;

import com.brinelio.burulas.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.addcard.ActionClickListener;
import app.helpers.BaseActivity;
import app.ui.clicks.AccountActionClickListener;
import app.ui.clicks.MenuClickListener;
import app.ui.clicks.MultiActionClickListener;
import app.ui.clicks.ViewClickListener;

/**
 * Lists the legal texts: the framework contract, the terms of use, the clarification text and the
 * express consent; the web ones open from the addresses in the remote configuration.
 */
public final class ContractsActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_contracts
        setContentView(2131558440);
        // The addresses are read once, here. A later remote config fetch does not change the ones
        // already handed to the listeners.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        findViewById(R.id.btnBackButton).setOnClickListener(new ViewClickListener(9, this));
        // The framework contract has no remote config address and goes through its own listener.
        findViewById(R.id.framework_contract_button).setOnClickListener(new ActionClickListener(4, this));
        findViewById(R.id.terms_use_button).setOnClickListener(
                new AccountActionClickListener(this, 2, config.getString("contracts_terms_of_use")));
        findViewById(R.id.clarification_text_button).setOnClickListener(
                new MultiActionClickListener(this, 2, config.getString("contracts_clarification_text")));
        findViewById(R.id.express_consent_button).setOnClickListener(
                new MenuClickListener(this, 2, config.getString("contracts_express_consent")));
    }
}
