/*
 * Shows a bottom sheet that collects a six-digit SMS code for one transaction and hands it to the
 * ViewModel. showOtpSheet stores the transaction id, phone and callback, and onCreateView builds
 * the binding. onViewCreated restores saved ids, wires the pin field and the resend button, and
 * then starts SMS consent listening, flow collection and a 120-second countdown. A code that is
 * typed or pulled from a consented SMS changes the pin field, and onTextChanged then launches
 * validation until the attempt limit is reached. onDestroyView stops the timer and releases the
 * binding, the callback and any SMS receiver.
 */
package app.otp;

import app.transcode.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import pelriren.masterpass.R;

import com.brinelio.burulas.ui.otp.OtpViewModel;
import com.brinelio.burulas.utils.PinEntryEditText;
import com.brinelio.burulas.utils.helpers.PhoneHelper;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.OtpBinding;
import app.ui.binding.IncludeProgressbarBinding;

import app.ui.clicks.ViewClickListener;

import com.google.android.gms.tasks.Task;

import app.telteren.flows.BottomSheetShowListener;

import app.brinelio.di.SmsRetrieverReceiver;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.helpers.BaseActivity;

public final class OtpBottomSheetDialogFragment extends HiltBottomSheetFragment implements TextWatcher {
    /** Always 0; the click listeners read it. */
    public static final int DEFAULT_VALUE = 0;

    // region Variables.

    public OtpBinding binding;

    /**
     * Set by showOtpSheet and cleared in onDestroyView; it is not written to the saved instance
     * state.
     */
    public OtpVerifiedCallback callback;

    /**
     * Assigned on each startCountDown call; onDestroyView cancels the timer that was started last.
     */
    public CountDownTimer countDownTimer;

    /**
     * Stays null unless SMS consent registration succeeded; onDestroyView unregisters it only when
     * it is set.
     */
    public SmsRetrieverReceiver smsReceiver;

    public static final int INITIAL_ATTEMPTS = 0;
    /**
     * Number of validations launched so far. onTextChanged raises it once for each six-character
     * entry and locks the field when it reaches 5.
     */
    public int attemptCount = 0;
    /**
     * Both start empty and are filled by showOtpSheet or restored from saved state; onViewCreated
     * throws if either is still empty.
     */
    public String tranQuid = "";
    public String phone = "";

    /**
     * The first read through getViewModel creates the OtpViewModel, or returns the existing one
     * from the store.
     */
    public final ViewModelLazy viewModel$delegate;

    // endregion Variables.

    public OtpBottomSheetDialogFragment() {
        // Owner chain: FragmentProvider returns this fragment, ViewModelStoreOwnerProvider casts
        // it, and a lazy in NONE mode resolves it once without locking, so it relies on access
        // from one thread. The store, extras and factory providers share that lazy, so all three
        // see the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OtpViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    // region View part.

    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Restores the ids written by onSaveInstanceState when the fragment is recreated through
        // its no-argument constructor. The current values act as defaults, so a missing key leaves
        // the field as it was.
        if (savedInstanceState != null) {
            tranQuid = savedInstanceState.getString("tranQuid", tranQuid);
            phone = savedInstanceState.getString("phone", phone);
        }

        // The fragment is its own TextWatcher, and only onTextChanged acts on changes.
        binding.pinEntry.addTextChangedListener(this);
        binding.pinEntry.requestFocus();

        // The max is in milliseconds, so the timer's remaining time maps straight onto progress;
        // for example 60000 shows half.
        binding.progressIndicator.setMax(120000);
        binding.resendButton.setOnClickListener(new ViewClickListener(18, this));

        String formattedPhone = PhoneHelper.INSTANCE.formatPhoneUserFriendly(phone);
        // The phone is shown in user-friendly form inside a formatted string resource; this runs
        // before the emptiness checks below.
        binding.phoneText.setText(getString(2131952081, formattedPhone));

        // Empty values reach here when the sheet is shown without showOtpSheet and no state was
        // saved; the view then fails during creation.
        if (tranQuid.length() <= 0) {
            throw new IllegalStateException("OtpBottomSheetDialog require tranQuid".toString());
        }
        if (phone.length() <= 0) {
            throw new IllegalStateException("OtpBottomSheetDialog require phone".toString());
        }

        // Order: SMS listening first, then state collection, then the countdown, which also
        // disables resend until it ends.
        bindSmsListener();
        setupOtpViewModel();
        startCountDown();
    }

    // endregion

    // region Logic part.

    private void bindSmsListener() {
        Context requireContext = requireContext();

        // Runs only on success. With no failure listener, a failed start leaves smsReceiver null
        // and the code has to be typed.
        SmsReceiverRegistrar registrationListener = new SmsReceiverRegistrar(this);

        // Starts the SMS User Consent flow; a null sender lets a message from any number match.
        final Task<Void> registerTask = SmsRetriever.getClient(requireContext).startSmsUserConsent(null);

        registerTask.addOnSuccessListener(registrationListener::invoke);
    }

    public final void startCountDown() {
        // Resets the max and disables resend on every call, so each countdown starts from the full
        // range.
        binding.progressIndicator.setMax(120000);
        binding.resendButton.setEnabled(false);

        // toMillis on a millisecond value returns it unchanged, so the duration is 120000 ms.
        final long totalDurationMs = TimeUnit.MILLISECONDS.toMillis(120000L);

        // Ticks every 100 ms; the indicator shows the remaining milliseconds.
        CountDownTimer countDownTimer = new CountDownTimer(totalDurationMs, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated: with 45900 ms left, the text shows 45 and the progress is
                // set to 45900.
                final int remaining =
                                        (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                binding.progressIndicator.setProgress((int) millisUntilFinished);
                binding.timerText.setText(String.valueOf(remaining));
            }

            @Override
            public void onFinish() {
                // CountDownTimer's last tick comes before zero, so the indicator is zeroed here
                // before resend is enabled again.
                binding.progressIndicator.setProgress(0);
                binding.resendButton.setEnabled(true);
            }
        }.start();

        // Kept so onDestroyView can cancel it; each call replaces the previous reference.
        this.countDownTimer = countDownTimer;
    }

    public final void showOtpSheet(
            FragmentManager fm,
            String tranQuid,
            String phone,
            final OtpVerifiedCallback callback
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tranQuid, "tranQuid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");

        // The fields are set before show, so they are in place when the view is created. The
        // checks above throw NullPointerException for a null id or phone, while a null callback is
        // accepted.
        this.phone = phone;
        this.tranQuid = tranQuid;
        this.callback = callback;

        // The fixed tag identifies this sheet in the FragmentManager.
        show(fm, "OtpBottomSheetDialogFragment");
    }

    // endregion

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 152615 is the request code used when launching the SMS consent screen.
        if (
                requestCode == 152615 && resultCode == Activity.RESULT_OK && data != null
        ) {
            // The consent result carries the full SMS text under the SMS Retriever message extra.
            String message = data.getStringExtra(
                    "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

            if (message != null) {
                // Takes the first run of six digits: "Code 123456 for 5 min" yields 123456, and
                // "1234567" yields 123456. A message with no such run leaves the field unchanged.
                Matcher compile = Pattern.compile("\\d{6}").matcher(message);
                if (compile.find()) {
                    String group = message.substring(compile.start(), compile.end());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "this as java.lang.String…ing(startIndex, endIndex)");
                    // Filling the field fires onTextChanged, which validates these six characters
                    // the same way as a typed code.
                    binding.pinEntry.setText(group);
                }
            }
        }
    }

    // region Overrides.

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // The dialog uses the fragment's theme, and its show listener receives this fragment.
        dialog.setOnShowListener(new BottomSheetShowListener(this, 1));
        return dialog;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates through getLayoutInflater, which carries the Hilt-wrapped context, with no
        // parent.
        View view = getLayoutInflater().inflate(2131558530, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id = 2131361953;
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(2131361953, view);
        if (submitButton != null) {
            id = 2131361958;
            MaterialButton resendButton = (MaterialButton) views.ViewBindings.findChildViewById(2131361958, view);
            if (resendButton != null) {
                id = 2131362125;
                PinEntryEditText pinEntry = (PinEntryEditText) views.ViewBindings.findChildViewById(2131362125, view);
                if (pinEntry != null) {
                    id = 2131362186;
                    // The guidelines and several other children are only checked for presence;
                    // they are not kept in OtpBinding.
                    if ((Guideline) views.ViewBindings.findChildViewById(2131362186, view) != null) {
                        id = 2131362190;
                        if ((Guideline) views.ViewBindings.findChildViewById(2131362190, view) != null) {
                            id = 2131362193;
                            if ((Guideline) views.ViewBindings.findChildViewById(2131362193, view) != null) {
                                id = R.id.image;
                                if ((AppCompatImageView) views.ViewBindings.findChildViewById(R.id.image, view) != null) {
                                    id = 2131362231;
                                    if ((AppCompatImageView) views.ViewBindings.findChildViewById(2131362231, view) != null) {
                                        id = 2131362254;
                                        View sheetView = views.ViewBindings.findChildViewById(2131362254, view);
                                        if (sheetView != null) {
                                            CoordinatorLayout sheetLayout = (CoordinatorLayout) sheetView;
                                            // The included progress layout is its own root, so its
                                            // binding gets the same CoordinatorLayout for both
                                            // arguments.
                                            IncludeProgressbarBinding sheetBinding = new IncludeProgressbarBinding(sheetLayout, sheetLayout);
                                            id = 2131362260;
                                            MaterialTextView phoneText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362260, view);
                                            if (phoneText != null) {
                                                id = 2131362325;
                                                ConstraintLayout contentLayout = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362325, view);
                                                if (contentLayout != null) {
                                                    id = 2131362332;
                                                    if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362332, view) != null) {
                                                        id = 2131362347;
                                                        if ((ConstraintLayout) views.ViewBindings.findChildViewById(2131362347, view) != null) {
                                                            id = 2131362586;
                                                            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views.ViewBindings.findChildViewById(2131362586,
                                                                    view);
                                                            if (progressIndicator != null) {
                                                                id = 2131362788;
                                                                MaterialTextView timerText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362788,
                                                                        view);
                                                                if (timerText != null) {
                                                                    id = 2131362792;
                                                                    MaterialTextView infoText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362792,
                                                                            view);
                                                                    if (infoText != null) {
                                                                        id = 2131362809;
                                                                        if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362809,
                                                                                view) != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // The binding is stored only after every lookup
                                                                            // succeeds; onViewCreated and the timer use it
                                                                            // without null checks.
                                                                            binding = new OtpBinding(root, submitButton,
                                                                                    resendButton, pinEntry, sheetBinding, phoneText, contentLayout,
                                                                                    progressIndicator, timerText, infoText);
                                                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        String resourceName = view.getResources().getResourceName(id);
        // Thrown from onCreateView, so a layout missing any required child fails as the sheet is
        // shown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two ids are saved; onViewCreated reads them back under the same keys.
        outState.putString("tranQuid", tranQuid);
        outState.putString("phone", phone);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelled before the binding is cleared, so no later tick writes through a null binding.
        this.countDownTimer.cancel();
        binding = null;
        callback = null;

        // Unregistered only when registration ran, and skipped when the fragment has no activity.
        if (this.smsReceiver != null) {
            final Context context = getActivity();
            if (context != null) {
                context.unregisterReceiver(this.smsReceiver);
            }
        }
    }

    @Override
    public final void onTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
    ) {
        // Fetched on each change. It is null when the fragment is detached, and then only the
        // message is skipped.
        final BaseActivity baseActivity = (BaseActivity) getActivity();
        // Only a full six-character value acts; shorter or longer text is ignored.
        if (null != charSequence && 6 == charSequence.length()) {

            // Five validations are allowed: attemptCount goes from 0 to 5 across them. The sixth
            // full entry shows the message, clears the field and disables it instead of
            // validating.
            if (this.attemptCount == 5) {
                if (baseActivity != null) {
                    String title = getString(2131951680);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.attention)");

                    String message = getString(2131952226);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.too_many_attempt_for_sms)");

                    baseActivity.showMessage(
                            title,
                            message
                    );
                }
                Editable text = binding.pinEntry.getText();
                if (text != null) {
                    text.clear();
                }
                // Focus is cleared before the field is disabled, so no further input reaches it.
                binding.pinEntry.findFocus().clearFocus();
                binding.pinEntry.setEnabled(false);
                return;
            }

            // Counted before the launch, so an attempt counts whatever result the validation
            // gives.
            attemptCount += 1;
            OtpViewModel model = getViewModel();
            // Runs on the IO dispatcher in the ViewModel's scope, so it outlives this view. The
            // text is parsed as an int, so 012345 is sent as 12345, and non-digit text throws
            // NumberFormatException here.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), new OtpValidateCoroutine(model, tranQuid, Integer.parseInt(charSequence.toString())), 2);
        }
    }

    // endregion

    // region Utils.

    private void setupOtpViewModel() {
        // Each collector gets this fragment and runs in the lifecycle scope, paused while below
        // STARTED and cancelled on destroy; the two launches run independently.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(
                (scope, continuation) -> new SetupFlowsStateCollector(this).collect(continuation)
        );

        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(
                (scope, continuation) -> new SetupFlowsEnabledCollector(this).collect(continuation)
        );
    }

    /**
     * @param isVisible if true set visible otherwise set invisible
     */
    public final void setProgressVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the bar's space, so showing or hiding it does not shift
        // the layout.
        if (isVisible) {
            binding.sheet.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.sheet.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    // endregion

    // region Helpers.

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Result hook stored by showOtpSheet; the fragment holds it only until onDestroyView.
     */
    public interface OtpVerifiedCallback {
        void onResult(boolean verified);
    }

    // endregion

    // region Getters and Setters.

    public final OtpViewModel getViewModel() { return (OtpViewModel) this.viewModel$delegate.getValue(); }

    // endregion Getters and Setters.
}
