/*
 * Lets the user pick a payment card and shows the current choice. openCardSelection launches the
 * payment cards activity in selectable mode through an activity-result launcher. onActivityResult
 * then updates selectedCard, swaps which container is visible and publishes the card, or null,
 * through the parent fragment manager's fragment-result API. ResultBridge holds the matching
 * sender and listener, so both sides share one request key and one data key. The view binding
 * exists only between onCreateView and onDestroyView, and most methods require it.
 */
package app.paymentcards.flow;

import kotlin.jvm.internal.Intrinsics;

import views.ViewBindings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.helpers.BaseFragment;
import app.support.CardIconHelper;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickHandler;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.SplitBinding;
import app.ui.binding.TextTripleBinding;

import kotlin.jvm.functions.Function1;


import java.io.Serializable;


import kotlin.Pair;

import views.ViewUtils;

public final class SelectPaymentCardFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; showSelectedCard and onViewCreated throw
     * if they run while it is null.
     */
    public SplitBinding binding;

    /**
     * Null until onViewCreated registers it; openCardSelection does nothing while it is null.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> cardLauncher;

    /**
     * The card currently shown, kept so that a 1002 result can be checked against its number.
     */
    public PaymentCard selectedCard;

    public static final int DEFAULT_CODE = 0;

    /** DEFAULT_CODE under the name the top-up screen reads. */
    public static final int DEFAULT_VALUE = DEFAULT_CODE;

    /**
     * Static helpers for the fragment-result exchange. Sender and listener must use the same
     * request key, and the card travels under the data key as a Serializable.
     */
    public static final class ResultBridge {

        /**
         * Passes the card from a matching result to the callback. Other keys are ignored. A
         * missing entry or a value of another type yields null, and a cleared selection also sends
         * null, so callbacks must handle null.
         */
        public static void onSelectedCardResult(Function1 callback, String key, Bundle bundle) {
            Intrinsics.checkNotNullParameter(callback, "$callback");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(bundle, "data");
            // The hash comparison is only a quick pre-filter; the equals call decides the match.
            if (key.hashCode() == -699849385 && key.equals("com.brinelio.burulas.ui.paymentcards_selected_card_request_key")) {
                PaymentCard paymentCard;
                // The typed getSerializable overload exists only from API 33. Older versions read
                // the raw value and drop anything that is not a PaymentCard.
                if (Build.VERSION.SDK_INT >= 33) {
                    paymentCard = bundle.getSerializable("com.brinelio.burulas.ui.paymentcards_selected_card_data", PaymentCard.class);
                } else {
                    Serializable serializable = bundle.getSerializable("com.brinelio.burulas.ui.paymentcards_selected_card_data");
                    if (!(serializable instanceof PaymentCard)) {
                        serializable = null;
                    }
                    paymentCard = (PaymentCard) serializable;
                }
                callback.invoke(paymentCard);
            }
        }

        /**
         * Publishes the card, or null to signal no selection, through the parent fragment manager
         * under the shared request key.
         */
        public static final void sendSelectedCard(SelectPaymentCardFragment selectPaymentCardFragment, PaymentCard paymentCard) {
            int code = SelectPaymentCardFragment.DEFAULT_CODE;
            FragmentKt.setFragmentResult(
                    selectPaymentCardFragment,
                    "com.brinelio.burulas.ui.paymentcards_selected_card_request_key",
                    BundleKt.bundleOf(new Pair[]{new Pair<>("com.brinelio.burulas.ui.paymentcards_selected_card_data", paymentCard)})
            );
        }

        /**
         * Registers the callback on the parent fragment manager with the activity as lifecycle
         * owner. Results therefore arrive only while the activity is at least started, and a later
         * registration for the same key replaces this one.
         */
        public static void listenSelectedCard(SelectPaymentCardFragment selectPaymentCardFragment, Function1 callback) {
            selectPaymentCardFragment.getParentFragmentManager().setFragmentResultListener(
                    "com.brinelio.burulas.ui.paymentcards_selected_card_request_key",
                    selectPaymentCardFragment.requireActivity(),
                    new androidx.biometric.k(5, callback)
            );
        }
    }

    /**
     * Reads the card from the returned intent and acts on the result code. Codes other than 1001
     * and 1002, including a cancelled launch, change nothing.
     */
    public static void onActivityResult(SelectPaymentCardFragment this$0, ActivityResult result) {
        PaymentCard card = null;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        // With no data intent the card stays null, which both branches below must handle.
        if (data != null) {
            PaymentCard paymentCard;
            if (Build.VERSION.SDK_INT >= 33) {
                paymentCard = (PaymentCard) data.getSerializableExtra("com.brinelio.burulas.ui.paymentcards_result_data_payment_card", PaymentCard.class);
            } else {
                Serializable serializableExtra = data.getSerializableExtra("com.brinelio.burulas.ui.paymentcards_result_data_payment_card");
                if (!(serializableExtra instanceof PaymentCard)) {
                    serializableExtra = null;
                }
                paymentCard = (PaymentCard) serializableExtra;
            }
            card = paymentCard;
        }
        // 1001 adopts the returned card as is, even null, and updates the field, the view and the
        // listeners together.
        if (result.getResultCode() == 1001) {
            this$0.selectedCard = card;
            this$0.showSelectedCard(card);
            ResultBridge.sendSelectedCard(this$0, card);
        } else if (result.getResultCode() == 1002) {
            String cardNumber = card != null ? card.getCardNumber() : null;
            PaymentCard selectedCard = this$0.selectedCard;
            if (Intrinsics.areEqual(cardNumber, selectedCard != null ? selectedCard.getCardNumber() : null)) {
                this$0.selectedCard = null;
                this$0.showSelectedCard(null);
                ResultBridge.sendSelectedCard(this$0, null);
            }
        }
    }

    /**
     * Opens the payment cards activity with the selectable flag set. A call made before
     * onViewCreated has registered the launcher is silently ignored.
     */
    public final void openCardSelection() {
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.cardLauncher;
        if (launcher != null) {
            Intent intent = new Intent(requireContext(), MyPaymentCardsActivity.class);
            int flag = MyPaymentCardsActivity.DEFAULT_FLAG;
            intent.putExtra("com.brinelio.burulas.ui.paymentcards_is_selectable", true);
            launcher.launch(intent);
        }
    }

    /**
     * Afterwards exactly one of the two containers is visible. A card fills the summary (an icon
     * chosen from the number, plus the name and number) and shows the selected container; null
     * shows the selection prompt instead.
     */
    public final void showSelectedCard(PaymentCard paymentCard) {
        SplitBinding SplitBinding = this.binding;
        Intrinsics.checkNotNull(SplitBinding);
        TextTripleBinding textTripleBinding = SplitBinding.summary;
        if (paymentCard != null) {
            String cardNumber = paymentCard.cardNumber;
            AppCompatImageView appCompatImageView = textTripleBinding.icon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "cardImage");
            CardIconHelper.setCardImage(cardNumber, appCompatImageView);
            textTripleBinding.title.setText(paymentCard.name);
            textTripleBinding.subtitle.setText(paymentCard.cardNumber);
            LinearLayoutCompat linearLayoutCompat = SplitBinding.leftList;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.layoutSelectCard");
            ViewUtils.hide(linearLayoutCompat);
            LinearLayoutCompat linearLayoutCompat2 = SplitBinding.rightList;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.selectedPaymentCardContainer");
            ViewUtils.show(linearLayoutCompat2);
            return;
        }
        LinearLayoutCompat linearLayoutCompat3 = SplitBinding.rightList;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "binding.selectedPaymentCardContainer");
        ViewUtils.hide(linearLayoutCompat3);
        LinearLayoutCompat linearLayoutCompat4 = SplitBinding.leftList;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "binding.layoutSelectCard");
        ViewUtils.show(linearLayoutCompat4);
    }

    /**
     * Builds the view binding by hand. Each required view is looked up in order, and the first one
     * missing aborts with a NullPointerException naming its resource. The guideline, the inner
     * container, the second image and textView17 are only checked for presence and are not kept in
     * the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the returned
        // view is added to it later.
        View inflate = getLayoutInflater().inflate(R.layout.select_payment_card, viewGroup, false);
        int missingId = R.id.guideline32;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(R.id.guideline32, inflate);
        if (guideline != null) {
            missingId = R.id.include3;
            View include = ViewBindings.findChildViewById(R.id.include3, inflate);
            if (include != null) {
                // Ids inside the included layout are tracked separately and copied to missingId
                // when any of them is absent.
                int childMissingId = R.id.card_image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.card_image, include);
                if (appCompatImageView != null) {
                    childMissingId = R.id.card_title;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(R.id.card_title, include);
                    if (materialTextView != null) {
                        childMissingId = R.id.card_title2;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(R.id.card_title2, include);
                        if (materialTextView2 != null) {
                            childMissingId = R.id.container;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(R.id.container, include)) != null) {
                                childMissingId = R.id.imageView23;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(R.id.imageView23, include)) != null) {
                                    // Holds the included layout's image and two text views, which
                                    // showSelectedCard fills.
                                    TextTripleBinding textTripleBinding = new TextTripleBinding(appCompatImageView, materialTextView, materialTextView2);
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.layout_select_card, inflate);
                                    if (linearLayoutCompat != null) {
                                        // Assumes the inflated root is a ConstraintLayout; any
                                        // other root type throws ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.selected_payment_card_container, inflate);
                                        if (linearLayoutCompat2 != null) {
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(R.id.textView17, inflate);
                                            if (materialTextView3 != null) {
                                                this.binding = new SplitBinding(constraintLayout, textTripleBinding, linearLayoutCompat, linearLayoutCompat2);
                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                return constraintLayout;
                                            }
                                            missingId = R.id.textView17;
                                        } else {
                                            missingId = R.id.selected_payment_card_container;
                                        }
                                    } else {
                                        missingId = R.id.layout_select_card;
                                    }
                                    // Reached when a top-level view after the include is missing.
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                }
                            }
                        }
                    }
                }
                missingId = childMissingId;
            }
        }
        // Reached when the guideline, the include or any view inside the include is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment holds no destroyed views; any later
        // showSelectedCard call throws.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SplitBinding SplitBinding = this.binding;
        Intrinsics.checkNotNull(SplitBinding);
        // Both the selected-card container and the selection prompt get a click listener built
        // with this fragment.
        SplitBinding.rightList.setOnClickListener(new ClickDispatcher2(19, this));
        SplitBinding.leftList.setOnClickListener(new ViewClickHandler(19, this));

        // The launcher's result goes to a handler object built with this fragment. Until this line
        // runs, openCardSelection has no launcher and does nothing.
        this.cardLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new androidx.biometric.j_2(1, this));
    }
}
