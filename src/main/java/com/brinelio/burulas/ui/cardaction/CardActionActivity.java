/*
 * Displays one card received through the launching intent, wires the screen's buttons to click
 * listeners and starts background launchers tied to the activity's lifecycle. The view binding is
 * built lazily by a nested function object. The ViewModel is resolved lazily through ViewModelLazy
 * from the activity's store, default factory and default creation extras. onCreate sets the
 * content view from the binding, reads the card and an ownership flag from the intent, and fills
 * texts and styles according to the card's kind, subscription flag and amounts. It then registers
 * the listeners and starts three launchers. Either extra may be null; the display then keeps the
 * layout's defaults, and the listeners receive the nulls unchanged.
 */
package com.brinelio.burulas.ui.cardaction;
import helpers.ActivityHelpers;
import resources.ContextResources;
import app.text.StringUtils;
import support.UiUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.CardActionSubscriptionFlowLauncher;
import actions.CardClickListener;
import app.ui.listeners.InjectableCardActionActivity;
import app.ui.listeners.SubscriptionCheckFlowLauncher;
import app.ui.listeners.VisaFlowLauncher;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.google.android.material.textview.MaterialTextView;
import androidx.core.content.ContextCompat;

import app.transcode.CoroutineBuilders;
import databinding.CardActionBinding;
import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.MenuClickListener;
import app.ui.clicks.ViewClickListener;
import app.support.CardNumberFormat;
import app.support.DateFormats;
import app.support.MoneyFormat;
import kotlin.coroutines.Continuation;
import views.ViewBindings;
import views.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import kotlin.LazyKt;

public final class CardActionActivity extends InjectableCardActionActivity {
    /** Always 0; the click listeners read it. */
    public static final int defaultActionCode = 0;
    /**
     * Same value as defaultActionCode; both are compile-time constants with literal initializers,
     * so any code reading them gets 0 inlined.
     */
    public static final int DEFAULT_ACTION_CODE = 0;
    /**
     * Wraps the BindingInflater built in the constructor. The first getValue inflates the layout,
     * and later reads return that same binding, so every getBinding call in onCreate works on one
     * view tree.
     */
    public final kotlin.Lazy bindingLazy;
    /**
     * Looks up CardActionViewModel in the activity's ViewModelStore on first read and creates it
     * there if absent. The same instance is therefore returned for as long as that store lives,
     * including across configuration changes.
     */
    public final ViewModelLazy<CardActionViewModel> viewModelLazy;

    /**
     * Runs before onCreate, so it only stores lazy holders; inflation and ViewModel lookup wait
     * until the first getBinding or getViewModel call, when the activity is already attached.
     */
    public CardActionActivity() {
        // Local class that captures the enclosing activity, so it can reach getLayoutInflater when
        // invoked later rather than at construction time.
        final class BindingInflater extends Lambda<CardActionBinding> implements Function0<CardActionBinding> {
            public BindingInflater() {
                // Arity 0 matches Function0: invoke takes no arguments.
                super(0);
            }

            // Inflates the layout and looks up every required child view; throws if one is missing.
            @Override
            public final CardActionBinding invoke() {
                // Inflates without a parent and without attaching; setContentView in onCreate
                // attaches the root afterwards.
                View view = CardActionActivity.this.getLayoutInflater().inflate(2131558435, null, false);
                // id always holds the ID currently being checked. The nested ifs stop at the first
                // lookup that returns null, so the exception at the end names exactly that view.
                int id = 2131361887;
                // This view and several others below are only tested for presence; their
                // references are not passed to the binding.
                if ((AppCompatImageView) UiUtils.findChildViewById(2131361887, view) != null) {
                    id = 2131361937;
                    AppCompatImageView backButton = (AppCompatImageView) UiUtils.findChildViewById(2131361937, view);
                    if (backButton != null) {
                        id = 2131361980;
                        AppCompatImageButton infoButton = (AppCompatImageButton) UiUtils.findChildViewById(2131361980, view);
                        if (infoButton != null) {
                            id = 2131361983;
                            AppCompatImageView cardImage = (AppCompatImageView) UiUtils.findChildViewById(2131361983, view);
                            if (cardImage != null) {
                                id = 2131362189;
                                if ((Guideline) UiUtils.findChildViewById(2131362189, view) != null) {
                                    id = 2131362193;
                                    if ((Guideline) UiUtils.findChildViewById(2131362193, view) != null) {
                                        id = 2131362236;
                                        if ((AppCompatImageView) UiUtils.findChildViewById(2131362236, view) != null) {
                                            id = 2131362313;
                                            LinearLayoutCompat layoutCardTwo = (LinearLayoutCompat) UiUtils.findChildViewById(2131362313, view);
                                            if (layoutCardTwo != null) {
                                                // The inflated root is cast rather than looked up,
                                                // and it is passed to the binding constructor twice,
                                                // as first and sixth argument.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                id = 2131362317;
                                                if ((ConstraintLayout) UiUtils.findChildViewById(2131362317, view) != null) {
                                                    id = 2131362320;
                                                    if ((LinearLayoutCompat) UiUtils.findChildViewById(2131362320, view) != null) {
                                                        id = 2131362335;
                                                        LinearLayoutCompat layoutOnlineVisa = (LinearLayoutCompat) UiUtils.findChildViewById(2131362335, view);
                                                        if (layoutOnlineVisa != null) {
                                                            id = 2131362346;
                                                            LinearLayoutCompat layoutSubscription = (LinearLayoutCompat) UiUtils.findChildViewById(2131362346, view);
                                                            if (layoutSubscription != null) {
                                                                id = 2131362352;
                                                                LinearLayoutCompat layoutCardOne = (LinearLayoutCompat) UiUtils.findChildViewById(2131362352, view);
                                                                if (layoutCardOne != null) {
                                                                    id = 2131362355;
                                                                    LinearLayoutCompat layoutWaitingAmount = (LinearLayoutCompat) UiUtils.findChildViewById(2131362355, view);
                                                                    if (layoutWaitingAmount != null) {
                                                                        id = 2131362356;
                                                                        if ((ConstraintLayout) UiUtils.findChildViewById(2131362356, view) != null) {
                                                                            id = 2131362581;
                                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) UiUtils.findChildViewById(2131362581, view);
                                                                            if (coordinatorLayout != null) {
                                                                                id = 2131362783;
                                                                                MaterialTextView aliasText = (MaterialTextView) UiUtils.findChildViewById(2131362783, view);
                                                                                if (aliasText != null) {
                                                                                    id = 2131362784;
                                                                                    MaterialTextView mifareText = (MaterialTextView) UiUtils.findChildViewById(2131362784, view);
                                                                                    if (mifareText != null) {
                                                                                        id = 2131362786;
                                                                                        MaterialTextView cardTypeText = (MaterialTextView) UiUtils.findChildViewById(2131362786, view);
                                                                                        if (cardTypeText != null) {
                                                                                            id = 2131362807;
                                                                                            MaterialTextView amountText = (MaterialTextView) UiUtils.findChildViewById(2131362807, view);
                                                                                            if (amountText != null) {
                                                                                                id = 2131362830;
                                                                                                MaterialTextView validityText = (MaterialTextView) UiUtils.findChildViewById(2131362830, view);
                                                                                                if (validityText != null) {
                                                                                                    id = 2131362832;
                                                                                                    if ((MaterialTextView) UiUtils.findChildViewById(2131362832, view) != null) {
                                                                                                        // Reached only when every lookup succeeded; the
                                                                                                        // argument order must match CardActionBinding's
                                                                                                        // constructor parameters, since several share the
                                                                                                        // same type and a swap would still compile.
                                                                                                        return new CardActionBinding(rootLayout, backButton, infoButton, cardImage,
                                                                                                                layoutCardTwo, rootLayout, layoutOnlineVisa, layoutSubscription,
                                                                                                                layoutCardOne, layoutWaitingAmount, coordinatorLayout, aliasText,
                                                                                                                mifareText, cardTypeText, amountText, validityText);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached after any failed lookup; getResourceName turns the last assigned id into
                // its resource name for the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingInflater bindingInflater = new BindingInflater();
        // LazyKt.lazy with no mode is synchronized, so invoke runs at most once even if two
        // threads read the binding at the same time.
        this.bindingLazy = LazyKt.lazy(bindingInflater);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        // The three providers are passed as functions and called only when viewModelLazy is first
        // read, so store, factory and extras are fetched from the attached activity, not during
        // construction.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CardActionViewModel.class),
                new ViewModelStoreProvider(this), viewModelFactoryProvider, new CreationExtrasProvider(this));
    }

    /**
     * The first call inflates and can throw the missing-view NullPointerException; later calls
     * return the cached binding.
     */
    public final CardActionBinding getBinding() {
        return (CardActionBinding) this.bindingLazy.getValue();
    }

    /**
     * Nothing in onCreate reads this directly, so the ViewModel is resolved only when some other
     * caller first asks for it.
     */
    public final CardActionViewModel getViewModel() {
        return (CardActionViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Serializable cardExtra;
        Serializable mineExtra;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ConstraintLayout root = getBinding().getRoot();
        ActivityHelpers.applyStatusBarDefault(this, root);
        Intent intent = getIntent();
        // From API 33, getSerializableExtra accepts a class and returns null when the extra is
        // missing or of another type; older releases only offer the untyped form handled below.
        if (Build.VERSION.SDK_INT >= 33) {
            cardExtra = intent.getSerializableExtra("intent_card_action_result", Card.class);
        } else {
            Serializable rawCardExtra = intent.getSerializableExtra("intent_card_action_result");
            // Manual type check so a missing or differently typed extra becomes null instead of
            // failing at the cast that follows.
            if (!(rawCardExtra instanceof Card)) {
                rawCardExtra = null;
            }
            cardExtra = (Card) rawCardExtra;
        }
        Card card = (Card) cardExtra;
        Intent mineIntent = getIntent();
        // Same version split for the ownership flag; bool stays null when the extra is absent and
        // is handed to the first click listener as it is.
        if (Build.VERSION.SDK_INT >= 33) {
            mineExtra = mineIntent.getSerializableExtra("intent_card_action_is_card_mine", Boolean.class);
        } else {
            Serializable rawMineExtra = mineIntent.getSerializableExtra("intent_card_action_is_card_mine");
            if (!(rawMineExtra instanceof Boolean)) {
                rawMineExtra = null;
            }
            mineExtra = (Boolean) rawMineExtra;
        }
        Boolean bool = (Boolean) mineExtra;
        // With no card every display step is skipped and the layout's own texts and styles remain.
        if (card != null) {
            // areEqual on the boxed Integer is null-safe: a null kind falls to the else branch, as
            // does any value other than 10.
            if (Intrinsics.areEqual(card.getCardKind(), Integer.valueOf(10))) {
                TextView cardTypeView = getBinding().cardTypeText;
                String cardTypeDescription = card.getCardTypeDescription();
                if (cardTypeDescription == null) {
                    cardTypeDescription = "";
                }
                cardTypeView.setText(cardTypeDescription);
                // Kind 10 gets a fixed style. The waiting amount is hidden, the background turns
                // red and all four action layouts get a blue tint. The online-visa and
                // subscription layouts are then hidden too, so of those four only the two card
                // layouts are left unhidden here.
                LinearLayoutCompat waitingAmountLayout = getBinding().layoutWaitingAmount;
                ViewUtils.hideView(waitingAmountLayout);
                getBinding().cardBackground.setBackgroundResource(R.color.custom_red_background);
                getBinding().cardImage.setImageDrawable(ContextResources.drawable(this));
                getBinding().layoutCardOne.setBackgroundTintList(ContextResources.colorStateList(this, R.color.blue));
                getBinding().layoutSubscription.setBackgroundTintList(ContextResources.colorStateList(this, R.color.blue));
                getBinding().layoutCardTwo.setBackgroundTintList(ContextResources.colorStateList(this, R.color.blue));
                getBinding().layoutOnlineVisa.setBackgroundTintList(ContextResources.colorStateList(this, R.color.blue));
                LinearLayoutCompat onlineVisaLayout = getBinding().layoutOnlineVisa;
                ViewUtils.hideView(onlineVisaLayout);
                LinearLayoutCompat subscriptionLayout = getBinding().layoutSubscription;
                ViewUtils.hideView(subscriptionLayout);
            } else {
                TextView cardTypeView = getBinding().cardTypeText;
                String cardTypeDescription = card.getCardTypeDescription();
                if (cardTypeDescription == null) {
                    cardTypeDescription = "";
                }
                cardTypeView.setText(cardTypeDescription);
                // The amount is read twice; the layout is tinted only when it is present and not
                // zero. So null or 0 keeps the default tint, while for example 250 applies the
                // primary colour.
                if (card.getWaitingAmount() != null) {
                    Integer waitingAmount = card.getWaitingAmount();
                    if (waitingAmount == null || waitingAmount.intValue() != 0) {
                        getBinding().layoutWaitingAmount.setBackgroundTintList(ContextResources.colorStateList(this, R.color.primaryColorDefault));
                    }
                }
                // isSubscribe is a boxed Boolean, and areEqual treats null like false, so such a
                // card shows its current amount instead of rights.
                if (Intrinsics.areEqual(card.isSubscribe(), Boolean.TRUE)) {
                    getBinding().validityText.setText(getString(R.string.txt_remaining_rights));
                    // Null counts become 0. With 3 remaining of 10 total, the format string
                    // receives "3" and then "10" as its two arguments.
                    int totalRights = card.getTotalBoardingRights() != null ? card.getTotalBoardingRights() : 0;
                    int remainingRights = card.getRemainingBoardingRights() != null ? card.getRemainingBoardingRights() : 0;
                    getBinding().amountText.setText(getString(R.string.txt_card_balance_remaining, new Object[]{String.valueOf(remainingRights), String.valueOf(totalRights)}));
                } else {
                    getBinding().amountText.setText(MoneyFormat.format(card.getCurrentAmount()));
                }
            }
            // From here on the steps run for every non-null card, whatever its kind.
            String mifareId = card.getMifareId();
            // A null Mifare ID gives setText(null), which a TextView shows as empty text;
            // otherwise the ID is passed through StringUtils.formatCardNumber.
            getBinding().mifareText.setText(mifareId != null ? StringUtils.formatCardNumber(mifareId) : null);
            getBinding().aliasText.setText(card.getCardAlias());
            // This runs after the subscription branch. When a subscribed card also has an expiry
            // date, it replaces the remaining-rights label written earlier with the validity
            // prefix and the formatted date.
            if (card.getCardExpiryDate() != null) {
                TextView validityView = getBinding().validityText;
                StringBuilder sb = new StringBuilder().append(getString(2131951807));
                String cardExpiryDate = card.getCardExpiryDate();
                String validityLine = sb.append(UiUtils.formatDate(cardExpiryDate != null ? cardExpiryDate : "", "dd.MM.yyyy")).toString();
                validityView.setText(validityLine);
            }
        }
        // Listeners are attached whether or not a card was received, so the possibly null card and
        // flag are passed on to them unchanged.
        getBinding().layoutCardOne.setOnClickListener(new ButtonClickListener(card, this, bool, 0));
        getBinding().infoButton.setOnClickListener(new ViewClickListener(4, this));
        getBinding().layoutSubscription.setOnClickListener(new MenuClickListener(this, 1, card));
        getBinding().layoutOnlineVisa.setOnClickListener(new ActionClickListener(this, 1, card));
        getBinding().layoutCardTwo.setOnClickListener(new ClickHandler(4, this));
        getBinding().backButton.setOnClickListener(new CardClickListener(this, 0, card));
        // launchWhenStarted runs the block only while the activity is at least STARTED and
        // suspends it below that state; the lifecycle scope cancels it when the activity is
        // destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new CardActionSubscriptionFlowLauncher(this).launch(continuation));
        // Unlike the block above, this and the next launcher go through CoroutineBuilders.launch
        // on the same lifecycle scope, whose jobs end when the activity is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> new SubscriptionCheckFlowLauncher(this).launch((Continuation) continuation), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> new VisaFlowLauncher(this).launch((Continuation) continuation), 3);
    }
}
