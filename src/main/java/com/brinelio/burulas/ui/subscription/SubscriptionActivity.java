/*
 * Runs the subscription payment screen for the card passed in its intent. onCreate shows the
 * lazily inflated layout, asks the view model to check the subscription using the card's Mifare
 * id, hosts a payment card picker in the fragment container and starts a state collector and a fee
 * collector that run while the activity is started. handleState turns each SubscriptionState into
 * UI: an error message, the progress overlay, a success dialog or the Payment3DFragment bottom
 * sheet. The open sheet is kept in bottomSheet so that Error and Success can dismiss it.
 * IntentFactory puts the card under the same extra key that onCreate and handleState read.
 */
package com.brinelio.burulas.ui.subscription;
import extensions.KotlinExtensions;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.addcard.DialogActionClickListener;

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

import app.helpers.BaseActivity;

import bindings.SubscriptionBinding;
import app.ui.binding.ToolbarBinding;

import app.telteren.flows.CardSelectFragmentCallback;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.support.Values;
import views.ViewBindings;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.payment.Payment3DFragment;
import ui.payment.PaymentSuccessDialogFragment;

import app.paymentcards.flow.SelectPaymentCardFragment;

import app.subscription2.SubscriptionFeeCollector;
import app.subscription2.SubscriptionStateCollector;

import views.ViewUtils;

public final class SubscriptionActivity extends BaseActivity {
    /** Always 0; the click listeners read it. */
    public static final int defaultRequestCode = 0;

    public static final int STABILITY;
    /** The same value under the name the listeners read. */
    public static final int INITIAL_COUNT = 0;
    /**
     * Resolved on first getViewModel from the activity's ViewModelStore, which keeps it across
     * configuration changes; the default factory and default extras are supplied through the three
     * getter functions.
     */
    public final ViewModelLazy viewModel;
    /**
     * The payment sheet opened on Ready, or null; Error and Success dismiss it and set it back to
     * null.
     */
    public Payment3DFragment bottomSheet;
    /**
     * Inflated on the first getBinding call, which onCreate makes when it sets the content view.
     */
    public final Lazy binding;

    static {
        STABILITY = 0;
    }

    public SubscriptionActivity() {
        // Inflates the activity layout and binds its required views
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Inflated without a parent; onCreate makes the root the content view.
                View view = SubscriptionActivity.this.getLayoutInflater().inflate(2131558473, null, false);
                // i holds the id being checked, so the exception below can name the view that was
                // missing.
                int i = 2131361955;
                MaterialButton button = (MaterialButton) KotlinExtensions.findChildViewById(2131361955, view);
                if (button != null) {
                    i = 2131361963;
                    MaterialButton secondButton = (MaterialButton) KotlinExtensions.findChildViewById(2131361963, view);
                    if (secondButton != null) {
                        i = 2131361992;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) KotlinExtensions.findChildViewById(2131361992, view);
                        if (fragmentContainer != null) {
                            i = 2131362023;
                            MaterialTextView textView = (MaterialTextView) KotlinExtensions.findChildViewById(2131362023, view);
                            if (textView != null) {
                                i = 2131362188;
                                // The guideline, the LinearLayoutCompat and the two text views
                                // checked further down are only tested for presence and are not
                                // kept in the binding, but a layout without them still fails here.
                                if ((Guideline) KotlinExtensions.findChildViewById(2131362188, view) != null) {
                                    i = 2131362251;
                                    View toolbarView = KotlinExtensions.findChildViewById(2131362251, view);
                                    if (toolbarView != null) {
                                        // The toolbar child gets its own binding, whose lock
                                        // button onCreate wires.
                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        i = 2131362349;
                                        if ((LinearLayoutCompat) KotlinExtensions.findChildViewById(2131362349, view) != null) {
                                            i = 2131362581;
                                            CoordinatorLayout progressBar = (CoordinatorLayout) KotlinExtensions.findChildViewById(2131362581, view);
                                            if (progressBar != null) {
                                                i = 2131362825;
                                                if ((MaterialTextView) KotlinExtensions.findChildViewById(2131362825, view) != null) {
                                                    i = 2131362828;
                                                    if ((MaterialTextView) KotlinExtensions.findChildViewById(2131362828, view) != null) {
                                                        return new SubscriptionBinding((ConstraintLayout) view, button, secondButton,
                                                                fragmentContainer, textView, toolbar, progressBar);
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
                // Only reached when a lookup returned null; the first missing view's resource name
                // goes into the exception.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(0);
            }
        }
        BindingFactory bindingFactory = new BindingFactory();
        this.binding = LazyKt.lazy(bindingFactory);
        DefaultFactoryGetter viewModelProvider = new DefaultFactoryGetter(this);
        // The three functions supply the store, the factory and the extras; nothing is created
        // until getViewModel is first called.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelStoreGetter(this), viewModelProvider, new CreationExtrasGetter(this));
    }

    /**
     * Any state other than Error, Loading, Success and Ready matches no branch and changes
     * nothing.
     */
    public static final void handleState(SubscriptionActivity subscriptionActivity, SubscriptionState subscriptionState) {
        // Throws NullPointerException if the activity passed in is null.
        subscriptionActivity.getClass();
        if (subscriptionState instanceof SubscriptionState.Error) {
            String errorTitle = subscriptionActivity.getString(2131951803);
            Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(R.string.error)");
            subscriptionActivity.showMessage(errorTitle, ((SubscriptionState.Error) subscriptionState).message);
            BottomSheetDialogFragment bottomSheetDialogFragment = subscriptionActivity.bottomSheet;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
            // Cleared so that Success or a later Error does not dismiss a sheet that is already
            // gone.
            subscriptionActivity.bottomSheet = null;
        } else if (subscriptionState instanceof SubscriptionState.Loading) {
            // The flag shows the progress overlay when true and hides it when false.
            if (((SubscriptionState.Loading) subscriptionState).isLoading) {
                CoordinatorLayout coordinatorLayout = subscriptionActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.progressBar");
                ViewUtils.show(coordinatorLayout);
            } else {
                CoordinatorLayout coordinatorLayout = subscriptionActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.progressBar");
                ViewUtils.hide(coordinatorLayout);
            }
        } else {
            // Success and Ready are singletons, so these equality checks compare with their
            // INSTANCE.
            if (Intrinsics.areEqual(subscriptionState, SubscriptionState.Success.INSTANCE)) {
                BottomSheetDialogFragment bottomSheetDialogFragment = subscriptionActivity.bottomSheet;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                subscriptionActivity.bottomSheet = null;
                Intent intent = subscriptionActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Serializable serializableCard;
                // From API 33 the typed overload returns only a Card; below it the untyped result
                // is kept only if it is a Card, so any other value becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableCard = intent.getSerializableExtra("com.brinelio.burulas.ui.subscription_intent_subs_card", Card.class);
                } else {
                    Serializable extra_serializable = intent.getSerializableExtra("com.brinelio.burulas.ui.subscription_intent_subs_card");
                    serializableCard = (Card) (extra_serializable instanceof Card ? extra_serializable : null);
                }
                Card card = (Card) serializableCard;
                PaymentSuccessDialogFragment successDialog = new PaymentSuccessDialogFragment();
                FragmentManager fragmentManager = subscriptionActivity.getSupportFragmentManager();
                // With no card in the intent the kind passed on is null, and Values.orDefault gets 0
                // as its first argument.
                int type = Values.orDefault(0, card != null ? card.getCardKind() : null);
                // The success dialog takes this title together with the card kind worked out
                // above.
                String successMessage = subscriptionActivity.getString(2131952096);
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.payme…ccess_title_subscription)");

                successDialog.showSuccess(fragmentManager, successMessage, type);
            } else if (Intrinsics.areEqual(subscriptionState, SubscriptionState.Ready.INSTANCE)) {
                // A fresh sheet is built on every Ready and stored so that a later Error or
                // Success can dismiss it.
                Payment3DFragment paymentBottomSheet = new Payment3DFragment();
                subscriptionActivity.bottomSheet = paymentBottomSheet;
                FragmentManager supportFragmentManager = subscriptionActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                k dismissCallback = new k(9, subscriptionActivity);
                paymentBottomSheet.show(supportFragmentManager, dismissCallback);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout.
        setContentView(getBinding().root);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Serializable serializableCard;
        if (Build.VERSION.SDK_INT >= 33) {
            serializableCard = intent.getSerializableExtra("com.brinelio.burulas.ui.subscription_intent_subs_card", Card.class);
        } else {
            Serializable extra_serializable = intent.getSerializableExtra("com.brinelio.burulas.ui.subscription_intent_subs_card");
            serializableCard = (Card) (extra_serializable instanceof Card ? extra_serializable : null);
        }
        Card card = (Card) serializableCard;
        // String.valueOf turns a missing card or a null id into the text "null", which is what the
        // view model then receives.
        getViewModel().checkSubscription(String.valueOf(card != null ? card.getMifareId() : null));
        ((AppCompatImageButton) getBinding().toolbar.lock).setOnClickListener(new DialogActionClickListener(22, this));
        // After recreation the FragmentManager restores the picker into the container, so a new
        // one is added only when none is found; this avoids a second picker.
        SelectPaymentCardFragment selectPaymentCardFragment = (SelectPaymentCardFragment) getSupportFragmentManager().findFragmentById(getBinding().fragmentContainer.getId());
        if (selectPaymentCardFragment == null) {
            selectPaymentCardFragment = new SelectPaymentCardFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int i = getBinding().fragmentContainer.getId();
            transaction.add(i, selectPaymentCardFragment);
            transaction.commit();
        } else {
            // A picker restored with the screen is already attached, so it is wired here.
            new CardSelectFragmentCallback(selectPaymentCardFragment, this, 1).onAttachFragment(getSupportFragmentManager(), selectPaymentCardFragment);
        }
        // A newly added picker attaches after this listener is registered because commit runs
        // asynchronously, so the listener wires it.
        getSupportFragmentManager().addFragmentOnAttachListener(new CardSelectFragmentCallback(selectPaymentCardFragment, this, 1));
        // launchWhenStarted suspends both collectors whenever the activity drops below STARTED and
        // resumes them when it is started again.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new SubscriptionStateCollector(this).collectStates(cont));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new SubscriptionFeeCollector(this).collectFees(cont));
    }

    public final SubscriptionBinding getBinding() {
        return (SubscriptionBinding) this.binding.getValue();
    }

    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) this.viewModel.getValue();
    }

    public static final class IntentFactory {
        /**
         * The key has to match the one onCreate and handleState read; context must not be null.
         */
        public static Intent createIntent(CardActionActivity context, Card card) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SubscriptionActivity.class);
            intent.putExtra("com.brinelio.burulas.ui.subscription_intent_subs_card", card);
            return intent;
        }
    }

}
