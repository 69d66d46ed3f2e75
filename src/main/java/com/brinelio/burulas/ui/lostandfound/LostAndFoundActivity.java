/*
 * Shows the lost and found request form and prefills it from the stored logon session. It wires
 * the toolbar button, the send button and focus changes on every text field to shared handler
 * classes. The binding is inflated lazily on the first getBinding call, which onCreate makes
 * before setContentView. The view model is created on first access through the store, factory and
 * extras providers. State changes are applied by LostAndFoundCollector, which is launched in the
 * lifecycle scope, and setLoading shows or hides the progress overlay.
 */
package com.brinelio.burulas.ui.lostandfound;
import ktx.AndroidExtensions;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.input.FocusHandler;

import java.util.Iterator;

import app.ui.binding.LostAndFoundBinding;
import app.ui.binding.ToolbarBinding;

import views.ViewUtils;


import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.lostandfound.LostAndFoundCollector;

/**
 * Lost and found request form.
 */
public final class LostAndFoundActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * LazyKt.lazy runs BindingInflater once on the first getValue and caches the result, so every
     * later getBinding call returns the same views.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    /**
     * On first getValue this asks the activity's ViewModelStore for an existing
     * LostAndFoundViewModel and otherwise creates one with the default factory and creation
     * extras. A recreated activity therefore gets the same instance and the same event flow.
     */
    public final ViewModelLazy<LostAndFoundViewModel> viewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(LostAndFoundViewModel.class),
        new ViewModelStoreProvider(this),
        new DefaultFactoryProvider(this),
        new CreationExtrasProvider(this)
    );

    /**
     * Inflates the form layout and binds its views, failing on the first missing one.
     */
    final class BindingInflater extends Lambda implements Function0 {

        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return b();
        }

        /** The body of invoke, under the name the decompiled code gave it. */
        public final Object b() {
            // The layout is inflated without a parent and attached later, when onCreate passes the
            // binding's root to setContentView.
            View view = LostAndFoundActivity.this.getLayoutInflater().inflate(2131558451, null, false);
            // missingId is set just before each lookup. When a lookup returns null, the nested ifs
            // fall through with the id of the first view not found, and the exception at the end
            // names that id.
            int missingId = 2131362107;
            TextInputLayout emailLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131362107, view);
            if (emailLayout != null) {
                missingId = 2131362108;
                TextInputEditText emailText = (TextInputEditText) AndroidExtensions.findChildViewById(2131362108, view);
                if (emailText != null) {
                    missingId = 2131362167;
                    // This container, the scroll view and the title are checked for presence but
                    // are not kept in the binding.
                    if ((LinearLayoutCompat) AndroidExtensions.findChildViewById(2131362167, view) != null) {
                        missingId = 2131362197;
                        View toolbarView = AndroidExtensions.findChildViewById(2131362197, view);
                        if (toolbarView != null) {
                            // The toolbar is an included layout, so it is bound as a whole into
                            // its own ToolbarBinding.
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            missingId = 2131362398;
                            CoordinatorLayout progressBar = (CoordinatorLayout) AndroidExtensions.findChildViewById(2131362398, view);
                            if (progressBar != null) {
                                missingId = 2131362451;
                                TextInputLayout messageLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131362451, view);
                                if (messageLayout != null) {
                                    missingId = 2131362452;
                                    TextInputEditText messageText = (TextInputEditText) AndroidExtensions.findChildViewById(2131362452, view);
                                    if (messageText != null) {
                                        missingId = 2131362495;
                                        TextInputLayout nameLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131362495, view);
                                        if (nameLayout != null) {
                                            missingId = 2131362496;
                                            TextInputEditText nameText = (TextInputEditText) AndroidExtensions.findChildViewById(2131362496, view);
                                            if (nameText != null) {
                                                missingId = 2131362560;
                                                TextInputLayout phoneLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131362560, view);
                                                if (phoneLayout != null) {
                                                    missingId = 2131362561;
                                                    TextInputEditText phoneText = (TextInputEditText) AndroidExtensions.findChildViewById(2131362561, view);
                                                    if (phoneText != null) {
                                                        missingId = 2131362648;
                                                        if ((ScrollView) AndroidExtensions.findChildViewById(2131362648, view) != null) {
                                                            missingId = 2131362682;
                                                            MaterialButton sendButton = (MaterialButton) AndroidExtensions.findChildViewById(2131362682, view);
                                                            if (sendButton != null) {
                                                                missingId = 2131362737;
                                                                TextInputLayout surnameLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131362737, view);
                                                                if (surnameLayout != null) {
                                                                    missingId = 2131362738;
                                                                    TextInputEditText surnameText = (TextInputEditText) AndroidExtensions.findChildViewById(2131362738, view);
                                                                    if (surnameText != null) {
                                                                        missingId = pelriren.masterpass.R.id.title;
                                                                        // The title is the last required view. It is looked
                                                                        // up through ViewBindings with an id from a
                                                                        // different R class than the others.
                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(pelriren.masterpass.R.id.title, view) != null) {
                                                                            // This is reached only when every required view
                                                                            // exists, and the root is cast to ConstraintLayout.
                                                                            return new LostAndFoundBinding((ConstraintLayout) view, emailLayout,
                                                                                    emailText, toolbar, progressBar, messageLayout, messageText,
                                                                                    nameLayout, nameText, phoneLayout, phoneText, sendButton,
                                                                                    surnameLayout, surnameText);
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
            // For example, if the send button is absent, missingId still holds the send button's
            // id from the step just before its lookup, so the message names that resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The first call inflates the layout, so it must not run before the activity can supply a
     * layout inflater. onCreate first calls it after super.onCreate.
     */
    public final LostAndFoundBinding getBinding() {
        return (LostAndFoundBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout, and every field access below reuses the
        // same binding.
        setContentView(getBinding().root);

        // Prefill the form with the signed-in user's details; the first two
        // digits of the stored phone number are dropped.
        LogonResult logonResult = getPreferences().getSession().getLogonResult();
        // When no logon result is stored, all fields stay empty for the user to fill in.
        if (logonResult != null) {
            // The number must have at least two characters. For example, a stored value of 901234
            // is shown as 1234.
            getBinding().phoneInputEditText.setText(logonResult.getMsisdn().substring(2));
            getBinding().emailInputEditText.setText(logonResult.getEmail());
            getBinding().nameInputEditText.setText(logonResult.getFirstName());
            getBinding().surnameInputEditText.setText(logonResult.getLastName());
        }

        ((AppCompatImageButton) getBinding().toolbar.lock).setOnClickListener(new ClickDispatcher2(15, this));
        // Both handlers are constructed with this activity, so their work runs against this
        // instance.
        getBinding().sendButton.setOnClickListener(new ViewClickHandler(15, this));

        LostAndFoundBinding formBinding = getBinding();
        // All five text fields get their own FocusHandler instance of the same kind, so a focus
        // change on any field is handled the same way.
        Iterator iterator = kotlin.collections.CollectionsKt.listOf(new TextInputEditText[]{
            formBinding.nameInputEditText,
            formBinding.surnameInputEditText,
            formBinding.phoneInputEditText,
            formBinding.emailInputEditText,
            formBinding.messageInputEditText
        }).iterator();
        while (iterator.hasNext()) {
            ((TextInputEditText) iterator.next()).setOnFocusChangeListener(new FocusHandler(1, this));
        }

        // launchWhenStarted suspends the collector while the lifecycle is below STARTED and
        // cancels it on destroy, so state updates are not applied to a stopped screen.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new LostAndFoundCollector(this));
    }

    /**
     * Visibility changes only on a real transition, so repeated calls with the same flag do
     * nothing. For example, calling setLoading(true) twice shows the overlay once.
     */
    public final void setLoading(boolean isLoading) {
        View progressBar = getBinding().lostAndFoundProgressBar;
        // Only GONE counts as hidden here, so an overlay that is INVISIBLE is left as it is.
        if (isLoading && progressBar.getVisibility() == View.GONE) {
            ViewUtils.show(progressBar);
        }
        // Only VISIBLE counts as shown, so hiding is skipped for an overlay that is already GONE
        // or INVISIBLE.
        if (!isLoading && progressBar.getVisibility() == View.VISIBLE) {
            ViewUtils.hide(progressBar);
        }
    }
}
