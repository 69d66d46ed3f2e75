/*
 * Runs the email form of the forgot-password screen. The layout is inflated lazily into an
 * EmailFormBinding, and a ForgotPasswordViewModel is fetched lazily from this activity's own
 * store. onCreate wires the back button and two buttons, then starts a coroutine tied to the
 * started state. Binding and ViewModel are both deferred until first read, and onCreate shows the
 * layout before touching any binding field.
 */
package com.brinelio.burulas.ui.forgotpassword;

import androidx.lifecycle.LifecycleOwnerKt;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.EmailFormBinding;

import app.forgotpassword.ForgotPasswordWithEmailSetupFlowsCoroutine;

import app.addcard.ActionClickListener;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.MultiActionClickListener;

import views.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForgotPasswordWithEmailActivity extends BaseActivity {
    // Always zero; assigned when the class is initialized.
    public static final int defaultIndex;

    /**
     * Raw Lazy; getBinding casts its value to EmailFormBinding.
     */
    public final Lazy bindingLazy;

    /**
     * Same ViewModel class as ForgotPasswordActivity, but held in this activity's store, so the
     * two screens never share an instance.
     */
    public final ViewModelLazy<ForgotPasswordViewModel> viewModelLazy;

    static {
        defaultIndex = 0;
    }

    public ForgotPasswordWithEmailActivity() {
        // Inflates the email layout and checks required children one by one, returning an
        // EmailFormBinding only when all are found.
        final class BindingInflater extends Lambda<EmailFormBinding> implements Function0<EmailFormBinding> {
            @Override
            public final EmailFormBinding invoke() {
                View view = ForgotPasswordWithEmailActivity.this.getLayoutInflater().inflate(2131558446, null, false);
                // id names the lookup in progress, so the exception reports the first missing
                // view. For example, if the TextInputLayout lookup fails, id is 2131362109 at the
                // throw.
                int id = 2131361935;
                MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(2131361935, view);
                if (primaryButton != null) {
                    id = 2131361948;
                    MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(2131361948, view);
                    if (secondaryButton != null) {
                        id = 2131362109;
                        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(2131362109, view);
                        if (inputLayout != null) {
                            id = 2131362166;
                            // The LinearLayoutCompat, both Guidelines and the title container must
                            // exist but are not kept.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362166, view) != null) {
                                id = 2131362186;
                                if ((Guideline) ViewBindings.findChildViewById(2131362186, view) != null) {
                                    id = 2131362193;
                                    if ((Guideline) ViewBindings.findChildViewById(2131362193, view) != null) {
                                        id = 2131362197;
                                        View toolbarView = ViewBindings.findChildViewById(2131362197, view);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            id = 2131362581;
                                            ProgressBar progressBar =
                                                    (ProgressBar) ViewBindings.findChildViewById(2131362581, view);
                                            if (progressBar != null) {
                                                id = pelriren.masterpass.R.id.title;
                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(
                                                        pelriren.masterpass.R.id.title, view) != null) {
                                                    // The root must be a ConstraintLayout. Only one
                                                    // TextInputLayout is kept here, against three in
                                                    // ForgotPasswordBinding.
                                                    return new EmailFormBinding((ConstraintLayout) view, primaryButton,
                                                            secondaryButton, inputLayout, toolbar, progressBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup; the resource name of the id still set goes
                // into the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater inflater = new BindingInflater();
        bindingLazy = LazyKt.lazy(inflater);
        ForgotPasswordWithEmailActivity$DefaultFactoryProvider factoryProvider = new ForgotPasswordWithEmailActivity$DefaultFactoryProvider(this);
        // ViewModelLazy asks the providers for store, factory and extras only on first access, so
        // constructing the activity builds no ViewModel.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ForgotPasswordWithEmailActivity$ViewModelStoreProvider(this), factoryProvider, new ForgotPasswordWithEmailActivity$CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout; the local binding below is the same
        // cached instance.
        setContentView(getBinding().root);
        EmailFormBinding binding = getBinding();
        ((AppCompatImageButton) binding.toolbar.backButton).setOnClickListener(new ActionClickListener(7, this));
        // The secondary button's listener also receives the binding.
        binding.secondaryButton.setOnClickListener(new MultiActionClickListener(this, 3, binding));
        binding.primaryButton.setOnClickListener(new ClickDispatcher(9, this));
        // The coroutine runs only while the lifecycle is at least STARTED, pauses below that
        // state, and ends with the lifecycle scope on destroy.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ForgotPasswordWithEmailSetupFlowsCoroutine(this));
    }

    /**
     * Casts the cached Lazy value; the first call throws NullPointerException if a required view
     * is missing.
     */
    public final EmailFormBinding getBinding() {
        return (EmailFormBinding) this.bindingLazy.getValue();
    }
}
