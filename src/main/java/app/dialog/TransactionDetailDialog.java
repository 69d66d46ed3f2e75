/*
 * Shows one card transaction's details in a full-screen dialog with a transparent background.
 * show() stores the transaction response and card number, then displays the fragment. onCreateView
 * inflates the layout and wraps its required children in a TransactionDetailBinding, failing if
 * any child is absent. onViewCreated fills the title, amount, description and detail rows in one
 * of three ways, chosen by the transaction code, and then always fills the date row. The two
 * stored fields survive recreation through onSaveInstanceState. They are read back in
 * onViewCreated only when they are still null, and the binding is cleared in onDestroyView.
 */
package app.dialog;
import app.text.StringUtils;
import app.ui.viewbinding.ViewBindingUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import pelriren.masterpass.R;

import app.support.CardNumberFormat;
import app.support.MoneyFormat;
import app.ui.binding.DetailRowBinding;
import app.ui.binding.TransactionDetailBinding;
import app.ui.clicks.ViewClickListener;
import views.ViewUtils;
import views.ViewBindings;

import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TransactionDetailDialog extends DialogFragment {
    public static final int defaultIndex = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated reads it in that window.
     */
    public TransactionDetailBinding binding;
    /**
     * Supplied by show() or restored from the saved state bundle; every read in onViewCreated
     * guards against null except the date lookup.
     */
    public TransactionDetailResponse transactionDetail;
    /**
     * May be null; only the "Yeni Sanal Kart" branch reads it, and it substitutes an empty string
     * for null.
     */
    public String cardNumber;

    /**
     * Both fields are assigned before super.show so they are already in place when the fragment
     * later creates its view. The response is checked for null at once, but the card number may be
     * null.
     */
    public final void show(FragmentManager manager, TransactionDetailResponse transactionDetailResponse, String cardNumberParam) {
        Intrinsics.checkNotNullParameter(transactionDetailResponse, "transactionDetailResponse");
        this.cardNumber = cardNumberParam;
        this.transactionDetail = transactionDetailResponse;
        // The tag lets the fragment manager find this dialog again; the same tag is used for every
        // transaction.
        super.show(manager, "TransactionDetailDialog");
    }

    /**
     * Builds the binding by looking up each child the layout must contain. Every lookup is nested
     * inside the previous one's success, so the binding is created only when all of them are
     * found. Otherwise control falls through to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // fragment attaches the returned view itself.
        View view = getLayoutInflater().inflate(2131558510, parent, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported below
        int id = 2131361956;
        // The button is the first required child; id already holds its resource id in case this
        // lookup fails.
        MaterialButton button = (MaterialButton) ViewBindingUtils.findChildViewById(2131361956, view);
        if (button != null) {
            id = 2131361982;
            // This card view must exist, but it is not passed to the binding; only its presence is
            // checked.
            if ((MaterialCardView) ViewBindingUtils.findChildViewById(2131361982, view) != null) {
                id = 2131362050;
                View dateView = ViewBindingUtils.findChildViewById(2131362050, view);
                if (dateView != null) {
                    // Each detail row is a child layout wrapped in its own DetailRowBinding, which
                    // exposes a label, a value and a root.
                    DetailRowBinding dateRow = DetailRowBinding.bind(dateView);
                    id = 2131362068;
                    MaterialTextView description = (MaterialTextView) ViewBindingUtils.findChildViewById(2131362068, view);
                    if (description != null) {
                        id = 2131362130;
                        View detailView = ViewBindingUtils.findChildViewById(2131362130, view);
                        if (detailView != null) {
                            DetailRowBinding detailRow = DetailRowBinding.bind(detailView);
                            id = 2131362193;
                            // The guideline and the two linear layouts below are also checked only
                            // for presence and are not kept.
                            if ((Guideline) ViewBindingUtils.findChildViewById(2131362193, view) != null) {
                                id = R.id.icon;
                                AppCompatImageView icon = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.icon, view);
                                if (icon != null) {
                                    id = 2131362323;
                                    if ((LinearLayoutCompat) ViewBindingUtils.findChildViewById(2131362323, view) != null) {
                                        id = 2131362324;
                                        if ((LinearLayoutCompat) ViewBindingUtils.findChildViewById(2131362324, view) != null) {
                                            id = 2131362549;
                                            View paymentTypeView = ViewBindingUtils.findChildViewById(2131362549, view);
                                            if (paymentTypeView != null) {
                                                DetailRowBinding paymentTypeRow = DetailRowBinding.bind(paymentTypeView);
                                                id = 2131362721;
                                                View stationView = ViewBindingUtils.findChildViewById(2131362721, view);
                                                if (stationView != null) {
                                                    DetailRowBinding stationRow = DetailRowBinding.bind(stationView);
                                                    id = 2131362776;
                                                    MaterialTextView amount = (MaterialTextView) ViewBindingUtils.findChildViewById(2131362776,
                                                            view);
                                                    if (amount != null) {
                                                        id = R.id.title;
                                                        MaterialTextView title = (MaterialTextView) ViewBindingUtils.findChildViewById(R.id.title,
                                                                view);
                                                        if (title != null) {
                                                            id = 2131362879;
                                                            View topUpAmountView = ViewBindingUtils.findChildViewById(2131362879, view);
                                                            if (topUpAmountView != null) {
                                                                DetailRowBinding topUpAmountRow = DetailRowBinding.bind(topUpAmountView);
                                                                id = 2131362880;
                                                                View topUpPointView = ViewBindingUtils.findChildViewById(2131362880, view);
                                                                if (topUpPointView != null) {
                                                                    DetailRowBinding topUpPointRow = DetailRowBinding.bind(topUpPointView);
                                                                    id = 2131362889;
                                                                    View transTypeView = ViewBindingUtils.findChildViewById(2131362889, view);
                                                                    if (transTypeView != null) {
                                                                        DetailRowBinding transTypeRow = DetailRowBinding.bind(transTypeView);
                                                                        ConstraintLayout root;
                                                                        // The arguments must follow the binding
                                                                        // constructor's order. The inflated view is cast to
                                                                        // ConstraintLayout and returned as the dialog's
                                                                        // content.
                                                                        this.binding = new TransactionDetailBinding(root = (ConstraintLayout) view,
                                                                                button, dateRow, description, detailRow, icon, paymentTypeRow,
                                                                                stationRow, amount, title, topUpAmountRow, topUpPointRow, transTypeRow);
                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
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
        // Reached only when a lookup returned null; id still holds the id of that lookup, so the
        // message names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the binding when the view is torn down, while the fragment itself may live on.
     */
    @Override
    public final void onDestroyView() {
        // Cleared first so no code holds on to views from the destroyed hierarchy after the
        // superclass finishes its teardown.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Stores both fields so a recreated instance, whose fields start out null, can rebuild the
     * same screen.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable accepts only Serializable values, so TransactionDetailResponse must
        // implement it for this to compile.
        outState.putSerializable("transactionDetail", this.transactionDetail);
        outState.putString("cardNumber", this.cardNumber);
    }

    /**
     * Sizes the dialog window and fills the views from the stored transaction. The trxCode chooses
     * one of three branches, and each one sets the title, amount, description and detail row and
     * shows its own extra rows. The date row and the close button are handled after the branches
     * for every case.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        Window window2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions; this is skipped
        // if the dialog or its window is not there yet.
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            window2.setLayout(-1, -1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A ColorDrawable with colour 0 is fully transparent, so only the layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        TransactionDetailBinding transactionDetailBinding = this.binding;
        // Throws if the binding is null; it should have been set by onCreateView just before this
        // callback.
        Intrinsics.checkNotNull(transactionDetailBinding);
        // Restores only when the fields are still null. Values given through show() on this
        // instance take priority over the bundle.
        if (savedInstanceState != null && this.transactionDetail == null) {
            this.transactionDetail = (TransactionDetailResponse) savedInstanceState.getSerializable("transactionDetail");
            this.cardNumber = savedInstanceState.getString("cardNumber");
        }
        TransactionDetailResponse transactionDetailResponse = this.transactionDetail;
        String formattedDate = null;
        // A null response yields a null code, which matches neither string test and so takes the
        // final else branch.
        String trxCode = transactionDetailResponse != null ? transactionDetailResponse.getTrxCode() : null;
        // Handles "Harcama" and "SubscriptionDeduction" alike. The SubscriptionDeduction case is
        // adjusted again at the end of this block.
        if (Intrinsics.areEqual(trxCode, "Harcama") ? true : Intrinsics.areEqual(trxCode, "SubscriptionDeduction")) {
            // The amount text gets its own background resource in this branch only.
            transactionDetailBinding.amount.setBackgroundResource(2131230960);
            AppCompatImageView icon = transactionDetailBinding.icon;
            Context context = requireContext();
            icon.setImageDrawable(ContextCompat.getDrawable(context, 2131231153));
            transactionDetailBinding.title.setText(getString(2131952083));
            TextView textView = transactionDetailBinding.amount;
            TransactionDetailResponse transactionDetailResponse2 = this.transactionDetail;
            // A null response passes a null Integer into MoneyFormat.format.
            textView.setText(MoneyFormat.format(transactionDetailResponse2 != null ? Integer.valueOf(transactionDetailResponse2.getAmount()) : null));
            TransactionDetailResponse transactionDetailResponse3 = this.transactionDetail;
            // The description is hidden when trxDetail is null. The setText below still runs, but
            // the view is not shown.
            if ((transactionDetailResponse3 != null ? transactionDetailResponse3.getTrxDetail() : null) == null) {
                MaterialTextView materialTextView = transactionDetailBinding.description;
                Intrinsics.checkNotNullExpressionValue(materialTextView, "description");
                ViewUtils.hide(materialTextView);
            }
            TextView textView2 = transactionDetailBinding.description;
            TransactionDetailResponse transactionDetailResponse4 = this.transactionDetail;
            textView2.setText(transactionDetailResponse4 != null ? transactionDetailResponse4.getTrxDetail() : null);
            ((MaterialTextView) transactionDetailBinding.detail.label).setText(getString(2131952162));
            TextView textView3 = (MaterialTextView) transactionDetailBinding.detail.value;
            TransactionDetailResponse transactionDetailResponse5 = this.transactionDetail;
            // String.valueOf turns a null route code into the literal text "null" rather than
            // leaving the field empty.
            textView3.setText(String.valueOf(transactionDetailResponse5 != null ? transactionDetailResponse5.getRouteCode() : null));
            // The transaction-type row is hidden in the layout by default, so each branch makes
            // the rows it uses visible (0 is View.VISIBLE).
            View view2 = transactionDetailBinding.transType.getRoot();
            Intrinsics.checkNotNullExpressionValue(view2, "transType.root");
            view2.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.transType.label).setText(getString(2131952239));
            TextView textView4 = (MaterialTextView) transactionDetailBinding.transType.value;
            TransactionDetailResponse transactionDetailResponse6 = this.transactionDetail;
            textView4.setText(transactionDetailResponse6 != null ? transactionDetailResponse6.getPaymentType() : null);
            // The same row is set a second time. The trxCode written last replaces the payment
            // type written just above, so the row ends up showing the code.
            View view3 = transactionDetailBinding.transType.getRoot();
            Intrinsics.checkNotNullExpressionValue(view3, "transType.root");
            view3.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.transType.label).setText(getString(2131952239));
            TextView textView5 = (MaterialTextView) transactionDetailBinding.transType.value;
            TransactionDetailResponse transactionDetailResponse7 = this.transactionDetail;
            textView5.setText(transactionDetailResponse7 != null ? transactionDetailResponse7.getTrxCode() : null);
            // The station row shows the transaction's description text.
            View view4 = transactionDetailBinding.station.getRoot();
            Intrinsics.checkNotNullExpressionValue(view4, "station.root");
            view4.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.station.label).setText(getString(2131952203));
            TextView textView6 = (MaterialTextView) transactionDetailBinding.station.value;
            TransactionDetailResponse transactionDetailResponse8 = this.transactionDetail;
            textView6.setText(transactionDetailResponse8 != null ? transactionDetailResponse8.getDescription() : null);
            TransactionDetailResponse transactionDetailResponse9 = this.transactionDetail;
            // For "SubscriptionDeduction", this replaces the MoneyFormat text set above with
            // integer division. For example, an amount of 2550 becomes 25, because the remainder
            // is dropped.
            if (Intrinsics.areEqual(transactionDetailResponse9 != null ? transactionDetailResponse9.getTrxCode() : null, "SubscriptionDeduction")) {
                transactionDetailBinding.title.setText(getString(2131952083));
                TextView textView7 = transactionDetailBinding.amount;
                TransactionDetailResponse transactionDetailResponse10 = this.transactionDetail;
                // Subscription amounts are shown as the plain amount divided by 100
                textView7.setText(String.valueOf(transactionDetailResponse10 != null ? Integer.valueOf(transactionDetailResponse10.getAmount() / 100) : null));
            }
        } else if (Intrinsics.areEqual(trxCode, "Yeni Sanal Kart")) {
            // Used for "Yeni Sanal Kart". Here the amount text comes from a string resource
            // instead of the response, and the description shows the card number.
            transactionDetailBinding.icon.setImageResource(2131231174);
            transactionDetailBinding.title.setText(getString(2131952241));
            transactionDetailBinding.amount.setText(getString(2131951714));
            TextView textView = transactionDetailBinding.description;
            String str = this.cardNumber;
            // A null card number is replaced with an empty string before it is passed to
            // formatCardNumber.
            textView.setText(StringUtils.formatCardNumber(str == null ? "" : str));
            ((MaterialTextView) transactionDetailBinding.detail.label).setText(getString(2131951808));
            TextView textView2 = (MaterialTextView) transactionDetailBinding.detail.value;
            TransactionDetailResponse transactionDetailResponse2 = this.transactionDetail;
            textView2.setText(transactionDetailResponse2 != null ? transactionDetailResponse2.getDescription() : null);
            View view2 = transactionDetailBinding.transType.getRoot();
            Intrinsics.checkNotNullExpressionValue(view2, "transType.root");
            view2.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.transType.label).setText(getString(2131952239));
            ((MaterialTextView) transactionDetailBinding.transType.value).setText(getString(2131952241));
            // This branch also shows the top-up point row, filled from getTransactionPoint.
            View view3 = transactionDetailBinding.topUpPoint.getRoot();
            Intrinsics.checkNotNullExpressionValue(view3, "topUpPoint.root");
            view3.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.topUpPoint.label).setText(getString(2131952243));
            TextView textView3 = (MaterialTextView) transactionDetailBinding.topUpPoint.value;
            TransactionDetailResponse transactionDetailResponse3 = this.transactionDetail;
            textView3.setText(transactionDetailResponse3 != null ? transactionDetailResponse3.getTransactionPoint() : null);
        } else {
            // Used for every other code, including null and "SubscriptionTopup". The title shows
            // the raw trxCode, and the payment type, top-up amount, transaction type and top-up
            // point rows are all made visible.
            TextView textView = transactionDetailBinding.title;
            TransactionDetailResponse transactionDetailResponse2 = this.transactionDetail;
            textView.setText(transactionDetailResponse2 != null ? transactionDetailResponse2.getTrxCode() : null);
            TextView textView2 = transactionDetailBinding.description;
            // The payment type goes into the description's format string as its single argument; a
            // null value becomes the text "null".
            Object[] formatArgs = new Object[1];
            TransactionDetailResponse transactionDetailResponse3 = this.transactionDetail;
            formatArgs[0] = String.valueOf(transactionDetailResponse3 != null ? transactionDetailResponse3.getPaymentType() : null);
            textView2.setText(getString(2131952240, formatArgs));
            TextView textView3 = transactionDetailBinding.amount;
            TransactionDetailResponse transactionDetailResponse4 = this.transactionDetail;
            // The same formatted amount also appears in the top-up amount row below.
            textView3.setText(MoneyFormat.format(transactionDetailResponse4 != null ? Integer.valueOf(transactionDetailResponse4.getAmount()) : null));
            ((MaterialTextView) transactionDetailBinding.detail.label).setText(getString(2131951808));
            TextView textView4 = (MaterialTextView) transactionDetailBinding.detail.value;
            TransactionDetailResponse transactionDetailResponse5 = this.transactionDetail;
            textView4.setText(transactionDetailResponse5 != null ? transactionDetailResponse5.getDescription() : null);
            View view2 = transactionDetailBinding.paymentType.getRoot();
            Intrinsics.checkNotNullExpressionValue(view2, "paymentType.root");
            view2.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.paymentType.label).setText(getString(2131952098));
            TextView textView5 = (MaterialTextView) transactionDetailBinding.paymentType.value;
            TransactionDetailResponse transactionDetailResponse6 = this.transactionDetail;
            textView5.setText(transactionDetailResponse6 != null ? transactionDetailResponse6.getPaymentType() : null);
            // The top-up amount row repeats the amount in the same format as the header amount.
            View view3 = transactionDetailBinding.topUpAmount.getRoot();
            Intrinsics.checkNotNullExpressionValue(view3, "topUpAmount.root");
            view3.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.topUpAmount.label).setText(getString(2131952228));
            TextView textView6 = (MaterialTextView) transactionDetailBinding.topUpAmount.value;
            TransactionDetailResponse transactionDetailResponse7 = this.transactionDetail;
            textView6.setText(MoneyFormat.format(transactionDetailResponse7 != null ? Integer.valueOf(transactionDetailResponse7.getAmount()) : null));
            View view4 = transactionDetailBinding.transType.getRoot();
            Intrinsics.checkNotNullExpressionValue(view4, "transType.root");
            view4.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.transType.label).setText(getString(2131952239));
            ((MaterialTextView) transactionDetailBinding.transType.value).setText(getString(2131952244));
            // The top-up point value comes from getTransactionPoint, as in the "Yeni Sanal Kart"
            // branch.
            View view5 = transactionDetailBinding.topUpPoint.getRoot();
            Intrinsics.checkNotNullExpressionValue(view5, "topUpPoint.root");
            view5.setVisibility(0);
            ((MaterialTextView) transactionDetailBinding.topUpPoint.label).setText(getString(2131952243));
            TextView textView7 = (MaterialTextView) transactionDetailBinding.topUpPoint.value;
            TransactionDetailResponse transactionDetailResponse8 = this.transactionDetail;
            textView7.setText(transactionDetailResponse8 != null ? transactionDetailResponse8.getTransactionPoint() : null);
            TransactionDetailResponse transactionDetailResponse9 = this.transactionDetail;
            // For "SubscriptionTopup", both amount views are replaced with the amount divided by
            // 100 as a plain integer. For example, 1999 becomes 19, with no currency formatting.
            if (Intrinsics.areEqual(transactionDetailResponse9 != null ? transactionDetailResponse9.getTrxCode() : null, "SubscriptionTopup")) {
                TextView textView8 = transactionDetailBinding.amount;
                TransactionDetailResponse transactionDetailResponse10 = this.transactionDetail;
                // Subscription amounts are shown as the plain amount divided by 100
                textView8.setText(String.valueOf(transactionDetailResponse10 != null ? Integer.valueOf(transactionDetailResponse10.getAmount() / 100) : null));
                TextView textView9 = (MaterialTextView) transactionDetailBinding.topUpAmount.value;
                TransactionDetailResponse transactionDetailResponse11 = this.transactionDetail;
                // This keeps the top-up amount row equal to the header amount after the override.
                textView9.setText(String.valueOf(transactionDetailResponse11 != null ? Integer.valueOf(transactionDetailResponse11.getAmount() / 100) : null));
            }
        }
        ((MaterialTextView) transactionDetailBinding.date.label).setText(getString(2131951771));
        // Runs after all three branches, so every transaction type shows the date row.
        TextView dateText = (MaterialTextView) transactionDetailBinding.date.value;
        TransactionDetailResponse transactionDetailResponse12 = this.transactionDetail;
        // Throws if no transaction was supplied or restored; the branches above would already have
        // shown "null" text in that case.
        Intrinsics.checkNotNull(transactionDetailResponse12);
        String date = transactionDetailResponse12.getDate();
        // With a null date, formattedDate stays null and the value view is left empty.
        if (date != null) {
            // Converts an ISO-style local timestamp without a zone into day.month.year
            // hour:minute. Seconds are dropped, and both formats use the Turkish locale.
            DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
            DateFormat outFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("tr"));
            // Falls back to the current time when the date cannot be parsed
            Date convertedDate = new Date();
            try {
                // DateFormat.parse reads from the start of the text and does not require all of it
                // to match. Extra text after the seconds field, such as fractional seconds, is
                // ignored.
                Date parse = inFormat.parse(date);
                if (parse != null) {
                    convertedDate = parse;
                }
            } catch (ParseException e) {
                // On a parse failure, the error is only printed and the current time is shown in
                // place of the transaction's date.
                e.printStackTrace();
            }
            // The result always has the fixed pattern, for example two-digit day and month,
            // four-digit year and a 24-hour time.
            formattedDate = outFormat.format(convertedDate);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "outFormat.format(convertedDate)");
        }
        // TextView.setText with null shows empty text, which covers the missing-date case.
        dateText.setText(formattedDate);
        // The only button gets a ViewClickListener built from the value 11 and this dialog; every
        // branch uses the same listener.
        transactionDetailBinding.button.setOnClickListener(new ViewClickListener(11, this));
    }
}
