/*
 * Runs a forgot-password form. It inflates its layout into a cached binding, looks up a
 * ForgotPasswordViewModel lazily from its own ViewModelStore, wires click listeners on the back
 * button, two buttons and the birthday field, and starts a coroutine that runs while the activity
 * is at least started. The binding and the ViewModel are both created on first access, not in the
 * constructor, and onCreate sets the content view before reading any binding field. The three
 * provider objects feed the ViewModelLazy with store, factory and creation extras, each read from
 * this activity when the ViewModel is first requested.
 */
package com.brinelio.burulas.ui.forgotpassword;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.helpers.BaseActivity;

import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.clicks.ClickHandler;
import app.ui.clicks.ClickDispatcher;

import app.ui.listeners.ActionClickListener;

import app.addcard.DialogActionClickListener;

import app.forgotpassword.ForgotPasswordSetupFlowsCoroutine;

import views.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForgotPasswordActivity extends BaseActivity {
    // Always zero; assigned when the class is initialized.
    public static final int defaultIndex;

    /**
     * Raw Lazy, so getBinding casts its value to ForgotPasswordBinding.
     */
    public final Lazy bindingLazy;

    /**
     * The first getValue builds or fetches the ViewModel through the providers and caches it. The
     * instance lives in this activity's store, separate from the one
     * ForgotPasswordWithEmailActivity uses.
     */
    public final ViewModelLazy<ForgotPasswordViewModel> viewModel;

    static {
        defaultIndex = 0;
    }

    public ForgotPasswordActivity() {
        // Zero-argument function that inflates the form layout, requires each listed child id in
        // turn, and builds the binding from the views it keeps.
        final class BindingInflater extends Lambda<ForgotPasswordBinding> implements Function0<ForgotPasswordBinding> {
            @Override
            public final ForgotPasswordBinding invoke() {
                // No parent and attachToRoot false; setContentView attaches the root afterwards.
                View view = ForgotPasswordActivity.this.getLayoutInflater().inflate(2131558445, null, false);
                // id tracks the lookup in progress, so the message names the first missing view.
                // For example, if the progress bar lookup returns null, id is 2131362581 when the
                // exception is built.
                int id = 2131361946;
                MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(2131361946, view);
                if (primaryButton != null) {
                    id = 2131361948;
                    MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(2131361948, view);
                    if (secondaryButton != null) {
                        id = 2131362166;
                        // The LinearLayoutCompat and both Guidelines only have to be present; they
                        // are not passed to the binding.
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362166, view) != null) {
                            id = 2131362186;
                            if ((Guideline) ViewBindings.findChildViewById(2131362186, view) != null) {
                                id = 2131362193;
                                if ((Guideline) ViewBindings.findChildViewById(2131362193, view) != null) {
                                    id = 2131362197;
                                    View toolbarView = ViewBindings.findChildViewById(2131362197, view);
                                    if (toolbarView != null) {
                                        // The view found under this id is wrapped by
                                        // ToolbarBinding.bind, and the binding keeps that wrapper
                                        // rather than the raw view.
                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        id = 2131362219;
                                        TextInputLayout inputLayout =
                                                (TextInputLayout) ViewBindings.findChildViewById(2131362219, view);
                                        if (inputLayout != null) {
                                            id = 2131362269;
                                            TextInputLayout inputLayout1 =
                                                    (TextInputLayout) ViewBindings.findChildViewById(2131362269, view);
                                            if (inputLayout1 != null) {
                                                id = 2131362562;
                                                TextInputLayout inputLayout2 =
                                                        (TextInputLayout) ViewBindings.findChildViewById(2131362562, view);
                                                if (inputLayout2 != null) {
                                                    id = 2131362581;
                                                    ProgressBar progressBar =
                                                            (ProgressBar) ViewBindings.findChildViewById(2131362581, view);
                                                    if (progressBar != null) {
                                                        id = 2131362834;
                                                        // The TextInputEditText and the title container are
                                                        // required but not kept.
                                                        if ((TextInputEditText) ViewBindings.findChildViewById(2131362834,
                                                                view) != null) {
                                                            id = pelriren.masterpass.R.id.title;
                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(
                                                                    pelriren.masterpass.R.id.title, view) != null) {
                                                                // The root must be a ConstraintLayout; the three
                                                                // TextInputLayouts are passed in lookup order.
                                                                return new ForgotPasswordBinding((ConstraintLayout) view,
                                                                        primaryButton, secondaryButton, toolbar,
                                                                        inputLayout, inputLayout1, inputLayout2,
                                                                        progressBar);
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
                // Reached only when a lookup returned null; the resource name of the id still set
                // goes into the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater inflater = new BindingInflater();
        bindingLazy = LazyKt.lazy(inflater);
        ForgotPasswordActivity$DefaultFactoryProvider factoryProvider = new ForgotPasswordActivity$DefaultFactoryProvider(this);
        // Nothing is built yet. ViewModelLazy calls the three providers only on the first
        // viewModel.getValue() and caches the result.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ForgotPasswordActivity$ViewModelStoreProvider(this), factoryProvider, new ForgotPasswordActivity$CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout; the local binding below is the same
        // cached instance.
        setContentView(getBinding().root);
        ForgotPasswordBinding binding = getBinding();
        ((AppCompatImageButton) binding.toolbar.backButton).setOnClickListener(new ClickHandler(12, this));
        // Unlike the other listeners, this one also receives the binding.
        binding.secondaryButton.setOnClickListener(new ActionClickListener(this, 1, binding));
        binding.primaryButton.setOnClickListener(new DialogActionClickListener(6, this));
        // getEditText returns null when the TextInputLayout holds no edit text; in that case no
        // click listener is set on the field.
        TextInputLayout textInputLayout = binding.birthdayLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.setOnClickListener(new ClickDispatcher(8, this));
            Unit unit = Unit.INSTANCE;
        }
        // launchWhenStarted runs the coroutine only while the lifecycle is at least STARTED,
        // suspends it below that state, and ends it when the lifecycle scope is cancelled on
        // destroy. A new one is launched on every onCreate.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ForgotPasswordSetupFlowsCoroutine(this));
    }

    /**
     * Casts the raw Lazy value; the first call inflates and throws NullPointerException if a
     * required view is missing.
     */
    public final ForgotPasswordBinding getBinding() {
        return (ForgotPasswordBinding) this.bindingLazy.getValue();
    }
}
