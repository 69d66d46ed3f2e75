/*
 * Runs the card check screen. It reads a Card from its launch intent, passes that card's
 * getMifareId value to VisaViewModel.checkVisa, hosts a payment card picker in a fragment
 * container, and reacts to VisaState values through handleEvent. The layout binding and the view
 * model are both created lazily through getBinding and getViewModel, so nothing is inflated or
 * resolved until onCreate first asks for them. handleEvent shares the loadingSheet field across
 * states: Idle creates and shows a sheet, while Error and Success dismiss it and clear the field,
 * and Success also shows a success dialog built from the card kind.
 */
package com.brinelio.burulas.ui.visa;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import app.ui.clicks.ClickDispatcher;

import app.helpers.BaseActivity;

import app.ui.binding.ToolbarBinding;
import databinding.VisaBinding;

import ui.payment.Payment3DFragment;
import ui.payment.PaymentSuccessDialogFragment;

import views.ViewUtils;

import app.support.Values;

import listeners.BackStackListener;
import listeners.CheckResultCollector;
import listeners.UiEventCollector;

import app.paymentcards.flow.SelectPaymentCardFragment;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

/**
 * Visa kart işlemi için hazırlanmış aktivite.
 */
public final class VisaActivity extends BaseActivity {
    // Read by callers only to make sure the class is initialized.
    public static final int INIT_MARKER;
    /** The same value under the name the click listeners read. */
    public static final int defaultCode = 0;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Inflated on the first getValue, which onCreate triggers through setContentView. Every later
     * getBinding call reuses the same VisaBinding.
     */
    public final Lazy binding = LazyKt.lazy(new ActivityBindingInflater());
    /**
     * On the first getValue this looks up or creates VisaViewModel in this activity's store,
     * taking the store, the default factory and the default creation extras from the three
     * providers. The instance then lives as long as that store, including across configuration
     * changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VisaViewModel.class),
        new ViewModelStoreProvider(this),
        new ViewModelFactoryProvider(this),
        new CreationExtrasProvider(this));
    /**
     * Null whenever no payment sheet is showing. The Idle branch of handleEvent sets it, and the
     * Error and Success branches clear it after dismissing the sheet.
     */
    public Payment3DFragment loadingSheet;

    /**
     * Inflates the activity layout and binds its views, failing if a required view is missing.
     */
    private final class ActivityBindingInflater extends Lambda implements kotlin.jvm.functions.Function0 {
        ActivityBindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with no parent and without attaching, so the returned view is the layout's
            // own top view, which is later cast to ConstraintLayout.
            View view = VisaActivity.this.getLayoutInflater().inflate(2131558476, null, false);
            // missingId always holds the id currently being looked up, so a null lookup falls
            // through and the message names exactly that view. For example, if the first button
            // exists but the second does not, the exception names the second id.
            int missingId = 2131361955;
            MaterialButton firstButton = (MaterialButton) views.ViewBindings.findChildViewById(2131361955, view);
            if (firstButton != null) {
                missingId = 2131361963;
                MaterialButton secondButton = (MaterialButton) views.ViewBindings.findChildViewById(2131361963, view);
                if (secondButton != null) {
                    missingId = 2131361992;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) views.ViewBindings.findChildViewById(2131361992, view);
                    if (fragmentContainer != null) {
                        missingId = 2131362023;
                        MaterialTextView infoText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362023, view);
                        if (infoText != null) {
                            missingId = 2131362188;
                            // The guideline, the linear layout and the two text views checked
                            // further down only have to exist. They are not kept in VisaBinding.
                            if ((Guideline) views.ViewBindings.findChildViewById(2131362188, view) != null) {
                                missingId = 2131362251;
                                View toolbarView = views.ViewBindings.findChildViewById(2131362251, view);
                                if (toolbarView != null) {
                                    // The toolbar is an included layout, so it gets its own
                                    // ToolbarBinding rather than being stored as a plain view.
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    missingId = 2131362349;
                                    if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362349, view) != null) {
                                        missingId = 2131362581;
                                        CoordinatorLayout progressBar = (CoordinatorLayout) views.ViewBindings.findChildViewById(2131362581, view);
                                        if (progressBar != null) {
                                            missingId = 2131362825;
                                            if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362825, view) != null) {
                                                missingId = 2131362828;
                                                if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362828, view) != null) {
                                                    return new VisaBinding((ConstraintLayout) view, firstButton,
                                                            secondButton, fragmentContainer, infoText, toolbar,
                                                            progressBar);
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
            // Reached only when some lookup returns null, since every successful path returns
            // inside the nested checks.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Turns one VisaState into screen changes. Error shows an alert and tears down any payment
     * sheet, Loading shows or hides the progress overlay, Success tears down the sheet and shows
     * the success dialog, and Idle opens a new payment sheet. Idle and Success are matched by
     * equals against their single instances, which, with no equals override, means identity. Any
     * other value, including null, does nothing.
     */
    public static final void handleEvent(VisaActivity activity, VisaState event) {
        boolean isError = event instanceof VisaState.Error;
        // Always null. It is the card kind passed on when the intent holds no Card.
        Integer noCardKind = null;
        if (isError) {
            String title = activity.getString(2131951803);
            activity.showAlert(title, ((VisaState.Error) event).message);
            // The null check covers an error that arrives when no sheet is open, for example
            // before any Idle event.
            Payment3DFragment sheet = activity.loadingSheet;
            if (sheet != null) {
                sheet.dismiss();
            }
            activity.loadingSheet = null;
        } else if (event instanceof VisaState.Loading) {
            if (((VisaState.Loading) event).status) {
                CoordinatorLayout progressBar = activity.getBinding().progressBar;
                ViewUtils.show(progressBar);
            } else {
                CoordinatorLayout progressBar = activity.getBinding().progressBar;
                ViewUtils.hide(progressBar);
            }
        } else if (VisaState.Success.instance.equals(event)) {
            Payment3DFragment sheet = activity.loadingSheet;
            if (sheet != null) {
                sheet.dismiss();
            }
            activity.loadingSheet = null;
            Intent intent = activity.getIntent();
            Serializable serializableExtra;
            // The typed getSerializableExtra overload exists only from API 33. Older releases use
            // the untyped call and turn anything that is not a Card into null.
            if (Build.VERSION.SDK_INT >= 33) {
                serializableExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.visa_intent_visa_card",
                        Card.class);
            } else {
                Serializable rawExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.visa_intent_visa_card");
                serializableExtra = (Card) (!(rawExtra instanceof Card) ? null : rawExtra);
            }
            Card card = (Card) serializableExtra;
            PaymentSuccessDialogFragment successDialog = new PaymentSuccessDialogFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The card kind, or null when there is no card, goes to Values.orDefault together with
            // 0, and the int result is what the dialog receives.
            int cardKind = Values.orDefault(0,
                    card != null ? card.getCardKind() : noCardKind);
            String title = activity.getString(2131952097);
            successDialog.showSuccess(supportFragmentManager, title, cardKind);
        } else if (VisaState.Idle.instance.equals(event)) {
            // Assigned before show, so a later Error or Success can dismiss this exact sheet.
            Payment3DFragment sheet = activity.loadingSheet = new Payment3DFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            sheet.show(supportFragmentManager, new k(10, activity));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout. All later calls reuse it.
        this.setContentView(this.getBinding().root);
        Intent intent = this.getIntent();
        Serializable serializableExtra;
        // Same API 33 split as in handleEvent. A missing or non-Card extra leaves card null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.visa_intent_visa_card",
                    Card.class);
        } else {
            Serializable rawExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.visa_intent_visa_card");
            serializableExtra = (Card) (!(rawExtra instanceof Card) ? null : rawExtra);
        }
        Card card = (Card) serializableExtra;
        // Starts the check as soon as the screen is created. Because onCreate runs again on
        // recreation, the check runs again then too.
        this.getViewModel()
            .checkVisa(String.valueOf(card != null ? card.getMifareId() : null));
        AppCompatImageButton backButton = (AppCompatImageButton) this.getBinding().toolbar.backButton;
        backButton.setOnClickListener(new ClickDispatcher(23, this));
        // A fragment already in the container means the screen was restored with its fragments.
        // None found means a first launch.
        SelectPaymentCardFragment cardFragment = (SelectPaymentCardFragment) this.getSupportFragmentManager()
            .findFragmentById(this.getBinding().fragmentContainer.getId());
        if (cardFragment == null) {
            // commit does not run the transaction immediately, so the attach listener registered
            // below is already in place when this new picker attaches.
            cardFragment = new SelectPaymentCardFragment();
            FragmentTransaction transaction = this.getSupportFragmentManager()
                .beginTransaction();
            transaction.add(this.getBinding().fragmentContainer.getId(), cardFragment);
            transaction.commit();
        } else {
            // A picker restored with the screen is already attached, so it is wired here.
            new BackStackListener(cardFragment, this).onAttachFragment(this.getSupportFragmentManager(), cardFragment);
        }
        // Catches every attach from this point on, such as the newly committed picker or any
        // fragment added later.
        this.getSupportFragmentManager()
            .addFragmentOnAttachListener(new BackStackListener(cardFragment, this));
        // Both collectors run in the lifecycle scope. They are suspended while the activity is
        // below the started state and cancelled when it is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new UiEventCollector(this, null));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new CheckResultCollector(this, null));
    }

    /** showMessage under the name the event handler uses. */
    public final void showAlert(String title, String message) {
        showMessage(title, message);
    }

    public final VisaBinding getBinding() {
        return (VisaBinding)this.binding.getValue();
    }

    public final VisaViewModel getViewModel() {
        return (VisaViewModel)this.viewModel.getValue();
    }

    public static final class IntentFactory {
        /**
         * Stores the card under the same extra key that onCreate and handleEvent read back.
         */
        public static Intent createIntent(CardActionActivity context, Card card) {
            Intent intent = new Intent(context, VisaActivity.class);
            intent.putExtra("com.brinelio.burulas.ui.visa_intent_visa_card", (Serializable)card);
            return intent;
        }
    }
}
