/*
 * Runs a card top-up screen. onCreate reads a Card and an is_mine flag from the intent, asks the
 * view model to load either the user's own cards or other cards, shows the selected card and hosts
 * a payment-card picker fragment. It also lists eight fixed amounts, whose listener launches a
 * view-model task for the chosen amount. The top-up button's listener carries the card and a
 * transaction type picked from the card's kind. handleTelteRenEvent turns UiState values into an
 * error message, a progress overlay, a 3-D Secure sheet or a one-time result dialog. It shares
 * showPendingSheet, resultShown and bottomSheet with onResume, so a result that arrives while the
 * screen is not resumed is shown on return.
 */
package com.brinelio.burulas.ui.telteren;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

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
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DrawerLayoutBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.clicks.ClickHandler;
import app.telteren.flows.TelteRenCardsCollector;
import app.telteren.flows.TelteRenCommissionCollector;
import app.telteren.flows.TelteRenStateCollector;
import app.telteren.flows.CardSelectFragmentCallback;
import app.telteren.flows.EventExistsQuery;
import app.telteren.flows.InjectableActivity;
import app.telteren.flows.ViewClickListener;
import app.addcard.ActionClickListener;
import app.support.MoneyFormat;
import app.support.Values;
import app.support.CardNumberFormat;
import ui.payment.Payment3DFragment;
import ui.payment.PaymentSuccessDialogFragment;
import app.paymentcards.flow.SelectPaymentCardFragment;
import views.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.starttransaction.TransactionType;
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.List;

public final class TelteRenActivity extends InjectableActivity {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * The layout is inflated on the first getBinding(), which happens in onCreate's setContentView
	 * call, and is reused afterwards.
	 */
	public final Lazy binding = LazyKt.lazy(
		new InflateBinding());

	public Card[] cards;

	/**
	 * The view model is resolved on the first getViewModel() from the activity's ViewModelStore,
	 * default factory and default extras. It is then cached, and being held in the store, it
	 * outlives configuration changes.
	 */
	public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TelteRenViewModel.class),
		new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this),
		new CreationExtrasProvider(this));

	/**
	 * This flag is set when an Idle result arrives. It is cleared when the result dialog is shown,
	 * either at once if the screen is resumed or later in onResume.
	 */
	public boolean showPendingSheet;
	/** Set once the paid result is taken, so a second Idle of the same payment shows nothing. */
	public boolean resultShown;

	/**
	 * This holds the 3-D Secure sheet opened on Empty, or null. Error and Idle handling dismiss it
	 * with state loss allowed and then drop the reference.
	 */
	public Payment3DFragment bottomSheet;

	/** Inflates the layout and fails with the id of the first required view that is missing. */
	final class InflateBinding extends Lambda implements kotlin.jvm.functions.Function0 {
		InflateBinding() {
			super(0);
		}

		@Override
		public final Object invoke() {
			View view = TelteRenActivity.this.getLayoutInflater().inflate(2131558433, null, false);
			// missingId is updated just before each of the sixteen lookups, so when the nesting
			// falls through it names the first view that was absent.
			int missingId = 2131361970;
			MaterialButton button = (MaterialButton) views.ViewBindings.findChildViewById(2131361970, view);
			if (button != null) {
				missingId = 2131361976;
				MaterialButton button2 = (MaterialButton) views.ViewBindings.findChildViewById(2131361976, view);
				if (button2 != null) {
					missingId = 2131361992;
					FragmentContainerView container = (FragmentContainerView) views.ViewBindings.findChildViewById(2131361992, view);
					if (container != null) {
						missingId = 2131362023;
						MaterialTextView infoText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362023, view);
						if (infoText != null) {
							missingId = 2131362031;
							if ((ConstraintLayout) views.ViewBindings.findChildViewById(2131362031, view) != null) {
								missingId = 2131362185;
								if ((Guideline) views.ViewBindings.findChildViewById(2131362185, view) != null) {
									missingId = 2131362188;
									if ((Guideline) views.ViewBindings.findChildViewById(2131362188, view) != null) {
										missingId = 2131362251;
										View toolbarView = views.ViewBindings.findChildViewById(2131362251, view);
										if (toolbarView != null) {
											ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
											missingId = 2131362252;
											View selectedCardView = views.ViewBindings.findChildViewById(2131362252, view);
											if (selectedCardView != null) {
												// The selected-card area is an included layout, so
												// it gets its own ProgressBinding. Its header,
												// progress text, divider and waiting-balance button
												// are used later.
												ProgressBinding includeSelectedCard = ProgressBinding.bind(selectedCardView);
												missingId = 2131362349;
												if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362349, view) != null) {
													missingId = 2131362384;
													RecyclerView list = (RecyclerView) views.ViewBindings.findChildViewById(2131362384, view);
													if (list != null) {
														missingId = 2131362581;
														CoordinatorLayout coordinator = (CoordinatorLayout) views.ViewBindings.findChildViewById(2131362581, view);
														if (coordinator != null) {
															missingId = 2131362817;
															if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362817, view) != null) {
																missingId = 2131362821;
																if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362821, view) != null) {
																	missingId = 2131362825;
																	if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362825, view) != null) {
																		missingId = 2131362828;
																		if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362828, view) != null) {
																			// The binding keeps eight of the looked-up views
																			// plus the root. The root must be a ConstraintLayout
																			// for this cast to succeed.
																			return new DrawerLayoutBinding((ConstraintLayout) view,
																				button, button2, container, infoText, toolbar,
																				includeSelectedCard, list, coordinator);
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
			// This line is reached only when a required lookup returned null.
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is the first getBinding(), so the layout is inflated here. It must precede every
		// later use of the binding.
		setContentView(getBinding().root);
		Intent intent = getIntent();
		Intrinsics.checkNotNullExpressionValue(intent, "intent");
		int sdkInt = Build.VERSION.SDK_INT;
		Serializable cardExtra;
		// The typed getSerializableExtra overload exists from API 33. Older devices use the
		// untyped call and keep the value only if it is a Card, otherwise null.
		if (sdkInt >= 33) {
			cardExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_card", Card.class);
		} else {
			Serializable extra = intent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_card");
			cardExtra = (Card) (!(extra instanceof Card) ? null : extra);
		}
		// card is null when the extra is missing or of the wrong type, and every later use checks
		// for that.
		Card card = (Card) cardExtra;

		Intent isMineIntent = getIntent();
		Intrinsics.checkNotNullExpressionValue(isMineIntent, "intent");
		Serializable isMineExtra;
		if (sdkInt >= 33) {
			isMineExtra = isMineIntent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_is_mine", Boolean.class);
		} else {
			Serializable extra = isMineIntent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_is_mine");
			isMineExtra = (Boolean) (!(extra instanceof Boolean) ? null : extra);
		}

		Boolean isMine = (Boolean) isMineExtra;
		// The extra decides which cards are loaded: TRUE loads the user's own cards and FALSE
		// loads other cards. A missing or non-Boolean extra gives null, so neither load runs.
		if (Intrinsics.areEqual(isMine, Boolean.TRUE)) {
			getViewModel().loadMyCards();
		}

		if (Intrinsics.areEqual(isMine, Boolean.FALSE)) {
			getViewModel().loadOtherCards();
		}

		bindSelectedCard(card);
		((AppCompatImageButton) getBinding().toolbar.backButton).setOnClickListener(new ClickHandler(3, this));
		// After recreation, the FragmentManager has already restored the picker into the
		// container, so one is created only when none is found.
		SelectPaymentCardFragment fragment = (SelectPaymentCardFragment) getSupportFragmentManager().findFragmentById(getBinding().container.getId());
		if (fragment == null) {
			fragment = new SelectPaymentCardFragment();
			FragmentManager supportFragmentManager = getSupportFragmentManager();
			// getClass() throws NullPointerException if the manager is null, before any
			// transaction is begun.
			supportFragmentManager.getClass();
			FragmentTransaction transaction = supportFragmentManager.beginTransaction();
			// Adds the payment card fragment to the container; commit() runs asynchronously.
			transaction.add(getBinding().container.getId(), fragment);
			transaction.commit();
		} else {
			// A picker restored with the screen is already attached, so it is wired here.
			new CardSelectFragmentCallback(fragment, this, 0).onAttachFragment(getSupportFragmentManager(), fragment);
		}
		// Because commit() is asynchronous, a newly added picker attaches after this listener is
		// registered, so the listener still wires it.
		getSupportFragmentManager().addFragmentOnAttachListener(new CardSelectFragmentCallback(fragment, this, 0));
		// A card sheet restored with the screen has lost its listener, so it is wired here.
		if (getSupportFragmentManager().findFragmentByTag("SelectCardFragment") instanceof CardSelectSheet sheet) {
			sheet.listener = new EventExistsQuery(this, sheet);
		}

		// The second button shows a formatted zero until other data replaces it.
		getBinding().button2.setText(MoneyFormat.format(Double.valueOf(0.0)));
		setupTopUpButton(card);
		// The amounts are fixed, from 1000 to 50000; the adapter receives a BalanceAmountListener
		// bound to this activity.
		List balances = CollectionsKt.listOf(new Integer[]{1000, 2000, 3000, 5000, 10000,
			15000, 20000, 50000});
		getBinding().list.setAdapter(new TelteRenAdapter(balances, new BalanceAmountListener(this)));
		((ConstraintLayout) getBinding().includeSelectedCard.header).setOnClickListener(new ActionClickListener(1, this));
		// launchWhenCreated suspends the block whenever the lifecycle is below CREATED. The state
		// and commission collectors therefore run from creation on.
		LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, cont) -> TelteRenStateCollector.INSTANCE.collect(this, cont));
		LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, cont) -> TelteRenCommissionCollector.INSTANCE.collect(this, cont));
		// The cards collector uses launchWhenStarted, so it is suspended while the screen is below
		// STARTED.
		LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> TelteRenCardsCollector.INSTANCE.collect(this, cont));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Closes a sheet left open before and shows the result dialog instead.
		if (this.showPendingSheet) {
			// The flag is cleared before the dialog is shown, so a later resume does not show the
			// same result again. showCommissionSheet only needs STARTED, which already holds here.
			this.showPendingSheet = false;
			com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = this.bottomSheet;
			if (sheet != null) {
				sheet.dismissAllowingStateLoss();
			}

			this.bottomSheet = null;
			this.showCommissionSheet();
		}
	}

	/**
	 * Shows the payment states: an error with its message, the progress overlay, the 3-D Secure
	 * sheet when the payment asks for it (Empty), and the result once it is paid (Idle, shown once;
	 * when the screen is not in front, onResume shows it).
	 */
	public final void handleTelteRenEvent(UiState event) {
		if (event instanceof UiState.Error) {
			// The first argument is a fixed title string resource, and the second is the error's
			// own message.
			showMessage(getString(2131951803), ((UiState.Error) event).message);
			if (this.bottomSheet != null) {
				this.bottomSheet.dismissAllowingStateLoss();
			}
			this.bottomSheet = null;
		} else if (event instanceof UiState.Loading) {
			// true shows the coordinator overlay and false hides it.
			if (((UiState.Loading) event).state) {
				ViewUtils.show(getBinding().coordinator);
			} else {
				ViewUtils.hide(getBinding().coordinator);
			}
		} else if (event == UiState.Empty.INSTANCE) {
			this.bottomSheet = new Payment3DFragment();
			// The sheet is given a callback that hands its web view to validatePayment3DCoroutine
			// together with this screen's view model.
			this.bottomSheet.show(getSupportFragmentManager(), webView -> ValidatePayment3DCoroutineKt.validatePayment3DCoroutine(getViewModel(), webView));
		} else if (event == UiState.Idle.INSTANCE && !this.resultShown) {
			// Nothing in this class clears resultShown, so only the first Idle this activity
			// instance receives leads to a result dialog.
			this.resultShown = true;
			this.showPendingSheet = true;
			// If the screen is resumed, the result is shown now and the flag is cleared again.
			// Otherwise showPendingSheet stays true and onResume shows the result instead.
			if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
				this.showPendingSheet = false;
				if (this.bottomSheet != null) {
					this.bottomSheet.dismissAllowingStateLoss();
				}
				this.bottomSheet = null;
				showCommissionSheet();
			}
		}
	}

	public final void showCommissionSheet() {
		// compareTo(STARTED) >= 0 holds for STARTED and RESUMED. Below that, the method does
		// nothing.
		if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
			Intent intent = getIntent();
			Intrinsics.checkNotNullExpressionValue(intent, "intent");
			Serializable cardExtra;
			if (Build.VERSION.SDK_INT >= 33) {
				cardExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_card", Card.class);
			} else {
				Serializable extra = intent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_card");
				cardExtra = (Card) (!(extra instanceof Card) ? null : extra);
			}

			Card card = (Card) cardExtra;
			// The amount comes from the first entry in the replay cache of getSelectedCardsFlow,
			// read as a TopUpCommissionResponse. An empty cache gives null here.
			TopUpCommissionResponse commission = (TopUpCommissionResponse) CollectionsKt.firstOrNull(getViewModel().getSelectedCardsFlow().getReplayCache());
			// When no commission is cached, 0 is passed to Values.orDefault as the fallback, so
			// the message formats that value.
			int amount = Values.orDefault(0, commission != null ? commission.getAmount() : null);
			this.requestInAppReview();
			PaymentSuccessDialogFragment dialog = new PaymentSuccessDialogFragment();
			FragmentManager manager = getSupportFragmentManager();
			// The card kind is read again from the intent's Card, not from a card picked later,
			// with 0 as the fallback passed to Values.orDefault.
			int cardKind = Values.orDefault(0, card != null ? card.getCardKind() : null);
			// The formatted amount is inserted into a string resource to build the dialog message.
			String message = getString(2131952095,
				MoneyFormat.format(Integer.valueOf(amount)));
			Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
			Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026tring()\n                )");
			dialog.showSuccess(manager, message, cardKind);
		}
	}

	/**
	 * The display mode comes from the intent's is_mine extra, not from the card passed in, so a
	 * later card is shown in the same mode as the first.
	 */
	public final void bindSelectedCard(Card card) {
		Intent intent = getIntent();
		Intrinsics.checkNotNullExpressionValue(intent, "intent");
		Integer waitingAmount = null;
		String maskedId = null;
		Serializable isMineExtra;
		if (Build.VERSION.SDK_INT >= 33) {
			isMineExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_is_mine", Boolean.class);
		} else {
			Serializable extra = intent.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_is_mine");
			isMineExtra = (Boolean) (!(extra instanceof Boolean) ? null : extra);
		}

		// With is_mine TRUE, the progress text shows the card's formatted current amount. Any
		// other value shows the masked card number instead.
		if (Intrinsics.areEqual((Boolean) isMineExtra, Boolean.TRUE)) {
			((MaterialTextView) getBinding().includeSelectedCard.progress)
				.setText(MoneyFormat.format(card != null ? card.getCurrentAmount() : null));
			// Only a card of kind 10 (the virtual card, as in setupTopUpButton) gets the first divider
			// image and has its waiting button hidden.
			boolean matchingKind = false;
			if (card != null) {
				Integer cardKind = card.getCardKind();
				int kindValue = 10;
				if (cardKind != null && cardKind.intValue() == kindValue) {
					matchingKind = true;
				}
			}

			if (matchingKind) {
				((AppCompatImageView) getBinding().includeSelectedCard.divider).setImageResource(2131230980);
				MaterialButton waitingButton = getBinding().includeSelectedCard.waitingBalanceButton;
				Intrinsics.checkNotNullExpressionValue(waitingButton, "binding.includeSelectedCard.waitingBalanceButton");
				ViewUtils.hide(waitingButton);
			} else {
				((AppCompatImageView) getBinding().includeSelectedCard.divider).setImageResource(2131230979);
				// For other kinds, the waiting button is shown only for a positive waiting amount,
				// and the method then returns early. For example, 250 shows it, while 0 or an
				// empty value falls through to the hide below.
				if (!Values.isNullOrEmpty(card != null ? card.getWaitingAmount() : null)) {
					if (card != null) {
						waitingAmount = card.getWaitingAmount();
					}
					Intrinsics.checkNotNull(waitingAmount);
					if (waitingAmount.intValue() > 0) {
						MaterialButton waitingButton = getBinding().includeSelectedCard.waitingBalanceButton;
						Intrinsics.checkNotNullExpressionValue(waitingButton, "binding.includeSelectedCard.waitingBalanceButton");
						ViewUtils.show(waitingButton);
						return;
					}
				}

				MaterialButton waitingButton = getBinding().includeSelectedCard.waitingBalanceButton;
				Intrinsics.checkNotNullExpressionValue(waitingButton, "binding.includeSelectedCard.waitingBalanceButton");
				ViewUtils.hide(waitingButton);
			}
		} else {
			// Other cards never show the waiting-balance button.
			MaterialButton waitingButton = getBinding().includeSelectedCard.waitingBalanceButton;
			Intrinsics.checkNotNullExpressionValue(waitingButton, "binding.includeSelectedCard.waitingBalanceButton");
			ViewUtils.hide(waitingButton);
			TextView cardText = (MaterialTextView) getBinding().includeSelectedCard.progress;
			if (card != null) {
				String mifareId = card.getMifareId();
				if (mifareId != null) {
					maskedId = CardNumberFormat.format(mifareId);
				}
			}
			// maskedId stays null when the card or its mifare id is null, which leaves the text
			// empty.
			cardText.setText(maskedId);
			((MaterialTextView) getBinding().includeSelectedCard.progress).setTextSize(16.0f);
		}
	}

	public final void setupTopUpButton(Card card) {
		Integer cardKind;
		boolean isVirtual;
		// A card of kind 10 gets VIRTUAL_CARD_TOP_UP. A null card, a null kind or any other kind
		// gets TOP_UP.
		if (card != null && (cardKind = card.getCardKind()) != null && cardKind.intValue() == 10) {
			isVirtual = true;
		} else {
			isVirtual = false;
		}

		TransactionType type = isVirtual ? TransactionType.VIRTUAL_CARD_TOP_UP : TransactionType.TOP_UP;
		// setOnClickListener replaces the previous listener, so calling this again after a card is
		// chosen retargets the button to that card and its type.
		getBinding().button.setOnClickListener(new ViewClickListener(this, card, type, 0));
	}

	/** The card sheet's names for setupTopUpButton and bindSelectedCard. */
	public final void onCardSelected(Card card) {
		setupTopUpButton(card);
	}

	public final void updateSelectedCard(Card card) {
		bindSelectedCard(card);
	}

	public final DrawerLayoutBinding getBinding() {
		return (DrawerLayoutBinding) this.binding.getValue();
	}

	/**
	 * The first call builds the view model through the three providers given to ViewModelLazy, and
	 * later calls return the same instance.
	 */
	public final TelteRenViewModel getViewModel() {
		return (TelteRenViewModel) this.viewModel.getValue();
	}
}
