/*
 * Runs the main tabbed screen. onCreate binds the bottom navigation and fragment container,
 * registers two activity-result launchers and the fragment-result, attach, back-stack and
 * back-press listeners, then shows AlarmsFragment and acts on launch extras asking for the cards
 * tab or the QR screen. ensureLoggedIn gates a section behind a login dialog or a password screen.
 * When that screen returns successfully, onLaunchResult routes to the section it reports. onResume
 * may add MyCardsFragment over the content, and it starts a sync in the view model scope.
 */
package com.brinelio.burulas.ui.main;
import ktx.AndroidExtensions;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import app.helpers.BaseActivity;
import app.helpers.SwitchListener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.h_2;
import androidx.biometric.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import app.transcode.CoroutineBuilders;

import types.AccountSection;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;
import com.brinelio.burulas.ui.favorites.FavoritesActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.qr.TallaLiaActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.cards.flow.AddCardDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.binding.BottomNavigationBinding;
import app.ui.binding.ItemBinding;

import r3.ActivityLauncher;


import kotlin.Unit;

import app.home.AlarmsFragment;

import ui.main.listeners.ActivityResultHandler;
import ui.main.listeners.BackStackListener;
import ui.main.listeners.FragmentAttachListener;
import ui.main.listeners.InjectingMainActivity;
import ui.main.listeners.MainBackPressCallback;
import ui.main.listeners.QueryMapper;
import ui.main.listeners.SyncCoroutine;

import mycards.MyCardsFragment;

public final class MainActivity extends InjectingMainActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set once in onCreate. adjustForFragment, onLaunchResult and the navigation code read it, so
     * they must not run before onCreate has bound the layout.
     */
    public ItemBinding binding;

    /**
     * Registered in onCreate. ensureLoggedIn launches the password screen through it and throws if
     * it is still unset.
     */
    public ActivityResultLauncher<Intent> logonResultLauncher;
    /**
     * Registered in onCreate with its own result handler. It is not launched within this class.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Resolved on first getValue from the activity's ViewModelStore, so one MainViewModel survives
     * recreation and is shared by every onResume sync.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(MainViewModel.class),
        new ViewModelStoreProvider(this),
        new DefaultFactoryProvider(this),
        new CreationExtrasProvider(this)
    );

    /** The home tab's name for ensureLoggedIn. */
    public final boolean requireLogin(AccountSection section) {
        return ensureLoggedIn(section);
    }

    /**
     * Returns true only when a user is logged in and no password is required. Otherwise it opens a
     * login dialog or the password screen and returns false, so callers go ahead only on true.
     */
    public final boolean ensureLoggedIn(AccountSection section) {
        LogonResult logonResult = getPreferences().getSession().getLogonResult();
        // With no logon result, a dialog offers login: its positive action opens LoginActivity and
        // its other action does nothing.
        if (logonResult == null) {
            String title = getString(R.string.attention);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.attention)");
            String message = getString(R.string.user_not_login_dialog_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.user_not_login_dialog_info)");
            String buttonText = getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.yes)");
            showGpsDialog(title, message, buttonText, new LoginRedirect(), NoOpAction.INSTANCE);
            return false;
        }
        // When the base class reports that no password is required, a logged-in user passes
        // straight through.
        if (!isPasswordRequired()) {
            return true;
        }
        String phoneNumber = logonResult.getMsisdn();
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra("intent_password_type", 0);
        intent.putExtra("intent_password_phone_number", phoneNumber);
        // The requested section goes with the intent, and onLaunchResult later reads a section
        // back from the result's launch_intent_result extra.
        intent.putExtra("password_intent_where_type", section);
        ActivityResultLauncher<Intent> launcher = this.logonResultLauncher;
        if (launcher != null) {
            launcher.launch(intent);
            return false;
        }
        // This is reached only if onCreate has not registered the launcher yet. The call throws
        // UninitializedPropertyAccessException, so the throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("logonResultLauncher");
        throw null;
    }

    /**
     * Picks the status bar treatment by fragment type. AlarmsFragment and CardDetailFragment get
     * setTransparentStatusBar with false, AddCardDialog gets true, and any other fragment leaves
     * the status bar unchanged.
     */
    public final void adjustForFragment(Fragment newFragment) {
        if (newFragment instanceof AlarmsFragment) {
            ConstraintLayout root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            setTransparentStatusBar(root, false);
            return;
        }
        if (newFragment instanceof AddCardDialog) {
            ConstraintLayout root2 = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
            setTransparentStatusBar(root2, true);
            return;
        }
        if (!(newFragment instanceof CardDetailFragment)) {
            return;
        }

        ConstraintLayout root3 = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
        setTransparentStatusBar(root3, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound by hand. missingId tracks the lookup in progress, so a missing view
        // is reported by its resource name.
        View view = getLayoutInflater().inflate(2131558452, null, false);
        int missingId = 2131362248;
        View navigationView = AndroidExtensions.findChildViewById(2131362248, view);
        if (navigationView != null) {
            // The bottom navigation view is searched only inside the included navigation layout.
            // If it is absent, the error names its own id rather than missingId.
            BottomNavigationView bottomNavigationView = (BottomNavigationView) AndroidExtensions.findChildViewById(2131361918, navigationView);
            if (bottomNavigationView == null) {
                String resourceName = navigationView.getResources().getResourceName(2131361918);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            BottomNavigationBinding navigationBinding = new BottomNavigationBinding((LinearLayoutCompat) navigationView, bottomNavigationView);
            FragmentContainerView containerView = (FragmentContainerView) AndroidExtensions.findChildViewById(2131362406, view);
            if (containerView != null) {
                // The binding is stored before its root reaches setContentView, so every later
                // step here can use this.binding.
                setContentView((this.binding = new ItemBinding((ConstraintLayout) view, navigationBinding, containerView, 0)).getRoot());
                // registerForActivityResult must be called before the activity is started, which
                // is why both launchers are registered here rather than when they are first
                // needed.
                ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
                Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026}\n            }\n        }");
                this.logonResultLauncher = registerForActivityResult;
                ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
                Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResul\u2026e\n            }\n        }");
                this.resultLauncher = registerForActivityResult2;
                ConstraintLayout root = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                setTransparentStatusBar(root, false);
                // Each fragment-result listener is tied to this activity's lifecycle. Results are
                // delivered only while it is at least started, and the listener is removed when it
                // is destroyed.
                getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_MY_CARDS", this, new SwitchListener(4, this));
                getSupportFragmentManager().setFragmentResultListener("card_query_activity_to_card", this, new h_2(2, this));
                getSupportFragmentManager().addFragmentOnAttachListener(new FragmentAttachListener(this));
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                BackStackListener listener2 = new BackStackListener(this);
                fragmentManager2.addOnBackStackChangedListener(listener2);
                getOnBackPressedDispatcher().addCallback(new MainBackPressCallback(this));

                // AlarmsFragment is put into the fragment container on each onCreate. Custom enter
                // and exit animations are set, and the pop pair is set to 0, meaning no animation.
                AlarmsFragment fragment = new AlarmsFragment();
                FragmentTransaction command = ActivityLauncher.beginReplace(
                    this,
                    ((FragmentContainerView) this.binding.fragmentContainer).getId(),
                    fragment
                );
                command.setCustomAnimations(2130771985, 2130771980, 0, 0);
                command.commit();
                ((BottomNavigationView) ((BottomNavigationBinding) this.binding.navigationBinding).bottomNavigation).setOnItemReselectedListener(new QueryMapper(0));
                ((BottomNavigationView) ((BottomNavigationBinding) this.binding.navigationBinding).bottomNavigation).setOnItemSelectedListener(new l_2(this));
                Bundle bundleExtra = getIntent().getExtras();
                // A missing extras bundle gives null and a missing key gives false, and both are
                // treated as not set below.
                final Boolean bVarExtra = bundleExtra != null ? bundleExtra.getBoolean("intent_cards_fragment_open", false) : null;

                Bundle bundleExtra2 = getIntent().getExtras();
                final Boolean bVarExtra2 = bundleExtra2 != null ? bundleExtra2.getBoolean("intent_qr_read_open", false) : null;
                // If the cards flag is true, the cards tab is selected first. In either case, the
                // QR screen opens only when the QR flag is true and ensureLoggedIn passes. For
                // example, an intent from createTallaLiaIntent skips the tab change and, for a
                // logged-in user with no password prompt, starts TallaLiaActivity.
                if (bVarExtra == null || !Intrinsics.areEqual(bVarExtra, Boolean.TRUE)) {
                    // ensureLoggedIn is evaluated only when the QR flag is true, because && stops
                    // at the first false. The login dialog or password screen therefore appears
                    // only for QR launches.
                    if (bVarExtra2 != null && Intrinsics.areEqual(bVarExtra2, Boolean.TRUE) && ensureLoggedIn(AccountSection.QR)) {
                        startActivity(new Intent(this, TallaLiaActivity.class));
                        return;
                    }
                    return;
                }
                ((BottomNavigationView) ((BottomNavigationBinding) this.binding.header).bottomNavigation).setSelectedItemId(R.id.action_cards);
                if (bVarExtra2 != null && Intrinsics.areEqual(bVarExtra2, Boolean.TRUE) && ensureLoggedIn(AccountSection.QR)) {
                    startActivity(new Intent(this, TallaLiaActivity.class));
                }
                return;
            }
            // The fragment container was not found, so its id replaces the navigation id named in
            // the error.
            missingId = 2131362406;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag defaults to true when never stored. MyCardsFragment is therefore added only
        // once false has been stored and the user is logged in.
        boolean showQrCodeDialog = getPreferences().getSession().preferences.getSharedPreferences().getBoolean("virtual_card_created_show", true);
        boolean isLoggedIn = getPreferences().getSession().isLoggedIn();

        if (!showQrCodeDialog && isLoggedIn) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is added over the whole content area, outside the fragment container,
            // and no back-stack entry is created.
            transaction.add(android.R.id.content, new MyCardsFragment(), null);
            transaction.commit();
            getPreferences().getSession().setVirtualCardShown(true);
        }
        MainViewModel viewModel = (MainViewModel) this.viewModel.getValue();
        viewModel.getClass();
        // SyncCoroutine starts on every resume in the view model's scope. It is cancelled when the
        // view model is cleared, not when the activity pauses.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.preferences.createScope(), new SyncCoroutine(viewModel), 2);
    }

    /**
     * Builds MainActivity intents that carry the boolean extras onCreate reads, one to open the
     * cards tab and one to open the QR screen.
     */
    public static final class IntentFactory {
        public static Intent createCardsIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("intent_cards_fragment_open", true);
            return intent;
        }

        public static Intent createTallaLiaIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("intent_qr_read_open", true);
            return intent;
        }
    }

    /**
     * Continues to the section the user asked for once the password screen returns successfully.
     */
    public static void onLaunchResult(MainActivity activity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK, so a cancelled or other result leaves the screen as it is.
        if (resultCode != -1) {
            return;
        }
        Intent data = activityResult.getData();
        if (data != null) {
            AccountSection section = null;
            // From API 33 the typed getSerializableExtra is used. Older versions read the untyped
            // value and keep it only if it is an AccountSection, so a missing or foreign value
            // leads to no navigation.
            if (Build.VERSION.SDK_INT >= 33) {
                section = (AccountSection) data.getSerializableExtra("launch_intent_result", AccountSection.class);
            } else {
                Serializable serializableExtra = data.getSerializableExtra("launch_intent_result");
                if (serializableExtra instanceof AccountSection) {
                    section = (AccountSection) serializableExtra;
                }
            }
            if (section != null) {
                // Routing follows the enum's declaration order: the first constant selects the
                // cards tab, the second opens TallaLiaActivity and the third opens
                // FavoritesActivity. Any later constant does nothing.
                int ordinal = section.ordinal();
                if (ordinal == 0) {
                    ((BottomNavigationView) ((BottomNavigationBinding) activity.binding.header).bottomNavigation).setSelectedItemId(R.id.action_cards);
                } else if (ordinal == 1) {
                    activity.startActivity(new Intent(activity, TallaLiaActivity.class));
                } else {
                    if (ordinal != 2) {
                        return;
                    }
                    activity.startActivity(new Intent(activity, FavoritesActivity.class));
                }
            }
        }
    }

    /**
     * The positive action of the not-logged-in dialog. It opens LoginActivity through the base
     * class's startIfResumed.
     */
    private final class LoginRedirect extends Lambda implements Function0 {

        LoginRedirect() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MainActivity activity = MainActivity.this;
            int i = MainActivity.DEFAULT_VALUE;
            activity.getClass();
            BaseActivity.startIfResumed(activity, new Intent(activity, LoginActivity.class));
            return Unit.INSTANCE;
        }

    }


    /** The same intents under the name the splash screen uses. */
    public static final class CreationDefaults {
        public static Intent createCardsIntent(Context context) {
            // Forwards to IntentFactory, so both classes build identical intents.
            return IntentFactory.createCardsIntent(context);
        }

        public static Intent createTallaLiaIntent(Context context) {
            return IntentFactory.createTallaLiaIntent(context);
        }
    }
}
