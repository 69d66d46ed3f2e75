package com.brinelio.burulas.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.ui.alarms.AlarmsActivity;
import com.brinelio.burulas.ui.changepassword.ActivityExtrasProvider;
import com.brinelio.burulas.ui.changepassword.ActivityFactoryProvider;
import com.brinelio.burulas.ui.changepassword.ActivityStoreProvider;
import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity;
import com.brinelio.burulas.ui.favorites.FavoritesActivity;
import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;
import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.profile.ProfileActivity;

import java.io.Serializable;

import app.helpers.BaseActivity;
import app.ui.clicks.BaseAccountActivity;
import app.ui.clicks.AccountActionClickListener;
import app.ui.clicks.AccountClickListener;
import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ButtonClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.MenuClickListener;
import app.ui.clicks.MultiActionClickListener;
import app.ui.clicks.SecondaryActionClickListener;
import app.ui.clicks.ViewClickHandler;
import app.ui.clicks.ViewClickListener;
import kotlin.jvm.internal.Reflection;
import types.AccountSection;

/**
 * The account menu: the user's own pages (asking for the PIN first when needed), help and legal
 * pages, language, and login or logout.
 */
public final class AccountActivity extends BaseAccountActivity {
    public static final int INIT_TRIGGER = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The view model comes from this activity's store, factory and creation extras, so it outlives
     * configuration changes until the activity finishes.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this), new ActivityExtrasProvider(this));

    /**
     * Returns from the password screen; on success the section it was opened for is shown.
     */
    public final ActivityResultLauncher<Intent> verificationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onVerificationResult);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_account
        setContentView(2131558428);
        // The stored logon result decides the logged-in state: null means nobody is logged in, and
        // that hides the user's own pages.
        LogonResult logonResult = getPreferences().createSecondaryStore().getLogonResult();
        // The phone falls back to an empty string both when logged out and when the result holds
        // no number, so the listeners never get null.
        String phone = logonResult != null ? logonResult.getMsisdn() : "";
        if (phone == null) {
            phone = "";
        }

        findViewById(R.id.btnBackButton).setOnClickListener(new AccountClickListener(this, 0));
        findViewById(R.id.item_contracts).setOnClickListener(new AccountClickListener(this, 1));
        findViewById(R.id.item_logout).setOnClickListener(new AccountClickListener(this, 2));
        findViewById(R.id.login_button).setOnClickListener(new ClickDispatcher(0, this));
        findViewById(R.id.item_faq).setOnClickListener(new ViewClickListener(0, this));
        findViewById(R.id.item_contact_us).setOnClickListener(new ViewClickHandler(0, this));
        findViewById(R.id.item_lost_and_found).setOnClickListener(new ClickDispatcher2(0, this));
        findViewById(R.id.item_language).setOnClickListener(new ClickHandler(0, this));
        // These six items each carry the phone number, which requestVerification passes to the
        // password screen before their section opens.
        findViewById(R.id.item_favorites).setOnClickListener(new ActionClickListener(this, 0, phone));
        findViewById(R.id.item_alarms).setOnClickListener(new SecondaryActionClickListener(this, 0, phone));
        findViewById(R.id.item_my_permissions).setOnClickListener(new MenuClickListener(this, 0, phone));
        findViewById(R.id.item_change_password).setOnClickListener(new ButtonClickListener(this, 0, phone));
        findViewById(R.id.item_profile).setOnClickListener(new MultiActionClickListener(this, 0, phone));
        findViewById(R.id.item_payment_cards).setOnClickListener(new AccountActionClickListener(this, 0, phone));

        // Without a logged-in user only the login button stands in for the user's own pages.
        boolean loggedIn = logonResult != null;
        findViewById(R.id.login_button).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.my_account_container).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.item_logout).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for the PIN of this phone number; the chosen section opens when it is entered.
     */
    public final void requestVerification(String phone, AccountSection section) {
        // Password type 0 and the phone number go with the intent. The section is expected back in
        // the result under launch_intent_result.
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra("intent_password_type", 0);
        intent.putExtra("intent_password_phone_number", phone);
        intent.putExtra("password_intent_where_type", section);
        // The launcher is registered in a field initializer, that is during construction, which
        // registerForActivityResult requires to happen before the activity starts.
        verificationLauncher.launch(intent);
    }

    /** The menu listeners' names: is the PIN still to be entered, and ask for it. */
    public final boolean requiresVerification() {
        return isPasswordRequired();
    }

    public final boolean shouldVerifyPhone() {
        return isPasswordRequired();
    }

    public final void showVerification(String phone, AccountSection section) {
        requestVerification(phone, section);
    }

    public final void showPhoneVerification(String phone, AccountSection section) {
        requestVerification(phone, section);
    }

    private void onVerificationResult(ActivityResult result) {
        // A cancelled password screen, or one that returns no data, opens nothing.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        Serializable extra = result.getData().getSerializableExtra("launch_intent_result");
        // A missing extra or one of another type is ignored.
        if (!(extra instanceof AccountSection)) {
            return;
        }
        Class<?> screen;
        switch ((AccountSection) extra) {
            case FAVORITE:
                screen = FavoritesActivity.class;
                break;
            case ALARM:
                screen = AlarmsActivity.class;
                break;
            case PERMISSION:
                screen = MyPermissionsActivity.class;
                break;
            case CHANGE_PASSWORD:
                screen = ChangePasswordActivity.class;
                break;
            case PROFILE:
                screen = ProfileActivity.class;
                break;
            case BANK_CARDS:
                screen = MyPaymentCardsActivity.class;
                break;
            // Sections without a screen of their own open nothing.
            default:
                return;
        }
        // The section screen opens without extras.
        startActivity(new Intent(this, screen));
    }
}
