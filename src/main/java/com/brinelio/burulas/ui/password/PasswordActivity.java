/*
 * Runs the PIN screen: it reads a password type and an account section from the launching intent,
 * chooses which views to show, and connects the PIN fields and buttons to listeners. Biometric
 * sign-in is offered or requested based on the permission state held in PasswordViewModel's
 * preferences, and handleState writes the user's choice back there. Successful biometric
 * confirmation leads to onPasswordSuccess, which shows a cards fragment once, returns the account
 * section to the caller, or asks for biometric permission and then opens MainActivity. Views come
 * from a lazily inflated binding, and the view model comes from the activity's own store.
 */
package com.brinelio.burulas.ui.password;
import common.CommonUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.BaseActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.utils.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.UnsafeLazyImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.ActivityPasswordBinding;
import app.ui.binding.IncludeProgressbarBinding;
import app.ui.favorites.ActionClickListener;
import app.addcard.DialogActionClickListener;
import app.password.listeners.PasswordEnableLambda;
import app.password.listeners.PermissionResultListener;
import app.password.listeners.PasswordSetUpFlows;
import app.password.listeners.PinInputWatcher;
import app.password.listeners.PinLengthWatcher;
import app.login.flows.LoginMenuFragment;
import register.CardsReturnFragment;

import types.AccountSection;
import models.PermissionState;

import views.ViewUtils;

import views.ViewBindings;

import java.io.Serializable;

public final class PasswordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts as UNKNOWN and is replaced in onCreate by the value the view model reads from
     * preferences. onCreate uses it to choose between opening the biometric prompt, asking for
     * permission, or doing neither.
     */
    public PermissionState currentState;
    /**
     * 0 shows the forgot-password button, 1 shows the re-entry and requirement layouts, and any
     * other value only sets the title. It is read from the intent in onCreate and is 0 when the
     * key is absent.
     */
    public int passwordType;
    /**
     * Null when the intent lacks this extra or holds something other than an AccountSection. Null
     * counts as different from OTHER, so both the biometric handling in onCreate and the result
     * path in onPasswordSuccess still run.
     */
    public AccountSection whereType;
    /**
     * Creates PasswordViewModel on the first getViewModel call, using this activity's store,
     * default factory and default creation extras. Later calls return the same instance, and it
     * outlives configuration changes.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasswordViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new CreationExtrasGetter(this));
    /**
     * Inflates the layout at most once, on the first getBinding call. The lazy has no locking, so
     * reads should stay on the main thread, where onCreate first triggers it.
     */
    public final UnsafeLazyImpl bindingLazy;

    public PasswordActivity() {
        PermissionState permissionState = PermissionState.UNKNOWN;
        this.currentState = permissionState;

        // Inflates the layout and looks up each required child in turn. missingId is set just
        // before every lookup, so when any lookup returns null the nested ifs fall through and the
        // exception names the first view that is missing.
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final ActivityPasswordBinding invoke() {
                View viewInflate = PasswordActivity.this.getLayoutInflater().inflate(2131558457, null, false);
                int missingId = R.id.buttonAction;
                MaterialButton materialButton = (MaterialButton) CommonUtils.findChildViewById(R.id.buttonAction, viewInflate);
                if (materialButton != null) {
                    missingId = R.id.buttonForgotPassword;
                    MaterialButton materialButton2 = (MaterialButton) CommonUtils.findChildViewById(R.id.buttonForgotPassword, viewInflate);
                    if (materialButton2 != null) {
                        missingId = 2131362121;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildViewById(2131362121, viewInflate);
                        if (appCompatImageView != null) {
                            missingId = 2131362123;
                            MaterialTextView materialTextView = (MaterialTextView) CommonUtils.findChildViewById(2131362123, viewInflate);
                            if (materialTextView != null) {
                                missingId = R.id.etPinEntry;
                                PinEntryEditText pinEntryEditText = (PinEntryEditText) CommonUtils.findChildViewById(R.id.etPinEntry, viewInflate);
                                if (pinEntryEditText != null) {
                                    missingId = R.id.etPinReEntry;
                                    PinEntryEditText pinEntryEditText2 = (PinEntryEditText) CommonUtils.findChildViewById(R.id.etPinReEntry, viewInflate);
                                    if (pinEntryEditText2 != null) {
                                        missingId = R.id.guideline2;
                                        // The guideline, the face ID layout and the content
                                        // description are only checked for presence and are not
                                        // stored in the binding.
                                        if (((Guideline) CommonUtils.findChildViewById(R.id.guideline2, viewInflate)) != null) {
                                            missingId = R.id.includeBottomBar;
                                            View viewFindChildViewById = CommonUtils.findChildViewById(R.id.includeBottomBar, viewInflate);
                                            if (viewFindChildViewById != null) {
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewFindChildViewById;
                                                // The bottom bar include gets its own binding, with
                                                // the same coordinator layout passed as both
                                                // constructor arguments.
                                                IncludeProgressbarBinding includeBottomBarBinding = new IncludeProgressbarBinding(coordinatorLayout, coordinatorLayout);
                                                missingId = R.id.layoutFaceIdAuth;
                                                if (((LinearLayoutCompat) CommonUtils.findChildViewById(R.id.layoutFaceIdAuth, viewInflate)) != null) {
                                                    missingId = R.id.layoutPasswordReEnter;
                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) CommonUtils.findChildViewById(R.id.layoutPasswordReEnter, viewInflate);
                                                    if (linearLayoutCompat != null) {
                                                        missingId = R.id.layoutPasswordRequirements;
                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) CommonUtils.findChildViewById(R.id.layoutPasswordRequirements, viewInflate);
                                                        if (linearLayoutCompat2 != null) {
                                                            missingId = R.id.permissionFragmentContainer;
                                                            FragmentContainerView fragmentContainerView = (FragmentContainerView) CommonUtils.findChildViewById(R.id.permissionFragmentContainer, viewInflate);
                                                            if (fragmentContainerView != null) {
                                                                missingId = R.id.tvContentDescription;
                                                                if (((MaterialTextView) CommonUtils.findChildViewById(R.id.tvContentDescription, viewInflate)) != null) {
                                                                    missingId = R.id.tvTitle;
                                                                    MaterialTextView materialTextView2 = (MaterialTextView) CommonUtils.findChildViewById(R.id.tvTitle, viewInflate);
                                                                    if (materialTextView2 != null) {
                                                                        missingId = R.id.wrongPassError;
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findChildViewById(R.id.wrongPassError, viewInflate);
                                                                        if (constraintLayout != null) {
                                                                            // The root is the inflated view cast to
                                                                            // ConstraintLayout, and every other argument is a
                                                                            // view found above. The image view is looked up but
                                                                            // not passed.
                                                                            return new ActivityPasswordBinding((ConstraintLayout) viewInflate, materialButton, materialButton2, materialTextView, pinEntryEditText, pinEntryEditText2, includeBottomBarBinding, linearLayoutCompat, linearLayoutCompat2, fragmentContainerView, materialTextView2, constraintLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null. getResourceName turns the
                // numeric ID into its resource name so the message is readable.
                String resourceName = viewInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.bindingLazy = new UnsafeLazyImpl<>(new BindingInflater());
    }

    /**
     * fromSettings is passed on to PermissionResultListener and, when biometrics cannot be used,
     * to handleState, where true sends the user to MainActivity.
     */
    public final void askFaceIdPermission(boolean fromSettings) {
        int status = BiometricManager.from(this).canAuthenticate(32783);
        // 0: biometrics available, 11: none enrolled yet
        boolean canAsk = status == 0 || (status != 1 && status == 11);
        // Any status other than the two named above skips the permission screen and records
        // UNKNOWN through handleState.
        if (canAsk) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The same slide pair is used for enter, exit, pop-enter and pop-exit, so going back
            // plays the same slide animations again.
            transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            int id = getBinding().permissionFragmentContainer.getId();
            LoginMenuFragment loginMenuFragment = new LoginMenuFragment();
            // FragmentTransaction itself rejects a zero container ID. This throws the same error
            // before replace is called.
            if (id == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.replace(id, loginMenuFragment, null);
            transaction.commit();
            FragmentContainerView permissionFragmentContainer = getBinding().permissionFragmentContainer;
            Intrinsics.checkNotNullExpressionValue(permissionFragmentContainer, "binding.permissionFragmentContainer");
            // Only this path makes the container visible; nothing in this activity hides it again.
            permissionFragmentContainer.setVisibility(0);
            // The listener is bound to this activity's lifecycle and receives any fragment result
            // set under this key while the activity is at least started. fromSettings travels with
            // it so the answer can be handled the same way as the direct path.
            getSupportFragmentManager().setFragmentResultListener("com.brinelio.burulas.ui.permission.ask_faceid_permission", this, new PermissionResultListener(this, fromSettings));
            return;
        }
        handleState(PermissionState.UNKNOWN, fromSettings);
    }

    /**
     * The first call inflates the layout through BindingInflater; later calls return the same
     * binding object.
     */
    public final ActivityPasswordBinding getBinding() {
        return (ActivityPasswordBinding) this.bindingLazy.getValue();
    }

    /**
     * Builds the view model on the first call through viewModelLazy; later calls return the cached
     * instance.
     */
    public final PasswordViewModel getViewModel() {
        return (PasswordViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Stores the chosen permission state, then either leaves for MainActivity when the second
     * argument is true, or confirms the user with biometrics when the state is ALLOWED. Example:
     * ALLOWED with false opens the prompt; ALLOWED with true stores the state and finishes without
     * prompting; ASK_LATER with false only stores the state.
     */
    public final void handleState(PermissionState state, boolean isKeranaDirectClick) {
        PasswordViewModel viewModel = getViewModel();
        viewModel.getClass();
        viewModel.preferences.setPermissionState(state);
        // finish() does not end this method, so the check below also tests the flag. That keeps a
        // finishing activity from opening the prompt.
        if (isKeranaDirectClick) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(268468224);
            startActivity(intent);
            finish();
        }
        if (state != PermissionState.ALLOWED || isKeranaDirectClick) {
            return;
        }

        // A false result changes nothing: the stored state and the pending flag stay as they were.
        final class BiometricResultHandler extends Lambda implements Function1 {
            public BiometricResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    PasswordActivity activity = PasswordActivity.this;
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    // The pending flag is cleared before onPasswordSuccess, which may finish the
                    // activity or start another flow.
                    activity.getViewModel().preferences.setBiometricPending(false);
                    PasswordActivity.this.onPasswordSuccess();
                }
                return Unit.INSTANCE;
            }
        }
        authenticateWithBiometric(new BiometricResultHandler());
    }

    /**
     * Shows the system biometric prompt; callback gets true once the user is recognised, and
     * false when the prompt ends with an error or is cancelled.
     */
    public final void authenticateWithBiometric(Function1<Boolean, Unit> callback) {
        // Callbacks run on the main executor, so the callback can touch views directly. Only
        // success and error are overridden, so a rejected attempt that leaves the prompt open does
        // not reach the callback.
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.invoke(Boolean.TRUE);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.invoke(Boolean.FALSE);
            }
        });
        // When device credentials are not allowed, BiometricPrompt requires a negative button
        // text; build() throws without one.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.faceid_permission_title))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();
        prompt.authenticate(info);
    }

    /**
     * Sends the entered PIN the same way a tap on the action button does.
     */
    public final void submitPin() {
        getBinding().buttonAction.performClick();
    }

    /**
     * Clears both the separate error view and the inline error on each PIN field, so no error
     * remains visible afterward.
     */
    public final void hideWrongPasswordError() {
        ConstraintLayout wrongPassError = getBinding().wrongPassError;
        Intrinsics.checkNotNullExpressionValue(wrongPassError, "binding.wrongPassError");
        ViewUtils.hide(wrongPassError);
        getBinding().etPinEntry.setError(null);
        getBinding().etPinReEntry.setError(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Serializable serializableExtra;
        super.onCreate(savedInstanceState);
        // getBinding here triggers inflation, so every binding field read below already exists.
        setContentView(getBinding().root);
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setTransparentStatusBar(root, true);
        Integer num = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key gives 0, but an intent with no extras at all leaves num null, and the
            // check below then throws.
            num = Integer.valueOf(extras.getInt("intent_password_type", 0));
        }
        Intrinsics.checkNotNull(num);
        this.passwordType = num.intValue();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // From API 33 the typed overload is used. Older versions read the raw value and drop
        // anything that is not an AccountSection, so both paths yield an AccountSection or null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("password_intent_where_type", AccountSection.class);
        } else {
            Serializable rawExtra = intent.getSerializableExtra("password_intent_where_type");
            if (!(rawExtra instanceof AccountSection)) {
                rawExtra = null;
            }
            serializableExtra = (AccountSection) rawExtra;
        }
        this.whereType = (AccountSection) serializableExtra;
        // Read once here. Later writes through handleState go to preferences and do not update
        // this field.
        this.currentState = getViewModel().getCurrentState();
        int type = this.passwordType;
        // Type 0 gets its own title plus the forgot-password button. Type 1 shares its title with
        // any other value and also shows the re-entry field and the requirements list.
        if (type == 0) {
            getBinding().tvTitle.setText(getString(2131951795));
            MaterialButton buttonForgotPassword = getBinding().buttonForgotPassword;
            Intrinsics.checkNotNullExpressionValue(buttonForgotPassword, "binding.buttonForgotPassword");
            ViewUtils.show(buttonForgotPassword);
        } else if (type == 1) {
            getBinding().tvTitle.setText(getString(2131951764));
            LinearLayoutCompat layoutPasswordReEnter = getBinding().layoutPasswordReEnter;
            Intrinsics.checkNotNullExpressionValue(layoutPasswordReEnter, "binding.layoutPasswordReEnter");
            ViewUtils.show(layoutPasswordReEnter);
            LinearLayoutCompat layoutPasswordRequirements = getBinding().layoutPasswordRequirements;
            Intrinsics.checkNotNullExpressionValue(layoutPasswordRequirements, "binding.layoutPasswordRequirements");
            ViewUtils.show(layoutPasswordRequirements);
        } else {
            getBinding().tvTitle.setText(getString(2131951764));
        }
        // ActionClickListener receives the type read above and this activity. submitPin fires this
        // same listener through performClick.
        getBinding().buttonAction.setOnClickListener(new ActionClickListener(type, 1, this));
        // Biometrics are skipped only when whereType is exactly OTHER. ALLOWED opens the prompt at
        // once, UNKNOWN or ASK_LATER shows the permission fragment, and any other state does
        // neither.
        if (this.whereType != AccountSection.OTHER) {
            if (this.currentState == PermissionState.ALLOWED) {
                authenticateWithBiometric(new PasswordEnableLambda(this));
            }
            PermissionState permissionState = this.currentState;
            if (permissionState == PermissionState.UNKNOWN || permissionState == PermissionState.ASK_LATER) {
                askFaceIdPermission(false);
            }
        }
        TextView etPinEntry = getBinding().etPinEntry;
        Intrinsics.checkNotNullExpressionValue(etPinEntry, "binding.etPinEntry");
        // Each PIN field gets its own watcher. They are added after the views are set up, so only
        // text changes made from here on reach them.
        etPinEntry.addTextChangedListener(new PinInputWatcher(this));
        TextView etPinReEntry = getBinding().etPinReEntry;
        Intrinsics.checkNotNullExpressionValue(etPinReEntry, "binding.etPinReEntry");
        etPinReEntry.addTextChangedListener(new PinLengthWatcher(this));
        // The forgot-password button uses DialogActionClickListener with the selector 13 and this
        // activity.
        getBinding().buttonForgotPassword.setOnClickListener(new DialogActionClickListener(13, this));
        // launchWhenStarted runs PasswordSetUpFlows only while the activity is at least started
        // and suspends it when the activity stops. The lifecycle scope cancels it when the
        // activity is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new PasswordSetUpFlows(this));
    }

    public final void onPasswordSuccess() {
        // The flag reads as true when it was never written, so the cards fragment appears only
        // after something stored false. It is then set back to true, so the fragment shows once
        // per reset.
        if (!getPreferences().createPrimaryStore().preferencesHelper.getSharedPreferences().getBoolean("registration_success_show", true)) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The fragment is added over android.R.id.content instead of replacing it, so this
            // activity's views stay underneath.
            transaction.add(android.R.id.content, new CardsReturnFragment(), null);
            transaction.commit();
            getPreferences().createPrimaryStore().setRegistrationSuccessShow(true);
            return;
        }
        if (this.whereType != AccountSection.OTHER) {
            Intent intent = new Intent();
            // The caller gets back the same section it passed in, under launch_intent_result. A
            // null whereType also takes this branch and is returned as null.
            setResult(-1, intent.putExtra("launch_intent_result", this.whereType));
            finish();
            return;
        }
        // Reached only for OTHER. Passing true means handleState opens MainActivity if biometrics
        // turn out to be unavailable.
        askFaceIdPermission(true);
    }
}
