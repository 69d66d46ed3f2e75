package com.brinelio.burulas.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.addcard.DialogActionClickListener;
import app.helpers.BaseActivity;
import app.login.flows.LanguageTabListener;
import app.ui.clicks.SecondaryActionClickListener;
import app.ui.listeners.ActionClickListener;
import views.ViewBindings;

/**
 * First choice for a signed-out user: log in, register (both start with the phone number) or go
 * on without an account; the tabs switch the app language.
 */
public final class LoginOptionsActivity extends BaseActivity {
    public static final int initialState = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_login_option
        View root = getLayoutInflater().inflate(2131558450, null, false);
        // The cast only checks that the layout's root is a ConstraintLayout.
        setContentView((ConstraintLayout) root);
        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(R.id.btnOptionLogin, root);
        MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(R.id.btnOptionRegister, root);
        MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(R.id.buttonContinueWithoutRegister, root);
        TabLayout languageTabs = (TabLayout) ViewBindings.findChildViewById(R.id.tabLayoutLanguageState, root);

        // Login and register share this one intent, so both open the same phone screen. Only the
        // listener class differs.
        Intent loginActivityIntent = new Intent(this, LoginActivity.class);
        loginButton.setOnClickListener(new SecondaryActionClickListener(this, 3, loginActivityIntent));
        registerButton.setOnClickListener(new ActionClickListener(this, 3, loginActivityIntent));
        skipButton.setOnClickListener(new DialogActionClickListener(9, this));

        // The saved language picks the tab before the listener is added, so restoring it does not
        // restart the screen.
        String language = getPreferences().createPrimaryStore().preferencesHelper.getStringOrDefault("key_language", "Türkçe");
        // Any value other than "English" selects the first tab. getTabAt returns null when the
        // layout has fewer tabs, hence the check.
        TabLayout.Tab selected = languageTabs.getTabAt("English".equals(language) ? 1 : 0);
        if (selected != null) {
            selected.select();
        }
        languageTabs.addOnTabSelectedListener(new LanguageTabListener(this));
    }
}
