/*
 * Lets the user type or receive a card number and submit it. onCreate reads a required Boolean
 * extra into isMine and pre-fills the number field from an optional string extra. It then wires
 * the toolbar button, text watcher and save button, and appends uppercase, hex and length filters
 * to the number field. Last, it starts SetUpFlowsCoroutineKt.setUpFlows once the lifecycle is
 * started. The view binding and AddCardViewModel are both lazy: the binding is inflated on the
 * first getBinding() call, and the model is resolved through the activity's store, default factory
 * and default creation extras.
 */
package com.brinelio.burulas.ui.addcard;
import app.text.StringUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import app.support.CardNumberFormat;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.addcard.CardNumberTextWatcher;
import app.addcard.SetUpFlowsCoroutineKt;
import app.helpers.BaseActivity;
import app.support.HexInputFilter;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.ViewClickHandler;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;


import kotlin.LazyKt;

/**
 * Screen for adding a card by its number. The card number field can be pre-filled from the intent.
 */
public final class AddCardActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Inflation runs on the first getValue(); onCreate triggers it inside setContentView, so every
     * later getBinding() call returns the same views that are on screen.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new ActivityBindingInflater());
    /**
     * The three getters are invoked only when the model is first requested, and the model comes
     * from this activity's ViewModelStore, so it lives as long as that store rather than a single
     * onCreate.
     */
    public final ViewModelLazy<AddCardViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AddCardViewModel.class),
            new ViewModelStoreGetter(this),
            new ViewModelFactoryGetter(this),
            new CreationExtrasGetter(this)
    );

    /**
     * Holds true until onCreate replaces it with the intent value; onCreate throws rather than
     * keep this default when the extra is missing.
     */
    public boolean isMine = true;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // Validate Intent
        final Intent intent = getIntent();
        final Serializable isMine;
        // API 33 and later use the typed overload; older versions use the untyped call and an
        // instanceof check, so in both cases a missing or non-Boolean extra ends up as null.
        if (Build.VERSION.SDK_INT >= 33) {
            isMine = intent.getSerializableExtra("add_card_activity_is_mine", Boolean.class);
        } else {
            final Serializable extra = intent.getSerializableExtra("add_card_activity_is_mine");
            isMine = extra instanceof Boolean ? extra : null;
        }
        // A caller must put a Boolean under "add_card_activity_is_mine"; anything else, including
        // no extra at all, stops the screen with IllegalStateException.
        if (!(isMine instanceof final Boolean isMineBoolean)) {
            throw new IllegalStateException("AddCardActivity is require Boolean intent value, you should create new intent and pass Boolean as Serializable (java.io)".toString());
        } else {
            this.isMine = isMineBoolean;
        }
        // Pre-fill card number if available
        final Bundle extras = getIntent().getExtras();
        // getString returns the "" default when the key is absent, and the whole result is null
        // only when the intent carries no extras, so both null and empty skip the pre-fill.
        final String mifareId = extras != null ? extras.getString("intent_card_mifare_id", "") : null;
        if (!(mifareId == null || mifareId.isEmpty())) {
            // The text is set before the watcher (102) and the filters (116) are installed, so the
            // formatted pre-fill is neither seen by CardNumberTextWatcher nor trimmed by the hex
            // or length filters.
            getBinding().editText2.setText(StringUtils.formatCardNumber(mifareId));
        }
        // Toolbar setup
        ((AppCompatImageButton) getBinding().header.lock).setOnClickListener(new ViewClickHandler(1, this));

        getBinding().editText2.addTextChangedListener(new CardNumberTextWatcher(this));

        // Configure Input Filters
        final TextView textCardNumber = getBinding().editText2;
        // Filters already on the field, for example from the layout, are kept and the new ones go
        // after them.
        final InputFilter[] currentFilters = textCardNumber.getFilters();
        Intrinsics.checkNotNullExpressionValue(currentFilters, "binding.textCardNumber.filters");
        // Android runs filters in array order, each on the previous one's output, so input is
        // uppercased before HexInputFilter sees it, and the 21-character cap counts only what
        // survives.
        final ArrayList filtersList = CollectionsKt.arrayListOf(new InputFilter[]{new InputFilter.AllCaps(), new HexInputFilter()});
        filtersList.add(new InputFilter.LengthFilter(21));
        final InputFilter[] newFilters = (InputFilter[]) filtersList.toArray(new InputFilter[0]);
        // Append the new filters after the existing ones
        final int currentLength = currentFilters.length;
        final int newLength = newFilters.length;
        // Example: with 1 existing filter and 3 new ones, copyOf makes a 4-slot array with slots 1
        // to 3 null, and arraycopy fills those slots. copyOf keeps the InputFilter[] runtime type,
        // so the cast at 116 succeeds.
        final Object[] combinedFilters = Arrays.copyOf(currentFilters, currentLength + newLength);
        System.arraycopy(newFilters, 0, combinedFilters, currentLength, newLength);
        textCardNumber.setFilters((InputFilter[]) combinedFilters);

        getBinding().button1.setOnClickListener(new ClickHandler(1, this));

        // launchWhenStarted runs the block only while the lifecycle is at least STARTED and
        // suspends it below that, so the flow collection started by setUpFlows pauses in the
        // background.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> SetUpFlowsCoroutineKt.setUpFlows(this, continuation));
    }


    /**
     * The first call inflates the layout and throws NullPointerException if a required child view
     * is missing.
     */
    public final SettingsBinding getBinding() {
        return (SettingsBinding) binding.getValue();
    }

    /**
     * Looks up the required children one by one in a fixed order. backgroundId always holds the id
     * currently being sought, so the first missing view is the one named in the exception. For
     * example, if btn_save is absent, backgroundId is R.id.btn_save when the loop falls through to
     * 198.
     */
    private final class ActivityBindingInflater extends Lambda implements Function0 {
        ActivityBindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated without a parent and not attached; setContentView attaches the root later.
            final View root = getLayoutInflater().inflate(R.layout.activity_add_card, null, false);
            int backgroundId = R.id.background;
            // The child with id background is bound as a toolbar through ToolbarBinding.bind, and
            // its lock button gets the listener in onCreate.
            final View headerView = ViewBindings.findChildViewById(R.id.background, root);
            if (headerView != null) {
                final ToolbarBinding bind = ToolbarBinding.bind(headerView);
                backgroundId = R.id.btn_cancel;
                final MaterialButton buttonCancel = (MaterialButton) ViewBindings.findChildViewById(R.id.btn_cancel, root);
                if (buttonCancel != null) {
                    backgroundId = R.id.btn_save;
                    final MaterialButton buttonSave = (MaterialButton) ViewBindings.findChildViewById(R.id.btn_save, root);
                    if (buttonSave != null) {
                        // The root is expected to be a ConstraintLayout and is passed twice to
                        // SettingsBinding, as the root and as a second layout slot.
                        ConstraintLayout parent = (ConstraintLayout) root;
                        backgroundId = R.id.input_card_no;
                        final TextInputLayout inputCardNo = (TextInputLayout) ViewBindings.findChildViewById(R.id.input_card_no, root);
                        if (inputCardNo != null) {
                            backgroundId = R.id.input_holder_id;
                            final TextInputLayout inputHolderId = (TextInputLayout) ViewBindings.findChildViewById(R.id.input_holder_id, root);
                            if (inputHolderId != null) {
                                backgroundId = R.id.label_section;
                                // label_section, label_section_text, text1 and text2 must be
                                // present, though they are not passed to the binding.
                                final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.label_section, root);
                                if (linearLayoutCompat != null) {
                                    backgroundId = R.id.label_section_text;
                                    final LinearLayoutCompat label = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.label_section_text, root);
                                    if (label != null) {
                                        backgroundId = R.id.loading_state;
                                        final ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(R.id.loading_state, root);
                                        if (loadingProgress != null) {
                                            backgroundId = R.id.text1;
                                            final MaterialTextView text1 = (MaterialTextView) ViewBindings.findChildViewById(R.id.text1, root);
                                            if (text1 != null) {
                                                backgroundId = R.id.text2;
                                                final MaterialTextView text2 = (MaterialTextView) ViewBindings.findChildViewById(R.id.text2, root);
                                                if (text2 != null) {
                                                    backgroundId = R.id.text_card_name;
                                                    final TextInputEditText editText1 = (TextInputEditText) ViewBindings.findChildViewById(R.id.text_card_name, root);
                                                    if (editText1 != null) {
                                                        backgroundId = R.id.text_card_number;
                                                        final TextInputEditText editText2 = (TextInputEditText) ViewBindings.findChildViewById(R.id.text_card_number, root);
                                                        if (editText2 != null) {
                                                            // Argument order follows the SettingsBinding
                                                            // constructor; editText2 (text_card_number) is the
                                                            // field onCreate filters and watches.
                                                            return new SettingsBinding(
                                                                    parent,
                                                                    bind,
                                                                    buttonCancel,
                                                                    buttonSave,
                                                                    parent,
                                                                    inputCardNo,
                                                                    inputHolderId,
                                                                    loadingProgress,
                                                                    editText1,
                                                                    editText2
                                                            );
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
            // Converts the numeric id to its resource name so the message identifies the missing
            // view.
            final String s = root.getResources().getResourceName(backgroundId);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
    }
}
