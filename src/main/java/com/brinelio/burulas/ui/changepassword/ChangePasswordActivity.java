/*
 * Shows a change-password screen. Its layout is inflated lazily into a ChangePasswordBinding,
 * three text watchers are attached to the old, new and repeated password fields, and a collector
 * runs on the lifecycle scope while the activity is started. The view model is obtained through
 * ViewModelLazy using the three activity provider lambdas, so it is created on first access and
 * kept in the activity's ViewModelStore. The first getBinding call, made in onCreate once the
 * layout inflater is usable, inflates the views, and every later call returns the same binding.
 */
package com.brinelio.burulas.ui.changepassword;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import pelriren.masterpass.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.addcard.DialogActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ToolbarBinding;
import app.helpers.BaseActivity;
import app.changepassword.flow.ChangePasswordFlowCollector;
import app.changepassword.flow.NewPasswordAgainWatcher;
import app.changepassword.flow.NewPasswordWatcher;
import app.changepassword.flow.OldPasswordWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChangePasswordActivity extends BaseActivity
{
    /**
     * Built once, on the first getValue; in this class that first read is the getBinding call in
     * onCreate.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ChangePasswordBindingInflater());

    /**
     * Nothing is built until the lazy's value is read. Then the store, factory and extras
     * providers are invoked against this activity, and the resulting ChangePasswordViewModel is
     * cached in the activity's store, so it survives configuration changes.
     */
    public final ViewModelLazy<ChangePasswordViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this), new ActivityExtrasProvider(this));

    public static final int DEFAULT_CODE = 0;

    // Inflates the layout and binds its required views
    private final class ChangePasswordBindingInflater extends Lambda implements Function0
    {
        ChangePasswordBindingInflater()
        {
            super(0);
        }

        @Override
        public final Object invoke()
        {
            // Inflated with no parent and without attaching, so the returned tree stands alone
            // until onCreate passes its root to setContentView.
            View inflated = ChangePasswordActivity.this.getLayoutInflater().inflate(2131558438, null, false);

            // id always holds the most recently looked-up resource, so when any lookup below
            // returns null, control falls through to the throw with that id and names the first
            // missing view; for example, if the toolbar and all fields exist but the submit button
            // does not, the message names the submit button's id.
            var id = 2131362197;
            var toolbarView = views.ViewBindings.findChildViewById(id, inflated);

            if(toolbarView != null)
            {
                var toolbar = ToolbarBinding.bind(toolbarView);
                id = 2131362369;

                // This container is only checked for presence and is not stored in the binding; if
                // it is missing, the whole inflation still aborts.
                if((LinearLayoutCompat)views.ViewBindings.findChildViewById(id, inflated) != null)
                {
                    id = 2131362513;
                    var newPassAgainEdit = (TextInputEditText)views.ViewBindings.findChildViewById(id, inflated);

                    if(newPassAgainEdit != null)
                    {
                        id = 2131362514;
                        var newPassAgainLayout = (TextInputLayout)views.ViewBindings.findChildViewById(id, inflated);

                        if(newPassAgainLayout != null)
                        {
                            id = 2131362515;
                            var newPassEdit = (TextInputEditText)views.ViewBindings.findChildViewById(id, inflated);

                            if(newPassEdit != null)
                            {
                                id = 2131362516;
                                var newPassLayout = (TextInputLayout)views.ViewBindings.findChildViewById(id, inflated);

                                if(newPassLayout != null)
                                {
                                    id = 2131362529;
                                    var oldPassEdit = (TextInputEditText)views.ViewBindings.findChildViewById(id, inflated);

                                    if(oldPassEdit != null)
                                    {
                                        id = 2131362530;
                                        var oldPassLayout = (TextInputLayout)views.ViewBindings.findChildViewById(id, inflated);

                                        if(oldPassLayout != null)
                                        {
                                            id = 2131362581;
                                            var progressBar = (ProgressBar)views.ViewBindings.findChildViewById(id, inflated);

                                            if(progressBar != null)
                                            {
                                                id = 2131362636;
                                                var submitButton = (MaterialButton)views.ViewBindings.findChildViewById(id, inflated);

                                                if(submitButton != null)
                                                {
                                                    id = R.id.title;

                                                    // The title is also required but not kept; only
                                                    // after it is found is the root cast to
                                                    // ConstraintLayout and packed with the nine found
                                                    // views into the binding.
                                                    if((MaterialTextView)views.ViewBindings.findChildViewById(id, inflated) != null)
                                                    {
                                                        return new ChangePasswordBinding((ConstraintLayout)inflated, toolbar, newPassAgainEdit, newPassAgainLayout, newPassEdit, newPassLayout, oldPassEdit, oldPassLayout, progressBar, submitButton);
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
            // Reached only when a lookup returned null; getResourceName turns the failing id into
            // its resource name for the exception message.
            String resName = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }

    /**
     * Resets the error text on all three password layouts. It is static and takes the binding as a
     * parameter, so it touches no activity state.
     */
    public static void clearErrors(ChangePasswordBinding binding) {
        binding.oldPassLayout.setError("");
        binding.newPassLayout.setError("");
        binding.newPassAgainLayout.setError("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This first getBinding call triggers inflation, so every later getBinding in this method
        // reuses the same views the screen shows.
        setContentView(getBinding().root);

        ((AppCompatImageButton) getBinding().toolbar.backButton).setOnClickListener(new DialogActionClickListener(3, this));

        // Listeners are attached only after setContentView, so the views they are bound to are the
        // ones on screen.
        getBinding().submitButton.setOnClickListener(new ClickDispatcher(6, this));

        var oldPassEdit = getBinding().oldPassEdit;
        // checkNotNullExpressionValue throws at once if the binding field is null, instead of
        // failing later inside addTextChangedListener.
        Intrinsics.checkNotNullExpressionValue(oldPassEdit, "binding.oldPassEdit");
        // Each of the three fields gets its own watcher class, and each watcher is given this
        // activity.
        oldPassEdit.addTextChangedListener(new OldPasswordWatcher(this));

        var newPassEdit = getBinding().newPassEdit;
        Intrinsics.checkNotNullExpressionValue(newPassEdit, "binding.newPassEdit");
        newPassEdit.addTextChangedListener(new NewPasswordWatcher(this));

        var newPassAgainEdit = getBinding().newPassAgainEdit;
        Intrinsics.checkNotNullExpressionValue(newPassAgainEdit, "binding.newPassAgainEdit");
        newPassAgainEdit.addTextChangedListener(new NewPasswordAgainWatcher(this));

        // launchWhenStarted runs the collector only while the lifecycle is at least STARTED and
        // pauses it while the activity is stopped.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ChangePasswordFlowCollector(this));
    }

    /**
     * The cast holds because ChangePasswordBindingInflater either returns a ChangePasswordBinding
     * or throws.
     */
    public final ChangePasswordBinding getBinding() {
        return (ChangePasswordBinding)bindingLazy.getValue();
    }

}
