/*
 * Shows a transfer screen whose views are bound lazily from an inflated layout, fills a fixed list
 * of three name/number card pairs, and wraps that list in a FilterBottomSheet. onCreate must run
 * first: it reads the binding, which inflates and checks the layout on first access, sets it as
 * content, then creates cardList and the sheet, which stay null until then. Click handling for the
 * back button and the actions container is given to listener objects that receive this activity,
 * so they can reach cardList, adapter and dialog through its public fields.
 */
package com.brinelio.burulas.ui.balancetransfer;

import views.ViewBindings;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.binding.LabelBarBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickHandler;
import app.ui.clicks.ViewClickListener;

import kotlin.Pair;
import kotlin.LazyKt;

import ui.filter.FilterBottomSheet;

public final class BalanceTransferActivity extends BaseActivity {
    /**
     * Name/number pairs for the selectable cards; assigned in onCreate and handed to the sheet,
     * null before that.
     */
    public List<Pair<String, String>> cardList;

    /**
     * Created in onCreate from cardList and null before it; dialog is assigned this very instance
     * right after.
     */
    public FilterBottomSheet adapter;
    /** The same sheet, under the name the selection listeners read. */
    public FilterBottomSheet dialog;

    public static final int DEFAULT_STATE = 0;

    /**
     * Runs once, on the first getValue call. It inflates the layout without a parent, then looks
     * up each required child in turn. A LabelBarBinding of the root, toolbar, actions and label is
     * returned only after every lookup succeeds. The other children are looked up only to prove
     * they exist.
     */
    public final kotlin.Lazy bindingLazy = LazyKt.lazy(() -> {
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(2131558434, null, false);
        // missingId always holds the ID of the lookup about to run. When a lookup returns null,
        // control falls out of the nested ifs with that ID still set, so the error after the nest
        // names the first missing view.
        int missingId = 2131361961;
        MaterialButton transferButton = (MaterialButton) views.ViewBindings.findChildViewById(2131361961, view);
        if (transferButton != null) {
            missingId = 2131362188;
            Guideline firstGuideline = (Guideline) views.ViewBindings.findChildViewById(2131362188, view);
            if (firstGuideline != null) {
                missingId = 2131362190;
                Guideline secondGuideline = (Guideline) views.ViewBindings.findChildViewById(2131362190, view);
                if (secondGuideline != null) {
                    missingId = 2131362251;
                    View toolbarView = views.ViewBindings.findChildViewById(2131362251, view);
                    if (toolbarView != null) {
                        // The toolbar child is wrapped in its own binding so onCreate can reach
                        // the back button through binding.toolbar.
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        missingId = 2131362252;
                        View progressView = views.ViewBindings.findChildViewById(2131362252, view);
                        if (progressView != null) {
                            // The progress binding is built and dropped; none of its views are
                            // used later.
                            ProgressBinding.bind(progressView);
                            missingId = 2131362330;
                            ConstraintLayout contentLayout = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362330, view);
                            if (contentLayout != null) {
                                missingId = 2131362342;
                                LinearLayoutCompat actions = (LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362342, view);
                                if (actions != null) {
                                    missingId = 2131362343;
                                    ConstraintLayout sourceLayout = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362343, view);
                                    if (sourceLayout != null) {
                                        missingId = 2131362345;
                                        ConstraintLayout targetLayout = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362345, view);
                                        if (targetLayout != null) {
                                            missingId = 2131362349;
                                            LinearLayoutCompat amountLayout = (LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362349, view);
                                            if (amountLayout != null) {
                                                missingId = 2131362797;
                                                MaterialTextView titleText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362797, view);
                                                if (titleText != null) {
                                                    missingId = 2131362818;
                                                    MaterialTextView labelText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362818, view);
                                                    if (labelText != null) {
                                                        missingId = 2131362819;
                                                        MaterialTextView sourceText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362819, view);
                                                        if (sourceText != null) {
                                                            missingId = 2131362821;
                                                            MaterialTextView sourceNumberText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362821, view);
                                                            if (sourceNumberText != null) {
                                                                missingId = 2131362825;
                                                                MaterialTextView targetText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362825, view);
                                                                if (targetText != null) {
                                                                    missingId = 2131362828;
                                                                    MaterialTextView targetNumberText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362828, view);
                                                                    if (targetNumberText != null) {
                                                                        // Reached only when every lookup succeeded; the cast
                                                                        // requires the inflated layout's top element to be a
                                                                        // ConstraintLayout.
                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                        return new LabelBarBinding(rootView, toolbar, actions, labelText);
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

        // Any failed lookup lands here, and getResourceName turns the saved ID into its resource
        // name. For example, a null from the second guideline lookup reports that guideline's
        // name. The exception propagates out of getBinding, so onCreate fails.
        String prefix = "Missing required view with ID: ";
        String message = prefix.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    });

    public BalanceTransferActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call is what inflates the layout and runs every view check.
        LabelBarBinding binding = this.getBinding();
        // The binding's root becomes the window content; later getBinding calls return these same
        // views.
        this.setContentView(binding.root);
        ((AppCompatImageButton) binding.toolbar.backButton).setOnClickListener(new ViewClickListener(3, this));
        // arrayListOf yields a mutable list of three pairs, each holding a card name first and a
        // number string second.
        this.cardList = CollectionsKt.arrayListOf(new Pair[]{new Pair<>("TransitCard 001", "A06465GT5463454"), new Pair<>("TransitCard 002", "A06465GT5463455"), new Pair<>("TransitCard 003", "A06465GT5463456")});
        List<Pair<String, String>> list = this.cardList;
        // Kotlin's lateinit access check: on null it throws UninitializedPropertyAccessException
        // naming "list", so the following throw null is never reached.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        } else {
            // Built only after cardList is set, since the sheet takes the list in its constructor.
            this.adapter = new FilterBottomSheet(list);
            this.dialog = this.adapter;
            // Registered after adapter and dialog are assigned, so a click handler given this
            // activity finds both fields set.
            binding.actions.setOnClickListener(new ClickDispatcher2(3, this));
            ((AppCompatImageButton) binding.toolbar.backButton).setOnClickListener(new ViewClickHandler(3, this));
        }
    }

    /**
     * Returns the lazily built binding; the first call inflates the layout and may throw a
     * NullPointerException naming a missing view.
     */
    public final LabelBarBinding getBinding() {
        return (LabelBarBinding) this.bindingLazy.getValue();
    }
}
