/*
 * Shows an offline QR screen driven by VelteMexViewModel. onCreate inflates the layout by hand and
 * fails fast if any of seven required views is absent. It then stores the binding, starts the view
 * model's data load on the IO dispatcher, and hides the QR image, refresh button and remaining
 * counter for logged-out users. Finally it sets a zero counter and click listeners and starts two
 * lifecycle-scoped observers that collect the view model's state and events while the activity is
 * at least started.
 */
package com.brinelio.burulas.ui.veltemex;

import app.transcode.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.OfflineQrBinding;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickHandler;

import views.ViewUtils;

import app.veltemex.VelteMexEventObserver;
import app.veltemex.VelteMexInitDataContinuation;
import app.veltemex.VelteMexStateObserver;

public final class VelteMexActivity extends BaseActivity {
	public static final int DEFAULT_ZERO;
	/**
	 * Creates the view model on the first getViewModel call, using this activity's store, default
	 * factory and default extras, so the same instance survives configuration changes. The first
	 * access must happen after the activity is attached, which onCreate satisfies.
	 */
	public final ViewModelLazy<VelteMexViewModel> viewModel$delegate;
	/**
	 * Not final and unset until onCreate's lookups succeed. Each read below checks it and throws
	 * if it is still null.
	 */
	public OfflineQrBinding binding;
	
	static {
		DEFAULT_ZERO = 0;
	}
	
	public VelteMexActivity() {
		DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
		this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VelteMexViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
	}
	
	public final VelteMexViewModel getViewModel() {
		return (VelteMexViewModel)viewModel$delegate.getValue();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = getLayoutInflater().inflate(2131558456, null, false);
		// missingId is advanced before each lookup, so the exception at the end names the first
		// absent view. A successful run returns from inside the innermost block.
		int missingId = 2131362197;
		LinearLayoutCompat linearLayout = (LinearLayoutCompat)views.ViewBindings.findChildViewById(2131362197, rootView);
		if (linearLayout != null) {
			missingId = 2131362581;
			ProgressBar progressBar = (ProgressBar) views.ViewBindings.findChildViewById(2131362581, rootView);
			if (progressBar != null) {
				missingId = 2131362589;
				AppCompatImageView imageView = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362589, rootView);
				if (imageView != null) {
					missingId = 2131362590;
					MaterialTextView textView = (MaterialTextView) views.ViewBindings.findChildViewById(2131362590, rootView);
					if (textView != null) {
						missingId = 2131362604;
						MaterialButton refreshButton = (MaterialButton) views.ViewBindings.findChildViewById(2131362604, rootView);
						if (refreshButton != null) {
							missingId = 2131362607;
							MaterialTextView remainingTextView = (MaterialTextView) views.ViewBindings.findChildViewById(2131362607, rootView);
							if (remainingTextView != null) {
								missingId = 2131362905;
								MaterialButton actionButton = (MaterialButton) views.ViewBindings.findChildViewById(2131362905, rootView);
								if (actionButton != null) {
									ConstraintLayout layout;
									ConstraintLayout rootLayout = layout = (ConstraintLayout)rootView;
									this.binding = new OfflineQrBinding(layout, linearLayout, progressBar, imageView, textView, refreshButton, remainingTextView, actionButton);
									setContentView((View)rootLayout);
									VelteMexViewModel model = this.getViewModel();
									// Calling getClass throws if the model is null, before
									// anything is launched on it.
									model.getClass();
									// The load runs in viewModelScope rather than the activity's
									// scope, so a configuration change neither restarts nor
									// cancels it. It starts before the observers below subscribe,
									// and the view model's flows replay their last value.
									CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new VelteMexInitDataContinuation(model, null), 2);
									// Logged-out users see neither the QR image, the refresh
									// button nor the remaining counter. The load above is started
									// for them anyway.
									if (!this.getPreferences().createSecondaryStore().isLoggedIn()) {
										OfflineQrBinding imageBinding = this.binding;
										if (imageBinding == null) {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}

										AppCompatImageView qrImage = imageBinding.qrImage;
										Intrinsics.checkNotNullExpressionValue(qrImage, "binding.qrImage");
										ViewUtils.hide((View)qrImage);
										OfflineQrBinding refreshBinding = this.binding;
										if (refreshBinding == null) {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}

										MaterialButton refreshQr = refreshBinding.refreshQr;
										Intrinsics.checkNotNullExpressionValue(refreshQr, "binding.refreshQr");
										ViewUtils.hide((View)refreshQr);
										OfflineQrBinding remainingBinding = this.binding;
										if (remainingBinding == null) {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}

										MaterialTextView remainingQr = remainingBinding.remainingQr;
										Intrinsics.checkNotNullExpressionValue(remainingQr, "binding.remainingQr");
										ViewUtils.hide((View)remainingQr);
									}

									OfflineQrBinding current = this.binding;
									if (current == null) {
										Intrinsics.throwUninitializedPropertyAccessException("binding");
										throw null;
									} else {
										MaterialTextView remainingText = current.remainingQr;
										// Formats "0" into the string resource, so the counter
										// shows zero until something else sets the text.
										remainingText.setText(this.getString(2131952072, "0"));
										current = this.binding;
										if (current == null) {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										} else {
											current.refreshQr.setOnClickListener(new ClickDispatcher2(18, this));
											current = this.binding;
											if (current == null) {
												Intrinsics.throwUninitializedPropertyAccessException("binding");
												throw null;
											} else {
												current.tryAgainConnect.setOnClickListener(new ViewClickHandler(17, this));
												// launchWhenStarted suspends each collector while
												// the activity is below STARTED and cancels it when
												// the lifecycle is destroyed. State and events are
												// therefore handled only while the screen is
												// started.
												LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new VelteMexStateObserver(this).collect(continuation));
												LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new VelteMexEventObserver(this).collect(continuation));
												return;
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
		
		// Reached only when a lookup returned null. The failing view's resource name goes into the
		// exception message.
		String resourceName = rootView.getResources().getResourceName(missingId);
		String message = "Missing required view with ID: ".concat(resourceName);
		throw new NullPointerException(message);
	}
}
