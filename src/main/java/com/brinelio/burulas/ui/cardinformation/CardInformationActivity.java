/*
 * Shows the details of one card passed in through the launching intent and ties the screen's
 * buttons to that card. The constructor only sets up two lazies: one inflates the layout and binds
 * its views, the other resolves the view model from the activity's store, and each does its work
 * on first read. onCreate reads the binding, takes the card extra, fills the alias and formatted
 * Mifare-ID fields, and hands the card to the button listeners. It then runs SetUpFlowsAction once
 * the lifecycle reaches started. openMainCards leaves this screen for a new task rooted at
 * MainActivity, with the intent_cards_fragment_open extra set to true.
 */
package com.brinelio.burulas.ui.cardinformation;

import app.text.StringUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import app.helpers.BaseActivity;

import app.cardinfo.SetUpFlowsAction;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.main.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import app.ui.binding.ToolbarBinding;
import databinding.CardInformationBinding;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.SecondaryActionClickListener;
import clicks.ActivityClickListener;
import app.ui.clicks.ViewClickListener;

import kotlin.LazyKt;

import app.support.CardNumberFormat;

public final class CardInformationActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Inflating needs the activity's layout inflater, which works only once the platform has
     * attached the activity after this constructor, so the binding is built on the first
     * getBinding() call and the same instance is returned afterwards.
     */
    public final kotlin.Lazy binding;
    /**
     * On first access this looks up the view model in the activity's ViewModelStore and creates it
     * with the default factory and creation extras only when the store holds none, so a recreated
     * activity gets the same instance back.
     */
    public final ViewModelLazy<CardInformationViewModel> viewModel;

    public CardInformationActivity() {
        // Inflates the layout and binds its required child views
        final class ActivityBindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The layout is inflated without a parent and left unattached, because
                // setContentView in onCreate attaches the root.
                View view = CardInformationActivity.this.getLayoutInflater().inflate(2131558436, null, false);
                int id = 2131361922;
                MaterialButton secondaryActionButton = (MaterialButton) views.ViewBindings.findChildViewById(2131361922, view);
                if (secondaryActionButton != null) {
                    id = 2131361928;
                    MaterialButton actionButton = (MaterialButton) views.ViewBindings.findChildViewById(2131361928, view);
                    if (actionButton != null) {
                        id = 2131362251;
                        View toolbarView = views.ViewBindings.findChildViewById(2131362251, view);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            id = 2131362261;
                            if ((TextInputLayout) views.ViewBindings.findChildViewById(2131362261, view) != null) {
                                id = 2131362262;
                                TextInputLayout inputLayout = (TextInputLayout) views.ViewBindings.findChildViewById(2131362262, view);
                                if (inputLayout != null) {
                                    id = 2131362326;
                                    if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362326, view) != null) {
                                        id = 2131362327;
                                        if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362327, view) != null) {
                                            id = 2131362581;
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views.ViewBindings.findChildViewById(2131362581, view);
                                            if (coordinatorLayout != null) {
                                                id = 2131362767;
                                                if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362767, view) != null) {
                                                    id = 2131362768;
                                                    if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362768, view) != null) {
                                                        id = 2131362783;
                                                        TextInputEditText cardAliasText = (TextInputEditText) views.ViewBindings.findChildViewById(2131362783,
                                                                view);
                                                        if (cardAliasText != null) {
                                                            id = 2131362785;
                                                            TextInputEditText mifareIdText = (TextInputEditText) views.ViewBindings.findChildViewById(2131362785,
                                                                    view);
                                                            if (mifareIdText != null) {
                                                                // This is reached only when every lookup succeeded,
                                                                // and the root is cast to ConstraintLayout, so the
                                                                // layout's root must be one.
                                                                return new CardInformationBinding((ConstraintLayout) view,
                                                                        secondaryActionButton, actionButton, toolbar, inputLayout,
                                                                        coordinatorLayout, cardAliasText, mifareIdText);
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
                // Example: if the action-button lookup returns null, id still holds the value
                // assigned just before that lookup, and getResourceName turns it into that view's
                // resource name for the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ActivityBindingFactory() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new ActivityBindingFactory());
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CardInformationViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(this));
    }


    /**
     * Each call goes through the lazy, so the first call inflates the layout; calling it before
     * the activity is attached fails because no window inflater exists yet.
     */
    public final CardInformationBinding getBinding() {
        return (CardInformationBinding) binding.getValue();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first read of the binding, so inflation happens here, before any listener
        // below is attached.
        setContentView(getBinding().rootView);

        getBinding().toolbar.backButton.setOnClickListener(new ViewClickListener(5, this));

        Intent intent = getIntent();
        Card card;
        // From API 33 the typed getSerializableExtra returns null when the extra is absent or not
        // a Card; older levels use the untyped form, and the instanceof check gives the same null
        // for a wrong type.
        if (Build.VERSION.SDK_INT >= 33) {
            card = intent.getSerializableExtra("intent_card_information_result", Card.class);
        } else {
            Serializable extra = intent.getSerializableExtra("intent_card_information_result");
            card = extra instanceof Card ? (Card) extra : null;
        }

        // With no card, the text fields stay empty and the end icon and both action buttons get no
        // listener, but the back button and the flow collection are still set up.
        if (card != null) {
            getBinding().cardAliasText.setText(card.getCardAlias());
            // A null Mifare ID sets null text instead of calling the formatter, so the formatter
            // only ever receives non-null values.
            getBinding().mifareIdText.setText(card.getMifareId() != null ? StringUtils.formatForDisplay(card.getMifareId()) : null);

            getBinding().inputLayout.setEndIconOnClickListener(new ActivityClickListener(4, this));

            // Both action listeners receive the card read above.
            getBinding().actionButton.setOnClickListener(new ActionClickListener(this, 2, card));

            getBinding().secondaryActionButton.setOnClickListener(new SecondaryActionClickListener(this, 1, card));
        }

        // The block runs only while the lifecycle is at least started, is suspended when it drops
        // below that, and is cancelled when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new SetUpFlowsAction(this).run(continuation));
    }

    /**
     * This method is static and takes the activity as a parameter; NEW_TASK together with
     * CLEAR_TASK ends the current task and starts MainActivity as the root of a new one, so Back
     * from there does not return here.
     */
    public static final void openMainCards(CardInformationActivity cardInformationActivity) {
        Intent target = new Intent(cardInformationActivity, MainActivity.class);
        target.putExtra("intent_cards_fragment_open", true);
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The custom animation takes its resources in the order enter, then exit.
        ActivityOptions animBundle = ActivityOptions.makeCustomAnimation(cardInformationActivity.getApplicationContext(), 2130771981, 2130771982);
        cardInformationActivity.startActivityIfResumedWithOptions(target, animBundle);
    }
}
