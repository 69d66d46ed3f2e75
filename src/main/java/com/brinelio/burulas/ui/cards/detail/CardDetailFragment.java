/*
 * Shows one card's details. The card and an ownership flag come from the fragment arguments, and
 * the layout is bound by hand into a CardDetailBinding. The view model is created lazily through
 * the producer classes in this package and belongs to this fragment's own ViewModelStore.
 * onCreateView must run before onViewCreated, which fills the header texts, asks the view model
 * for card info from a start date up to now, wires the listeners and starts four lifecycle-bound
 * collectors. onResume starts one more view-model job, for kind-10 cards only, using the card that
 * onViewCreated stored. showTransactionDetail opens a dialog titled with the card's Mifare id.
 */
package com.brinelio.burulas.ui.cards.detail;
import common.StringUtils;
import views.ViewBindings;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.addcard.DialogActionClickListener;
import app.ui.listeners2.CardActionClickListener;
import app.ui.listeners2.CardListContinuationKt;
import app.ui.listeners2.CardTabListener;
import app.ui.listeners2.CardTextContinuationKt;
import app.ui.listeners2.HiltFragment;
import app.ui.listeners2.LoadingStateContinuationKt;
import app.ui.listeners2.TransactionDetailContinuationKt;
import app.ui.listeners2.VirtualCardContinuationKt;
import kotlin.coroutines.Continuation;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickHandler;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.support.CardNumberFormat;
import app.support.DateFormats;
import app.support.MoneyFormat;
import app.transcode.CoroutineBuilders;
import app.ui.binding.CardDetailBinding;
import app.dialog.TransactionDetailDialog;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.ViewUtils;

public final class CardDetailFragment extends HiltFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Resolved on the first getViewModel() call, not at construction. The store, extras and
     * factory all come from the same owner lazy, so the view model belongs to this fragment's
     * ViewModelStore.
     */
    public final Lazy<CardsDetailViewModel> viewModel$delegate;

    /**
     * Set at the end of onCreateView and cleared in onDestroy. onViewCreated reads it without a
     * null check, so it must only be used between those two callbacks.
     */
    public CardDetailBinding binding;

    /**
     * Null until onViewCreated copies the argument card here. onResume tests it before reading the
     * card kind.
     */
    public Card card;

    public CardDetailFragment() {
        // FragmentOwnerSupplier returns this fragment, so the store, extras and factory below all
        // come from the fragment itself. The owner lazy uses LazyThreadSafetyMode.NONE, which does
        // no locking, so it must be resolved on one thread.
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        // One shared lazy owner feeds the store, extras and factory producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerSupplier));
        // createViewModelLazy only records the producers; nothing is created until getViewModel()
        // first reads the value. The fragment must be attached by then, because its
        // getViewModelStore requires that.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsDetailViewModel.class),
                new ViewModelStoreProducer(owner), new CreationExtrasProducer(owner),
                new ViewModelFactoryProducer(this, owner));
    }

    /**
     * Static helper that reads the card again from the fragment's arguments instead of the card
     * field. A missing bundle, a missing entry or an entry of another type all give the dialog an
     * empty title, and so does a card whose Mifare id is null.
     */
    public static final void showTransactionDetail(CardDetailFragment fragment, TransactionDetailResponse transactionDetailResponse) {
        Bundle arguments = fragment.getArguments();
        Card card;
        if (arguments != null) {
            Serializable serializable;
            // From API 33 the typed getSerializable overload is used. Below that, the untyped call
            // is followed by an instanceof check, so a value of another type becomes null instead
            // of failing the cast.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = arguments.getSerializable("intent_card_detail_result", Card.class);
            } else {
                serializable = arguments.getSerializable("intent_card_detail_result");
                if (!(serializable instanceof Card)) {
                    serializable = null;
                }
            }
            card = (Card) serializable;
        } else {
            card = null;
        }

        TransactionDetailDialog dialog = new TransactionDetailDialog();
        // The dialog goes on the hosting activity's fragment manager, so requireActivity() throws
        // if this fragment is detached.
        FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        String dialogTitle = card != null ? card.getMifareId() : null;
        if (dialogTitle == null) {
            dialogTitle = "";
        }

        // The response is handed to the dialog as it is; nothing from it is read here.
        dialog.show(supportFragmentManager, transactionDetailResponse, dialogTitle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container. The root must be a CoordinatorLayout, since
        // it is cast to one when the binding is built.
        View view = inflater.inflate(2131558518, container, false);
        // Every required view is looked up in turn; the id of the first missing one is reported.
        int id = 2131361882;
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(2131361882, view);
        if (collapsingToolbar != null) {
            id = 2131361887;
            // This view, like a few others below, is only checked for presence and is not passed
            // to CardDetailBinding. Removing it from the layout still makes inflation fail here.
            if ((AppCompatImageView) ViewBindings.findChildViewById(2131361887, view) != null) {
                id = 2131361924;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(2131361924, view);
                if (actionButton != null) {
                    id = 2131362226;
                    AppCompatImageView imageCardSettings = (AppCompatImageView) ViewBindings.findChildViewById(2131362226, view);
                    if (imageCardSettings != null) {
                        id = 2131362236;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(2131362236, view) != null) {
                            id = 2131362348;
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362348, view) != null) {
                                id = 2131362355;
                                ConstraintLayout layoutWaitingAmount = (ConstraintLayout) ViewBindings.findChildViewById(2131362355, view);
                                if (layoutWaitingAmount != null) {
                                    id = 2131362372;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(2131362372, view);
                                    if (recyclerView != null) {
                                        id = 2131362581;
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(2131362581, view);
                                        if (coordinatorLayout != null) {
                                            id = 2131362777;
                                            MaterialTextView subscriptionText = (MaterialTextView) ViewBindings.findChildViewById(2131362777, view);
                                            if (subscriptionText != null) {
                                                id = 2131362782;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(2131362782, view) != null) {
                                                    id = 2131362784;
                                                    MaterialTextView mifareIdText = (MaterialTextView) ViewBindings.findChildViewById(2131362784,
                                                            view);
                                                    if (mifareIdText != null) {
                                                        id = 2131362786;
                                                        MaterialTextView cardTypeText = (MaterialTextView) ViewBindings.findChildViewById(2131362786,
                                                                view);
                                                        if (cardTypeText != null) {
                                                            id = 2131362807;
                                                            MaterialTextView balanceText = (MaterialTextView) ViewBindings.findChildViewById(2131362807,
                                                                    view);
                                                            if (balanceText != null) {
                                                                id = 2131362830;
                                                                MaterialTextView textValidityDate = (MaterialTextView) ViewBindings.findChildViewById(2131362830,
                                                                        view);
                                                                if (textValidityDate != null) {
                                                                    id = 2131362832;
                                                                    MaterialTextView waitingAmountText = (MaterialTextView) ViewBindings.findChildViewById(2131362832,
                                                                            view);
                                                                    if (waitingAmountText != null) {
                                                                        id = 2131362876;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(2131362876,
                                                                                view);
                                                                        if (toolbar != null) {
                                                                            id = 2131362881;
                                                                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(2131362881,
                                                                                    view);
                                                                            if (appBarLayout != null) {
                                                                                CoordinatorLayout root;
                                                                                // Reached only when every lookup above succeeded.
                                                                                // The inflated root is both the binding's root and
                                                                                // the view returned to the framework.
                                                                                binding = new CardDetailBinding(root = (CoordinatorLayout) view,
                                                                                        collapsingToolbar, actionButton, imageCardSettings,
                                                                                        layoutWaitingAmount, recyclerView, coordinatorLayout,
                                                                                        subscriptionText, mifareIdText, cardTypeText, balanceText,
                                                                                        textValidityDate, waitingAmountText, toolbar, appBarLayout);
                                                                                return root;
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
        // getResourceName turns the failing id into its full resource name for the message. This
        // path never returns a view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the view references held through the binding. After this, any read of a binding
        // field throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a kind-10 card gets a new job each time the fragment comes
        // back. The job runs in the view model's scope, so it is not cancelled when the fragment
        // pauses.
        Card card = this.card;
        if (card != null) {
            Integer cardKind = card.getCardKind();
            // The kind is boxed and may be null. A null kind skips the launch instead of failing
            // on unboxing.
            if (cardKind != null && cardKind == 10) {

                CardsDetailViewModel viewModel = getViewModel();

                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().createScope(), (scope, continuation) -> VirtualCardContinuationKt.VirtualCardContinuation(viewModel, (Continuation) continuation), 2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ownership flag is true when there are no arguments, no entry or an entry that is not
        // a Boolean. Only an explicit false changes it, and it is passed to the action button's
        // listener below.
        Bundle arguments = this.getArguments();
        boolean isCardMine;
        if (arguments != null) {
            Serializable serializable;
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = arguments.getSerializable("intent_card_action_is_card_mine", Boolean.class);
            } else {
                serializable = arguments.getSerializable("intent_card_action_is_card_mine");
                if (!(serializable instanceof Boolean)) {
                    serializable = null;
                }
            }

            Boolean cardMine = (Boolean) serializable;
            if (cardMine != null) {
                isCardMine = cardMine;
            } else {
                isCardMine = true;
            }
        } else {
            isCardMine = true;
        }

        // Same lookup as in showTransactionDetail, but here a missing card throws
        // IllegalStateException instead of giving an empty value.
        arguments = this.getArguments();
        Card card;
        if (arguments != null) {
            Serializable serializable;
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = arguments.getSerializable("intent_card_detail_result", Card.class);
            } else {
                serializable = arguments.getSerializable("intent_card_detail_result");
                if (!(serializable instanceof Card)) {
                    serializable = null;
                }
            }
            card = (Card) serializable;
        } else {
            card = null;
        }

        if (card == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        // Stored before any view is filled, so onResume and the listeners read the same card.
        this.card = card;

        this.binding.collapsingToolbar.setTitle(this.card.getCardAlias());

        TextView mifareIdText = this.binding.mifareIdText;
        String mifareId = this.card.getMifareId();
        // A null Mifare id leaves the text empty instead of going through
        // StringUtils.formatMifareId.
        mifareIdText.setText(mifareId != null ? StringUtils.formatMifareId(mifareId) : null);

        TextView balanceText = this.binding.balanceText;
        // For subscription cards this balance text is overwritten further down with the
        // boarding-rights text.
        balanceText.setText(MoneyFormat.format(this.card.getCurrentAmount()));

        if (this.card != null) {
            CardsDetailViewModel viewModel = this.getViewModel();
            String cardMifareId = this.card.getMifareId();
            if (cardMifareId == null) {
                cardMifareId = "";
            }

            // The range runs from DateFormats.startDate() to now, with now formatted as
            // yyyy-MM-dd'T'HH:mm:ss. A null Mifare id is sent as an empty string.
            viewModel.getCardInfoDetails(cardMifareId, DateFormats.startDate(), DateFormats.formattedNow("yyyy-MM-dd'T'HH:mm:ss"));
            // A null kind or any kind other than 10 takes the first branch, which shows the
            // settings icon. Kind 10 hides that icon, hides the validity date and switches the app
            // bar background and the action button color.
            Integer cardKind = this.card.getCardKind();
            int virtualCardKind = 10;
            if (cardKind == null || cardKind.intValue() != virtualCardKind) {
                TextView cardTypeText = this.binding.cardTypeText;
                String cardTypeDescription = this.card.getCardTypeDescription();
                // A null type description shows as an empty string in both branches.
                cardTypeText.setText(cardTypeDescription != null ? cardTypeDescription : "");
                AppCompatImageView imageCardSettings = this.binding.imageCardSettings;
                ViewUtils.visible(imageCardSettings);
                // Intrinsics.areEqual against Boolean.TRUE treats a null isSubscribe as false, so
                // only an explicit true shows boarding rights.
                if (Intrinsics.areEqual(this.card.isSubscribe(), Boolean.TRUE)) {
                    this.binding.subscriptionText.setText(this.getString(R.string.card_detail_subscription_card));
                    // Missing counts fall back to 0. For example, remaining 3 and total 10 pass
                    // "3" then "10" to the format string, and two null counts pass "0" and "0".
                    int totalBoardingRights = this.card.getTotalBoardingRights() != null ? this.card.getTotalBoardingRights() : 0;
                    int remainingBoardingRights = this.card.getRemainingBoardingRights() != null ? this.card.getRemainingBoardingRights() : 0;
                    this.binding.balanceText.setText(this.getString(R.string.card_detail_subscription_card_amount,
                            String.valueOf(remainingBoardingRights), String.valueOf(totalBoardingRights)));
                }
            } else {
                TextView cardTypeText = this.binding.cardTypeText;
                String cardTypeDescription = this.card.getCardTypeDescription();
                cardTypeText.setText(cardTypeDescription != null ? cardTypeDescription : "");
                AppCompatImageView imageCardSettings = this.binding.imageCardSettings;
                ViewUtils.invisible(imageCardSettings);
                MaterialTextView textValidityDate = this.binding.textValidityDate;
                // gone removes the view from the layout. The expiry block below may still set its
                // text, but the view stays hidden.
                ViewUtils.gone(textValidityDate);
                this.binding.appBarLayout.setBackgroundResource(R.drawable.gradient_youtube);
                this.binding.actionButton.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.youtube_red));
            }

            // Only cards with an expiry date get a validity line. The value is reformatted to
            // dd.MM.yyyy and appended to the localized prefix.
            if (this.card.getCardExpiryDate() != null) {
                MaterialTextView textValidityDate = this.binding.textValidityDate;
                StringBuilder builder = new StringBuilder().append(this.getString(R.string.card_detail_expiration_date));
                String cardExpiryDate = this.card.getCardExpiryDate();
                String validityText = builder.append(DateFormats.formatDate(cardExpiryDate != null ? cardExpiryDate : "", "dd.MM.yyyy"))
                        .toString();
                textValidityDate.setText(validityText);
            }

            this.binding.imageCardSettings.setOnClickListener(new ClickHandler(5, this));
            // The action listener keeps the isCardMine value computed at the top of this method.
            this.binding.actionButton.setOnClickListener(new CardActionClickListener(this, isCardMine));

            // The labeled block lets a non-zero waiting amount skip the hiding step. A null amount
            // or 0 falls through and hides the whole waiting-amount layout, while 250, for
            // example, sets the formatted text and breaks out.
            waitingAmountSection:
            {
                if (this.card.getWaitingAmount() != null) {
                    Integer waitingAmount = this.card.getWaitingAmount();
                    if (waitingAmount == null || waitingAmount.intValue() != 0) {
                        TextView waitingAmountText = this.binding.waitingAmountText;
                        waitingAmountText.setText(MoneyFormat.format(this.card.getWaitingAmount()));
                        break waitingAmountSection;
                    }
                }

                ConstraintLayout layoutWaitingAmount = this.binding.layoutWaitingAmount;
                ViewUtils.gone(layoutWaitingAmount);
            }
        }

        // CardTabListener receives every offset change of the app bar as it collapses or expands.
        this.binding.appBarLayout.addOnOffsetChangedListener(new CardTabListener(this));
        this.binding.toolbar.setNavigationOnClickListener(new DialogActionClickListener(2, this));
        this.binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(5, this));
        // These collectors are tied to the fragment's lifecycle, not the view's. launchWhenStarted
        // suspends each one while the lifecycle is below STARTED, and they end when it is
        // destroyed. A new set of four starts on each onViewCreated call.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> LoadingStateContinuationKt.LoadingStateContinuation(this, continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> CardListContinuationKt.CardListContinuation(this, continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> TransactionDetailContinuationKt.TransactionDetailContinuation(this, continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> CardTextContinuationKt.CardTextContinuation(this, continuation));
    }

    /**
     * The first call creates or fetches the view model from this fragment's store; later calls
     * return the same instance.
     */
    public final CardsDetailViewModel getViewModel() {
        return (CardsDetailViewModel) this.viewModel$delegate.getValue();
    }
}
