/*
 * Shows the add-payment-card form. onCreateView inflates the layout, checks that each required
 * child view exists and keeps them in a FormBinding. onViewCreated then wires the close button,
 * the formatted card-number field, the submit button, the checkbox and the linked terms text.
 * PaymentCardViewModel comes from the activity's view-model store through the three helper
 * lambdas, so any other screen of the same activity that scopes its view model the same way gets
 * the same instance. onCreateView must run before onViewCreated, which reads binding and fails if
 * it is still null.
 */
package com.brinelio.burulas.ui.paymentcards;
import ktx.AndroidExtensions;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import pelriren.masterpass.R;
import pelriren.masterpass.attributes.MasterPassEditText;

import com.brinelio.burulas.utils.HtmlTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickListener;
import app.ui.binding.FormBinding;
import app.paymentcards.flow.AddPaymentCardStateCollector;
import app.paymentcards.flow.CardNumberTextWatcher;
import app.paymentcards.flow.CheckedChangeListener;
import app.paymentcards.flow.TermsAndConditionsHandler;
import app.helpers.BaseFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.support.LinkSpan;

public final class AddPaymentCardFragment extends BaseFragment {
    /**
     * Set by onCreateView and null before then. onViewCreated reads it behind a non-null check.
     */
    public FormBinding binding;
    /**
     * Created in the constructor but not resolved until its first get(). That get must come after
     * attachment, because the helper lambdas call requireActivity.
     */
    public final Lazy<PaymentCardViewModel> viewModel;

    public AddPaymentCardFragment() {
        super();
        // Store, extras and factory all come from the activity, so the instance outlives this
        // fragment's view and is kept when the fragment is re-created within the same activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentCardViewModel.class), new ActivityViewModelStore(this), new ActivityCreationExtras(this), new ActivityViewModelFactory(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558517, container, false);
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361980;
        // missingId is set before each lookup, not after it, so when a lookup returns null and
        // control drops out of the nesting, the single throw at the end names that exact view.
        AppCompatImageButton closeButton = (AppCompatImageButton) AndroidExtensions.findChildViewById(2131361980, view);
        if (closeButton != null) {
            missingId = 2131361986;
            TextInputLayout firstInputLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131361986, view);
            if (firstInputLayout != null) {
                missingId = 2131361987;
                TextInputEditText firstEditText = (TextInputEditText) AndroidExtensions.findChildViewById(2131361987, view);
                if (firstEditText != null) {
                    missingId = 2131361989;
                    TextInputLayout secondInputLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131361989, view);
                    if (secondInputLayout != null) {
                        missingId = 2131361990;
                        MasterPassEditText firstMasterPassField = (MasterPassEditText) AndroidExtensions.findChildViewById(2131361990, view);
                        if (firstMasterPassField != null) {
                            missingId = 2131362002;
                            MaterialCheckBox checkBox = (MaterialCheckBox) AndroidExtensions.findChildViewById(2131362002, view);
                            if (checkBox != null) {
                                missingId = 2131362047;
                                // This view is only checked for presence. It is not passed on to
                                // FormBinding.
                                if ((TextInputLayout) AndroidExtensions.findChildViewById(2131362047, view) != null) {
                                    missingId = 2131362048;
                                    MasterPassEditText secondMasterPassField = (MasterPassEditText) AndroidExtensions.findChildViewById(2131362048, view);
                                    if (secondMasterPassField != null) {
                                        missingId = 2131362167;
                                        if ((LinearLayoutCompat) AndroidExtensions.findChildViewById(2131362167, view) != null) {
                                            missingId = 2131362581;
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) AndroidExtensions.findChildViewById(2131362581, view);
                                            if (coordinatorLayout != null) {
                                                missingId = 2131362636;
                                                MaterialButton materialButton = (MaterialButton) AndroidExtensions.findChildViewById(2131362636, view);
                                                if (materialButton != null) {
                                                    missingId = 2131362787;
                                                    HtmlTextView htmlText = (HtmlTextView) AndroidExtensions.findChildViewById(2131362787, view);
                                                    if (htmlText != null) {
                                                        missingId = 2131362836;
                                                        MaterialTextView firstTextView = (MaterialTextView) AndroidExtensions.findChildViewById(2131362836, view);
                                                        if (firstTextView != null) {
                                                            missingId = R.id.title;
                                                            // This id comes from the imported R class, unlike
                                                            // the numeric ids around it. The view is still
                                                            // required and, like the presence-only views, is not
                                                            // stored.
                                                            if ((MaterialTextView) AndroidExtensions.findChildViewById(R.id.title, view) != null) {
                                                                missingId = 2131362867;
                                                                MaterialTextView secondTextView = (MaterialTextView) AndroidExtensions.findChildViewById(2131362867, view);
                                                                if (secondTextView != null) {
                                                                    missingId = 2131362919;
                                                                    if ((TextInputLayout) AndroidExtensions.findChildViewById(2131362919, view) != null) {
                                                                        missingId = 2131362920;
                                                                        TextInputEditText lastEditText = (TextInputEditText) AndroidExtensions.findChildViewById(2131362920, view);
                                                                        if (lastEditText != null) {
                                                                            // The root is cast directly, so the layout's top
                                                                            // element must be a ConstraintLayout or a
                                                                            // ClassCastException follows.
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // Fourteen views go in positionally. Swapping two
                                                                            // arguments of the same widget type would still
                                                                            // compile but would wire the wrong view.
                                                                            binding = new FormBinding(root, closeButton, firstInputLayout, firstEditText,
                                                                                    secondInputLayout, firstMasterPassField, checkBox, secondMasterPassField,
                                                                                    coordinatorLayout, materialButton, htmlText, firstTextView, secondTextView,
                                                                                    lastEditText);
                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is read into a local once. If onCreateView never stored it, checkNotNull throws
        // here before any listener is attached.
        FormBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((AppCompatImageButton) binding.closeButton).setOnClickListener(new ClickDispatcher(14, this));
        // The card-number watcher is constructed with the same field it is then attached to.
        TextInputEditText confirmField = (TextInputEditText) binding.confirmField;
        Intrinsics.checkNotNullExpressionValue(confirmField, "setUpViews$lambda$7$lambda$2");
        confirmField.addTextChangedListener(new CardNumberTextWatcher(confirmField));
        binding.submitButton.setOnClickListener(new ViewClickListener(19, this));
        ((MaterialCheckBox) binding.checkBox).setOnCheckedChangeListener(new CheckedChangeListener(this));
        // getText returns a CharSequence, so any styling inside the string resource survives into
        // the SpannableString built below.
        CharSequence text = this.getText(2131951935);
        Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.masterp\u2026_term_and_condition_text)");
        TermsAndConditionsHandler handler = new TermsAndConditionsHandler(this);
        SpannableString linkedText = new SpannableString(text);
        // A single LinkSpan covers the whole text, from 0 to its length, so all of it acts as one
        // link built with the handler and a fixed address. EXCLUSIVE_EXCLUSIVE stops the span from
        // growing if text is later inserted at either end.
        linkedText.setSpan(new LinkSpan("https://www.masterpassturkiye.com/terms-and-conditions/", handler), 0, linkedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An empty terms string skips this block and leaves the view's existing text unchanged.
        if (linkedText != null && linkedText.length() != 0) {
            FormBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            TextView htmlText = (HtmlTextView) currentBinding.htmlText;
            htmlText.setText(linkedText);
            // A TextView only passes taps to clickable spans when it has LinkMovementMethod. The
            // highlight color of 0 makes the pressed-link background fully transparent.
            htmlText.setMovementMethod(LinkMovementMethod.getInstance());
            htmlText.setHighlightColor(0);
        }
        // launchWhenStarted suspends the collector while the fragment is below STARTED and cancels
        // it when the lifecycle is destroyed, so state updates are not applied while the screen is
        // stopped.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new AddPaymentCardStateCollector(this).collect(cont));
    }

    public static final int DEFAULT_FLAG = 0;

    /** DEFAULT_FLAG under the name the click handlers read. */
    public static final int DEFAULT_VALUE = DEFAULT_FLAG;
}
