/*
 * Shows a full-screen dialog with a transparent window that lists the details of either a visa
 * response or a subscription check response. The caller passes both responses to showVisaOrSubs,
 * which stores them and then shows the dialog. onCreateView inflates the layout and checks that
 * every required child view exists before it builds the binding. onViewCreated then fills the
 * rows. A non-null visa response selects the visa layout even when a subscription response is also
 * given. The binding lives only between onCreateView and onDestroyView, and both buttons get a
 * VisaOrSubsClickListener built with an index and this dialog.
 */
package app.dialog;

import app.text.StringUtils;
import views.ViewBindings;

import android.app.Dialog;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import pelriren.masterpass.R;

import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse;
import com.brinelio.burulas.data.network.model.visa.VisaResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.support.MoneyFormat;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.binding.DetailRowBinding;
import databinding.DialogVisaOrSubsBinding;


import app.support.CardNumberFormat;

import views.ViewFinder;

public final class VisaOrSubsDetailDialog extends DialogFragment {
    /**
     * Holds the view binding. It is non-null only from the end of onCreateView until
     * onDestroyView, and onViewCreated asserts this before it touches any view.
     */
    public DialogVisaOrSubsBinding binding;

    /**
     * Read only when visaResponse is null. Any getter result may be null, and each display step
     * guards for that.
     */
    public CheckSubscriptionByCardNoResponse subscriptionResponse;

    /**
     * Decides which branch onViewCreated takes: when it is non-null, the visa rows are filled and
     * subscriptionResponse is ignored.
     */
    public VisaResponse visaResponse;
    public ActionListener listener;

    public static final int $stable = 0;

    public interface ActionListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Both fields are assigned before show is called, so they are already in place when the view
     * is created and filled. Passing null for both still shows the dialog, using the subscription
     * branch with empty values.
     */
    public final void showVisaOrSubs(FragmentManager manager, VisaResponse visaResponse, CheckSubscriptionByCardNoResponse subscriptionResponse) {
        this.visaResponse = visaResponse;
        this.subscriptionResponse = subscriptionResponse;
        // The tag lets a FragmentManager find this dialog instance again by name.
        super.show(manager, "VisaOrSubsDetailDialog");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because a DialogFragment attaches the view returned from
        // onCreateView itself.
        View view = getLayoutInflater().inflate(2131558512, container, false);
        // Tracks the view id being looked up so a missing one can be reported
        int missingId = 2131361872;
        // The lookups are nested, and missingId is updated before each one, so the first lookup
        // that returns null leaves its id behind for the error message. The binding is built only
        // when every lookup succeeds.
        View amountView = ViewFinder.findChildViewById(2131361872, view);
        if (amountView != null) {
            DetailRowBinding amount = DetailRowBinding.bind(amountView);
            missingId = 2131361938;
            MaterialButton confirmButton = (MaterialButton) ViewFinder.findChildViewById(2131361938, view);
            if (confirmButton != null) {
                missingId = 2131361939;
                MaterialButton cancelButton = (MaterialButton) ViewFinder.findChildViewById(2131361939, view);
                if (cancelButton != null) {
                    missingId = 2131361981;
                    MaterialTextView cardNumber = (MaterialTextView) ViewFinder.findChildViewById(2131361981, view);
                    if (cardNumber != null) {
                        missingId = 2131361982;
                        // The card view, guideline and two LinearLayoutCompat lookups only check
                        // that these views are present. They are not kept in the binding.
                        if ((MaterialCardView) ViewFinder.findChildViewById(2131361982, view) != null) {
                            missingId = 2131362022;
                            View commissionView = ViewFinder.findChildViewById(2131362022, view);
                            if (commissionView != null) {
                                DetailRowBinding commission = DetailRowBinding.bind(commissionView);
                                missingId = 2131362112;
                                View dateView = ViewFinder.findChildViewById(2131362112, view);
                                if (dateView != null) {
                                    DetailRowBinding date = DetailRowBinding.bind(dateView);
                                    missingId = 2131362193;
                                    if ((Guideline) ViewFinder.findChildViewById(2131362193, view) != null) {
                                        missingId = R.id.icon;
                                        AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icon, view);
                                        if (icon != null) {
                                            missingId = 2131362323;
                                            if ((LinearLayoutCompat) ViewFinder.findChildViewById(2131362323, view) != null) {
                                                missingId = 2131362324;
                                                if ((LinearLayoutCompat) ViewFinder.findChildViewById(2131362324, view) != null) {
                                                    missingId = 2131362734;
                                                    View subsPassCountView = ViewFinder.findChildViewById(2131362734, view);
                                                    if (subsPassCountView != null) {
                                                        DetailRowBinding subsPassCount = DetailRowBinding.bind(subsPassCountView);
                                                        missingId = R.id.title;
                                                        MaterialTextView title = (MaterialTextView) ViewFinder.findChildViewById(R.id.title,
                                                                view);
                                                        if (title != null) {
                                                            missingId = 2131362886;
                                                            View totalAmountView = ViewFinder.findChildViewById(2131362886, view);
                                                            if (totalAmountView != null) {
                                                                DetailRowBinding totalAmount = DetailRowBinding.bind(totalAmountView);
                                                                missingId = 2131362911;
                                                                View typeView = ViewFinder.findChildViewById(2131362911, view);
                                                                if (typeView != null) {
                                                                    DetailRowBinding type = DetailRowBinding.bind(typeView);
                                                                    missingId = 2131362918;
                                                                    View validityPeriodView = ViewFinder.findChildViewById(2131362918, view);
                                                                    if (validityPeriodView != null) {
                                                                        DetailRowBinding validityPeriod = DetailRowBinding.bind(validityPeriodView);
                                                                        ConstraintLayout root;
                                                                        // The inflated root must be a ConstraintLayout,
                                                                        // because it is cast here and returned as the
                                                                        // dialog's content view.
                                                                        binding = new DialogVisaOrSubsBinding(root = (ConstraintLayout) view,
                                                                                amount, confirmButton, cancelButton, cardNumber, commission, date,
                                                                                icon, subsPassCount, title, totalAmount, type, validityPeriod);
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
        // Reached only when some required view is absent. The message shows the resource name of
        // the id that failed, not a raw number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding here lets the views be released while the fragment itself may live
        // on, so no code may use binding after this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The -1 values are MATCH_PARENT, which stretches the dialog window to fill the screen in
        // both directions.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
        // A transparent background removes the window's default frame, so only the inflated
        // layout's own drawing is visible.
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
        // checkNotNull throws if the view has already been destroyed, rather than failing later on
        // a null row.
        DialogVisaOrSubsBinding dialogVisaOrSubsBinding = binding;
        Intrinsics.checkNotNull(dialogVisaOrSubsBinding);
        if (this.visaResponse != null) {
            dialogVisaOrSubsBinding.title.setText(getString(2131952077));
            dialogVisaOrSubsBinding.icon.setImageResource(2131231119);
            TextView textView = dialogVisaOrSubsBinding.cardNumber;
            VisaResponse visaResponse = this.visaResponse;
            String mifareId;
            // The card number is passed through StringUtils.formatMifareId only when a mifare id
            // is present. Otherwise the text is set to null, which shows as empty.
            textView.setText((visaResponse == null || (mifareId = visaResponse.getMifareId()) == null) ? null : StringUtils.formatMifareId(mifareId));
            ((MaterialTextView)dialogVisaOrSubsBinding.amount.label).setText(getString(2131952275));
            ((MaterialTextView)dialogVisaOrSubsBinding.date.label).setText(getString(2131952274));
            TextView tvAmount = (MaterialTextView)dialogVisaOrSubsBinding.amount.value;
            VisaResponse visaResponse2 = this.visaResponse;
            // MoneyFormat.format receives the raw fee, which may be null when the response or the
            // fee is missing.
            tvAmount.setText(MoneyFormat.format(visaResponse2 != null ? visaResponse2.getVisaFee() : null));

            TextView tvTotalAmount = (MaterialTextView)dialogVisaOrSubsBinding.totalAmount.value;
            VisaResponse visaResponse3 = this.visaResponse;
            // The total treats a missing fee or commission as 0 before adding. For example, a fee
            // of 150 and a commission of 5 give 155, a null fee with a commission of 5 gives 5,
            // and both null give 0.
            tvTotalAmount.setText(MoneyFormat.format(Integer.valueOf((visaResponse3 != null && visaResponse3.getVisaFee() != null ? visaResponse3.getVisaFee() : 0) + (visaResponse3 != null && visaResponse3.getCommission() != null ? visaResponse3.getCommission() : 0))));
            TextView valueView4 = (MaterialTextView)dialogVisaOrSubsBinding.commission.value;
            VisaResponse visaResponse4 = this.visaResponse;
            valueView4.setText(MoneyFormat.format(visaResponse4 != null ? visaResponse4.getCommission() : null));

            TextView tvValidityDate = (MaterialTextView)dialogVisaOrSubsBinding.date.value;
            VisaResponse visaResponse5 = this.visaResponse;
            // This assertion cannot fail, because this branch runs only when visaResponse was
            // non-null above.
            Intrinsics.checkNotNull(visaResponse5);
            String visaEndDate = visaResponse5.getVisaEndDate();
            String formattedDate = null;
            if (visaEndDate != null) {
                // The input pattern keeps date and time, while the output keeps only day, month
                // and year in dotted form, so the time of day is dropped. Both formatters use the
                // "tr" locale and are created fresh on each call.
                DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
                DateFormat outFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));
                // Starts as the current moment, so a string that fails to parse is shown as
                // today's date instead of leaving the row empty.
                Date convertedDate = new Date();
                try {
                    Date parsedDate = inFormat.parse(visaEndDate);
                    if (parsedDate != null) {
                        convertedDate = parsedDate;
                    }
                } catch (ParseException e) {
                    // A parse failure is only printed, not rethrown, and display continues with
                    // the fallback date.
                    e.printStackTrace();
                }
                formattedDate = outFormat.format(convertedDate);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "outFormat.format(convertedDate)");
            }
            // When the response has no end date, formattedDate stays null and the row's value is
            // cleared.
            tvValidityDate.setText(formattedDate);
        } else {
            // Subscription branch. It also runs when both responses are null, in which case every
            // value below resolves to null or 0.
            dialogVisaOrSubsBinding.title.setText(getString(2131952212));
            dialogVisaOrSubsBinding.icon.setImageResource(2131231170);
            TextView tvMifareId = dialogVisaOrSubsBinding.cardNumber;
            CheckSubscriptionByCardNoResponse checkSubscriptionByCardNoResponse = this.subscriptionResponse;
            String mifareId;
            tvMifareId.setText((checkSubscriptionByCardNoResponse == null || (mifareId = checkSubscriptionByCardNoResponse.getMifareId()) == null) ? null : StringUtils.formatMifareId(mifareId));
            // The type, validity period, pass count and amount rows are set visible only in this
            // branch. The visa branch leaves them at the visibility they had when inflated.
            View root = dialogVisaOrSubsBinding.type.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "type.root");
            root.setVisibility(View.VISIBLE);
            View root2 = dialogVisaOrSubsBinding.validityPeriod.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "validityPeriod.root");
            root2.setVisibility(View.VISIBLE);
            View root3 = dialogVisaOrSubsBinding.subsPassCount.getRoot();
            Intrinsics.checkNotNullExpressionValue(root3, "subsPassCount.root");
            root3.setVisibility(View.VISIBLE);
            View root4 = dialogVisaOrSubsBinding.amount.getRoot();
            Intrinsics.checkNotNullExpressionValue(root4, "amount.root");
            root4.setVisibility(View.VISIBLE);
            View root5 = dialogVisaOrSubsBinding.validityPeriod.getRoot();
            Intrinsics.checkNotNullExpressionValue(root5, "validityPeriod.root");
            root5.setVisibility(View.VISIBLE);
            ((MaterialTextView)dialogVisaOrSubsBinding.validityPeriod.label).setText(getString(2131952209));
            ((MaterialTextView)dialogVisaOrSubsBinding.subsPassCount.label).setText(getString(2131952208));
            ((MaterialTextView)dialogVisaOrSubsBinding.amount.label).setText(getString(2131952207));
            ((MaterialTextView)dialogVisaOrSubsBinding.type.label).setText(getString(2131952211));
            ((MaterialTextView)dialogVisaOrSubsBinding.date.label).setText(getString(2131952206));
            TextView tvAmount2 = (MaterialTextView)dialogVisaOrSubsBinding.amount.value;
            CheckSubscriptionByCardNoResponse checkSubscriptionByCardNoResponse2 = this.subscriptionResponse;
            // The subscription fee may be null and is passed to MoneyFormat.format as is.
            tvAmount2.setText(MoneyFormat.format(checkSubscriptionByCardNoResponse2 != null ? checkSubscriptionByCardNoResponse2.getSubscribeFee() : null));

            ((MaterialTextView)dialogVisaOrSubsBinding.type.value).setText(this.subscriptionResponse != null ? this.subscriptionResponse.getCardDescription() : null);

            ((MaterialTextView)dialogVisaOrSubsBinding.validityPeriod.value).setText(new StringBuilder().append(this.subscriptionResponse != null ? this.subscriptionResponse.getSubscribeDurationDay() : null).append(' ').append(getString(2131951772)).toString());

            ((MaterialTextView)dialogVisaOrSubsBinding.subsPassCount.value).setText(new StringBuilder().append(this.subscriptionResponse != null ? this.subscriptionResponse.getSubcribePassCount() : null).append(' ').append(getString(2131952252)).toString());

            TextView tvTotalAmount2 = (MaterialTextView)dialogVisaOrSubsBinding.totalAmount.value;
            CheckSubscriptionByCardNoResponse checkSubscriptionByCardNoResponse3 = this.subscriptionResponse;
            // Same null-as-zero rule as the visa total: fee plus commission, with a missing part
            // counted as 0.
            tvTotalAmount2.setText(MoneyFormat.format(Integer.valueOf((checkSubscriptionByCardNoResponse3 != null && checkSubscriptionByCardNoResponse3.getSubscribeFee() != null ? checkSubscriptionByCardNoResponse3.getSubscribeFee() : 0) + (checkSubscriptionByCardNoResponse3 != null && checkSubscriptionByCardNoResponse3.getCommission() != null ? checkSubscriptionByCardNoResponse3.getCommission() : 0))));
            TextView valueView41 = (MaterialTextView)dialogVisaOrSubsBinding.commission.value;
            CheckSubscriptionByCardNoResponse checkSubscriptionByCardNoResponse4 = this.subscriptionResponse;
            valueView41.setText(MoneyFormat.format(checkSubscriptionByCardNoResponse4 != null ? checkSubscriptionByCardNoResponse4.getCommission() : null));
            TextView tvValidityDate2 = (MaterialTextView)dialogVisaOrSubsBinding.date.value;
            CheckSubscriptionByCardNoResponse checkSubscriptionByCardNoResponse5 = this.subscriptionResponse;
            // Stays null when the response or its new subscribe date is missing, which clears the
            // date row.
            String formattedDate = null;
            if (checkSubscriptionByCardNoResponse5 != null) {
                String newSubscribeDate = checkSubscriptionByCardNoResponse5.getNewSubscribeDate();
                if (newSubscribeDate != null) {
                    DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
                    DateFormat outFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));
                    // As in the visa branch, a date that cannot be parsed falls back to the
                    // current date.
                    Date convertedDate = new Date();
                    try {
                        Date parsedDate = inFormat.parse(newSubscribeDate);
                        if (parsedDate != null) {
                            convertedDate = parsedDate;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    formattedDate = outFormat.format(convertedDate);
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "outFormat.format(convertedDate)");
                }
            }
            // The date row's value gets the formatted new subscribe date, or null when there is
            // none.
            tvValidityDate2.setText(formattedDate);
        }
        ((MaterialTextView)dialogVisaOrSubsBinding.totalAmount.label).setText(getString(2131952234));
        ((MaterialTextView)dialogVisaOrSubsBinding.commission.label).setText(getString(2131952242));
        // Both listeners get this dialog and an index: 0 for the confirm button and 1 for the
        // cancel button. They are attached after either branch has run, so they are the same for
        // visa and subscription views.
        dialogVisaOrSubsBinding.confirmButton.setOnClickListener(new VisaOrSubsClickListener(0, this));
        dialogVisaOrSubsBinding.cancelButton.setOnClickListener(new VisaOrSubsClickListener(1, this));
    }
}
