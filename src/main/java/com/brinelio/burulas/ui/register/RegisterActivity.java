/*
 * Drives the registration form: onCreate shows the lazily inflated RegisterBinding, attaches click
 * handlers to the birthday field, the register button and the toolbar back button, and starts
 * RegisterFlowCoroutine while the activity is started. It then reads the kvkk_url remote-config
 * value and, when it is not empty, turns the contract text into a single span over the whole link
 * string. The view model is created on first access from this activity's ViewModelStore, default
 * factory and creation extras. BindingFactory checks every required view in a fixed order and
 * throws naming the first one absent.
 */
package com.brinelio.burulas.ui.register;

import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import app.support.LinkSpan;

import com.brinelio.burulas.utils.HtmlTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.IncludeProgressbarBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickHandler;
import app.ui.clicks.ViewClickListener;

import android.text.SpannableString;
import android.text.Spanned;

import register.KvkkLinkCallback;
import register.RegisterFlowCoroutine;

import views.ViewBindings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RegisterActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Computes the binding once on first getValue; every getBinding call shares it, so the view
     * tree set as content is the one the handlers attach to.
     */
    public final Lazy bindingLazy;
    /**
     * ViewModelLazy creates RegisterViewModel on first getValue and keeps it in this activity's
     * ViewModelStore.
     */
    public final ViewModelLazy<RegisterViewModel> viewModel;

    public RegisterActivity() {

        Lazy binding;
        binding = LazyKt.lazy(new RegisterActivity.BindingFactory());
        this.bindingLazy = binding;
        this.viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(RegisterViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout.
        this.setContentView(this.getBinding().root);
        // getEditText returns null when the input layout holds no EditText, so the click handler
        // is attached only when one exists.
        EditText editText = this.getBinding().inputBirthday.getEditText();
        if (editText != null) {
            editText.setOnClickListener(new ViewClickListener(22, this));
        }

        this.getBinding().registerButton.setOnClickListener(new ClickDispatcher2(22, this));
        AppCompatImageButton backButton = (AppCompatImageButton) this.getBinding().toolbar.backButton;
        backButton.setOnClickListener(new ViewClickHandler(21, this));
        // launchWhenStarted runs the coroutine only while the lifecycle is at least STARTED,
        // pausing it below that and cancelling it on destroy.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RegisterFlowCoroutine(this));
        // Read from the remote-config values already active on the device; this call does not
        // fetch.
        String kvkkUrl = FirebaseRemoteConfig.getInstance().getString("kvkk_url");

        // An empty value skips the whole block, leaving the contract text as the layout defines
        // it.
        if (kvkkUrl.length() > 0) {
            CharSequence linkText = this.getText(2131951880);
            Intrinsics.checkNotNullExpressionValue(linkText, "getText(R.string.kvk_contract_link_text)");
            KvkkLinkCallback linkCallback = new KvkkLinkCallback(this);
            LinkSpan linkSpan = new LinkSpan(kvkkUrl, linkCallback);
            SpannableString spanned = new SpannableString(linkText);
            // The span covers indices 0 to length, so the whole link text is one target; for a
            // ten-character string it spans 0 to 10. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge outside the span.
            spanned.setSpan(linkSpan, 0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (spanned != null) {
                // An empty link-text string leaves the view untouched.
                if (spanned.length() != 0) {
                    TextView contractText = this.getBinding().kvkkContractText;
                    contractText.setText(spanned);
                    // LinkMovementMethod lets the TextView route taps to any clickable spans in
                    // its text.
                    contractText.setMovementMethod(LinkMovementMethod.getInstance());
                    // A highlight color of 0 is fully transparent, so no tinted background shows
                    // on the span while it is pressed.
                    contractText.setHighlightColor(0);
                }
            }
        }
    }

    /**
     * The cast holds because BindingFactory returns a RegisterBinding or throws.
     */
    public final RegisterBinding getBinding() {
        return (RegisterBinding) this.bindingLazy.getValue();
    }

    // Inflates the layout and binds its views, failing on the first missing one.
    private final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with no parent; setContentView attaches the root later.
            View view = RegisterActivity.this.getLayoutInflater().inflate(2131558463, null, false);
            // missingId is set to each id just before that id is looked up, so when a lookup fails
            // and the chain falls through, it names the failing view; for example, if the button
            // is found but the checkbox is not, it holds 2131362004.
            int missingId = 2131361960;
            MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(2131361960, view);
            if (registerButton != null) {
                missingId = 2131362004;
                MaterialCheckBox kvkkCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(2131362004, view);
                if (kvkkCheckBox != null) {
                    // The root view is cast to ConstraintLayout and passed to RegisterBinding
                    // twice, as its root and as a separate field.
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = 2131362186;
                    // This Guideline, the three LinearLayoutCompat views and the three
                    // MaterialTextView views must exist but are not stored in the binding.
                    if ((Guideline) ViewBindings.findChildViewById(2131362186, view) != null) {
                        missingId = 2131362251;
                        View toolbarView = ViewBindings.findChildViewById(2131362251, view);
                        if (toolbarView != null) {
                            // The included toolbar gets its own binding, which supplies the back
                            // button used in onCreate.
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            missingId = 2131362254;
                            View coordinatorView = ViewBindings.findChildViewById(2131362254, view);
                            if (coordinatorView != null) {
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) coordinatorView;
                                // The coordinator is wrapped in an IncludeProgressbarBinding with
                                // the same layout as both root and child.
                                IncludeProgressbarBinding coordinator = new IncludeProgressbarBinding(coordinatorLayout, coordinatorLayout);
                                missingId = 2131362269;
                                // The five TextInputLayouts are passed to RegisterBinding in
                                // lookup order, which must match its constructor's parameter
                                // order.
                                TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(2131362269, view);
                                if (firstInputLayout != null) {
                                    missingId = 2131362272;
                                    TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(2131362272, view);
                                    if (secondInputLayout != null) {
                                        missingId = 2131362273;
                                        TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(2131362273, view);
                                        if (thirdInputLayout != null) {
                                            missingId = 2131362274;
                                            TextInputLayout fourthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(2131362274, view);
                                            if (fourthInputLayout != null) {
                                                missingId = 2131362277;
                                                TextInputLayout fifthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(2131362277, view);
                                                if (fifthInputLayout != null) {
                                                    missingId = 2131362314;
                                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362314, view) != null) {
                                                        missingId = 2131362340;
                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362340, view) != null) {
                                                            missingId = 2131362605;
                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362605, view) != null) {
                                                                missingId = 2131362834;
                                                                // The edit texts and the contract text reach
                                                                // RegisterBinding in this lookup order, with the
                                                                // contract text between the third and fourth edit
                                                                // texts.
                                                                TextInputEditText firstEditText = (TextInputEditText) ViewBindings.findChildViewById(2131362834, view);
                                                                if (firstEditText != null) {
                                                                    missingId = 2131362839;
                                                                    TextInputEditText secondEditText = (TextInputEditText) ViewBindings.findChildViewById(2131362839, view);
                                                                    if (secondEditText != null) {
                                                                        missingId = 2131362841;
                                                                        TextInputEditText thirdEditText = (TextInputEditText) ViewBindings.findChildViewById(2131362841, view);
                                                                        if (thirdEditText != null) {
                                                                            missingId = 2131362798;
                                                                            HtmlTextView kvkkContractText = (HtmlTextView) ViewBindings.findChildViewById(2131362798, view);
                                                                            if (kvkkContractText != null) {
                                                                                missingId = 2131362845;
                                                                                TextInputEditText fourthEditText = (TextInputEditText) ViewBindings.findChildViewById(2131362845, view);
                                                                                if (fourthEditText != null) {
                                                                                    missingId = 2131362812;
                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(2131362812, view) != null) {
                                                                                        missingId = 2131362813;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(2131362813, view) != null) {
                                                                                            missingId = 2131362814;
                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(2131362814, view) != null) {
                                                                                                missingId = 2131362851;
                                                                                                TextInputEditText fifthEditText = (TextInputEditText) ViewBindings.findChildViewById(2131362851, view);
                                                                                                if (fifthEditText != null) {
                                                                                                    // Reached only after all 22 lookups succeed; any
                                                                                                    // null earlier falls out of the nested ifs to the
                                                                                                    // throw below.
                                                                                                    return new RegisterBinding(root, registerButton, kvkkCheckBox, root,
                                                                                                            toolbar, coordinator, firstInputLayout, secondInputLayout,
                                                                                                            thirdInputLayout, fourthInputLayout, fifthInputLayout,
                                                                                                            firstEditText, secondEditText, thirdEditText,
                                                                                                            kvkkContractText, fourthEditText, fifthEditText);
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

            // getResourceName gives the package:type/entry name of the missing id, which the
            // exception message carries.
            String idName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
    }
}
