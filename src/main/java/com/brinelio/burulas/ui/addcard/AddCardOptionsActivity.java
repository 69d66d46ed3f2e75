/*
 * Shows a menu of ways to add a card. onCreate requires a Boolean extra and stores it in isMine.
 * It hides the first panel when the inherited nfcAdapter value is null. It then attaches click
 * listeners to the three panels, the arrow image and the toolbar button. The binding is inflated
 * lazily by OptionsBindingInflater, which checks every required view and names the first missing
 * one in a NullPointerException.
 */
package com.brinelio.burulas.ui.addcard;

import views.ViewBindings;

import app.addcard.ActionClickListener;
import app.addcard.DialogActionClickListener;
import app.helpers.BaseActivity;
import app.ui.binding.PanelBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickListener;

import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;


import kotlin.LazyKt;

/**
 * Displays the options for adding a card.
 * The first option is hidden when the device has no NFC adapter.
 */
public final class AddCardOptionsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Inflated on the first getBinding() call, which onCreate makes through setContentView.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new OptionsBindingInflater());

    /**
     * Replaced in onCreate by the intent value, which must be present or onCreate throws.
     */
    public boolean isMine = true;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // Unlike AddCardActivity, this uses the untyped getSerializableExtra on every API level,
        // under the key "add_card_options_activity_is_mine".
        final Serializable isMine = getIntent().getSerializableExtra("add_card_options_activity_is_mine");
        // A missing or non-Boolean extra throws IllegalStateException before any listener is
        // attached.
        if (!(isMine instanceof Boolean isMineBoolean)) {
            throw new IllegalStateException("CardOptionsActivity is require Boolean intent value, you should create new intent and pass Boolean as Serializable (java.io)".toString());
        }
        this.isMine = isMineBoolean;

        // A null adapter is treated as no NFC support.
        final boolean isNfcSupported = (NfcAdapter) nfcAdapter.getValue() != null;
        if (!isNfcSupported) {
            // GONE also frees the panel's layout space; the listener at 267 is still attached, but
            // a gone view receives no clicks.
            getBinding().panelOne.setVisibility(View.GONE);
        }
        getBinding().panelOne.setOnClickListener(new ActionClickListener(0, this));
        getBinding().panelTwo.setOnClickListener(new DialogActionClickListener(0, this));

        getBinding().panelThree.setOnClickListener(new ClickDispatcher(1, this));
        getBinding().imageView.setOnClickListener(new ViewClickListener(1, this));
        ((AppCompatImageButton) getBinding().toolbar.lock).setOnClickListener(new ClickDispatcher2(1, this));
    }

    public final PanelBinding getBinding() {
        return (PanelBinding) binding.getValue();
    }


    private final class OptionsBindingInflater
            extends Lambda
            implements Function0 {

        public OptionsBindingInflater() {
            super(0);
        }

        @Override
        public final PanelBinding invoke() {

            // Inflated without a parent; setContentView attaches the root afterwards.
            final View inflated = getLayoutInflater().inflate(R.layout.dialog_add_card_options, null, false);

            // id always holds the view currently being sought, so the exception at 344 names the
            // first one that is missing.
            int id = R.id.arrow;

            View view = ViewBindings.findChildViewById(R.id.arrow, inflated);
            if (view != null) {

                final AppCompatImageView arrow = (AppCompatImageView) view;

                id = R.id.include_toolbar;
                view = ViewBindings.findChildViewById(R.id.include_toolbar, inflated);

                if (view != null) {

                    // The include_toolbar child is bound as a toolbar, and its lock button gets
                    // ClickDispatcher2 in onCreate.
                    final ToolbarBinding background = ToolbarBinding.bind(view);

                    id = R.id.panel_one;
                    view = ViewBindings.findChildViewById(R.id.panel_one, inflated);

                    if (view != null) {

                        final LinearLayoutCompat panelOne = (LinearLayoutCompat) view;

                        id = R.id.panel_two;
                        view = ViewBindings.findChildViewById(R.id.panel_two, inflated);

                        if (view != null) {

                            final LinearLayoutCompat panelTwo = (LinearLayoutCompat) view;

                            id = R.id.panel_three;
                            view = ViewBindings.findChildViewById(R.id.panel_three, inflated);
                            if (view != null) {
                                final LinearLayoutCompat panelThree = (LinearLayoutCompat) view;
                                id = R.id.layout_options;
                                // layout_options and the two option texts must exist, but only
                                // their presence is checked; they are not kept in the binding.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(R.id.layout_options, inflated) != null) {
                                    id = R.id.text_options_subtitle;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(R.id.text_options_subtitle, inflated) != null) {
                                        id = R.id.text_options_title;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(R.id.text_options_title, inflated) != null) {
                                            // The inflated root must be a ConstraintLayout for
                                            // this cast to succeed.
                                            final PanelBinding panelBinding = new PanelBinding(((ConstraintLayout) inflated), arrow, background, panelOne, panelTwo, panelThree);
                                            return panelBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resName = inflated.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
