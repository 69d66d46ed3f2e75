/*
 * Reads a card UID over NFC, asks the view model to query it, and reacts to the resulting states.
 * The constructor sets up a lazy binding and a lazy view model. onCreate inflates the layout and
 * warns when the NFC adapter is missing or disabled. It wires the buttons, sets up the my-cards
 * button only when a session ticket is stored, and starts CardQueryStateCollector once the
 * lifecycle reaches started. onResume registers foreground dispatch with a pending intent aimed at
 * this activity class; intents arriving in onNewIntent are read for a UID, and the query is
 * launched on the IO dispatcher in the view model's scope.
 */
package com.brinelio.burulas.ui.cardquery;

import app.transcode.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import app.helpers.BaseActivity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import databinding.CardQueryBinding;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickListener;
import clicks.ActivityClickListener;

import app.support.NfcTagReader;

import cardquery.collector.CardQueryStateCollector;
import cardquery.collector.OpenNfcSettingsAction;
import cardquery.collector.DismissCardQueryAction;
import cardquery.collector.FinishCardQueryAction;

import kotlin.LazyKt;

public final class CardQueryActivity extends BaseActivity {
    /**
     * The binding is lazy because inflation needs the inflater, which is usable only after the
     * platform attaches the activity; it is built on the first getBinding() call.
     */
    public final kotlin.Lazy binding;
    /**
     * Resolved from the activity's ViewModelStore on first getValue and reused after recreation,
     * so a query launched in the view model's scope is not tied to one activity instance.
     */
    public final ViewModelLazy<CardQueryViewModel> viewModel;
    public static final int DEFAULT_CODE = 0;

    public CardQueryActivity() {
        // Inflates the layout and binds its required child views
        final class ActivityBindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The layout is inflated detached, because setContentView in onCreate attaches the
                // root.
                View view = CardQueryActivity.this.getLayoutInflater().inflate(2131558462, null, false);
                int id = 2131361903;
                AppCompatImageButton backButton = (AppCompatImageButton) views.ViewBindings.findChildViewById(2131361903, view);
                if (backButton != null) {
                    id = 2131361914;
                    if ((MaterialTextView) views.ViewBindings.findChildViewById(2131361914, view) != null) {
                        id = 2131361984;
                        if ((AppCompatImageView) views.ViewBindings.findChildViewById(2131361984, view) != null) {
                            id = 2131362027;
                            if ((AppCompatImageView) views.ViewBindings.findChildViewById(2131362027, view) != null) {
                                id = 2131362043;
                                MaterialTextView textView = (MaterialTextView) views.ViewBindings.findChildViewById(2131362043, view);
                                if (textView != null) {
                                    id = 2131362188;
                                    if ((Guideline) views.ViewBindings.findChildViewById(2131362188, view) != null) {
                                        id = 2131362193;
                                        if ((Guideline) views.ViewBindings.findChildViewById(2131362193, view) != null) {
                                            id = 2131362241;
                                            if ((Guideline) views.ViewBindings.findChildViewById(2131362241, view) != null) {
                                                id = 2131362242;
                                                if ((Guideline) views.ViewBindings.findChildViewById(2131362242, view) != null) {
                                                    id = 2131362354;
                                                    if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362354, view) != null) {
                                                        id = 2131362409;
                                                        MaterialButton queryButton = (MaterialButton) views.ViewBindings.findChildViewById(2131362409,
                                                                view);
                                                        if (queryButton != null) {
                                                            id = 2131362493;
                                                            MaterialButton myCardsButton = (MaterialButton) views.ViewBindings.findChildViewById(2131362493,
                                                                    view);
                                                            if (myCardsButton != null) {
                                                                id = 2131362591;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362591,
                                                                        view);
                                                                if (constraintLayout != null) {
                                                                    id = 2131362592;
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views.ViewBindings.findChildViewById(2131362592,
                                                                            view);
                                                                    if (coordinatorLayout != null) {
                                                                        id = 2131362593;
                                                                        ConstraintLayout secondConstraintLayout = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362593,
                                                                                view);
                                                                        if (secondConstraintLayout != null) {
                                                                            id = 2131362827;
                                                                            if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362827,
                                                                                    view) != null) {
                                                                                // Unlike the others, this ID comes from a named R.id
                                                                                // constant in another package, and it must still
                                                                                // match a view in this layout or the chain fails.
                                                                                id = pelriren.masterpass.R.id.title;
                                                                                if ((MaterialTextView) views.ViewBindings.findChildViewById(pelriren.masterpass.R.id.title,
                                                                                        view) != null) {
                                                                                    // Reached only when all 17 lookups succeeded; seven
                                                                                    // of the found views, plus the root cast to
                                                                                    // ConstraintLayout, go into the binding.
                                                                                    return new CardQueryBinding((ConstraintLayout) view, backButton,
                                                                                            textView, queryButton, myCardsButton, constraintLayout,
                                                                                            coordinatorLayout, secondConstraintLayout);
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
                // For example, if the query-button lookup returns null, id holds the value set
                // just before it, and the message names that resource.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ActivityBindingFactory() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new ActivityBindingFactory());
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CardQueryViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(this));
    }

    public final CardQueryBinding getBinding() {
        // Goes through the lazy, so the first call inflates the layout.
        return (CardQueryBinding) binding.getValue();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first read of the binding, so inflation happens here, before any listener is
        // attached.
        setContentView(getBinding().rootView);

        // nfcAdapter is inherited; a null value is handled below as the no-NFC case.
        NfcAdapter value = (NfcAdapter) nfcAdapter.getValue();
        // The comparison is true only for an adapter that exists and is disabled. A missing
        // adapter gives null, which is not equal to false, and an enabled adapter gives true, so
        // neither case opens this dialog.
        if (Intrinsics.areEqual(value != null ? Boolean.valueOf(value.isEnabled()) : null, (Object) false)) {
            String string = getString(R.string.attention);
            String string2 = getString(2131952299);
            String string3 = getString(R.string.go_to_settings);
            showAlertDialog(string, string2, string3, 2131231070, new OpenNfcSettingsAction(this), new DismissCardQueryAction(this));
        }

        // Both listeners are attached in every case, including right after a dialog was shown
        // above.
        getBinding().queryButton.setOnClickListener(new ClickDispatcher(3, this));
        getBinding().backButton.setOnClickListener(new ViewClickListener(6, this));
        // For the same adapter value as above, this branch and the disabled-NFC branch exclude
        // each other: this one needs null, and that one needs a non-null adapter.
        if ((nfcAdapter.getValue() != null ? 1 : 0) == 0) {
            String string4 = getString(R.string.attention);
            String string5 = getString(R.string.phone_not_have_nfc);
            showMessageWithCallback(string4, string5, new FinishCardQueryAction(this));
        }

        // The my-cards button's visibility and listener change only when a session ticket is
        // stored; otherwise it keeps its layout visibility and has no listener.
        if (getPreferences().createSecondaryStore().getSessionTicket() != null) {
            View view = getBinding().myCardsButton;
            view.setVisibility(0);
            getBinding().myCardsButton.setOnClickListener(new ActivityClickListener(5, this));
        }

        // Collection runs only while the lifecycle is at least started, suspends below it, and
        // ends when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new CardQueryStateCollector(this).collect(continuation));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Intents without a tag or without a UID, as reported by NfcTagReader, are ignored without
        // any feedback.
        super.onNewIntent(intent);
        if (intent != null) {
            NfcTagReader reader = new NfcTagReader(intent);
            if (reader.found && reader.uid != null) {
                CardQueryViewModel cardQueryViewModel = (CardQueryViewModel) viewModel.getValue();
                // The UID is copied into a local variable so the lambda captures exactly the value
                // checked above.
                String str = reader.uid;
                // Launched in the view model's scope on the IO dispatcher, so the query survives a
                // configuration change and is cancelled only when the view model is cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(cardQueryViewModel), Dispatchers.getIO(), (scope, continuation) -> QueryCardCoroutineKt.queryCard(cardQueryViewModel, str, (kotlin.coroutines.Continuation) continuation), 2);
            }
        }
    }

    @Override
    public final void onResume() {
        // Foreground dispatch is enabled here because the platform allows it only while the
        // activity is in the foreground, and it is registered again on every resume.
        super.onResume();
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter filter2 = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter filter3 = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        // Tags matching any of the three NFC discovery actions are sent to the pending intent.
        IntentFilter[] types = {filter, filter2, filter3};
        // Both branches target this activity with the same request code and the same intent flag;
        // only the PendingIntent flags differ, split at API level 31.
        PendingIntent pending = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, new Intent(this, CardQueryActivity.class).addFlags(536870912), 33554432) : PendingIntent.getActivity(this, 0, new Intent(this, CardQueryActivity.class).addFlags(536870912), 134217728);
        NfcAdapter value = (NfcAdapter) nfcAdapter.getValue();
        // With no adapter, or a disabled one, no foreground dispatch is registered; NFC turned on
        // later takes effect at the next resume.
        if (value != null && value.isEnabled()) {
            value.enableForegroundDispatch(this, pending, types, null);
        }
    }
}
