/*
 * Waits for an NFC card tap and passes the card's id to AddCardActivity. onCreate reads a
 * read-type extra that picks the caption, and it warns when the device has no NFC adapter or has
 * it switched off. onResume enables foreground dispatch so that tag intents reach this same
 * instance through onNewIntent. onNewIntent reads the tag and, depending on the read type, opens
 * the add-card screen with an ownership flag. The nfcAdapter lazy comes from the base activity.
 */
package com.brinelio.burulas.ui.nfc;

import views.ViewBindings;

import app.helpers.BaseActivity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.ui.addcard.AddCardActivity;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.ContentRowBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.clicks.ViewClickListener;

import app.support.NfcTagReader;

import app.nfc.ReadCardNegativeAction;
import app.nfc.ReadCardNoNfcAction;
import app.nfc.ReadCardPositiveAction;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

public final class ReadCardActivity extends BaseActivity {
	public static final int DEFAULT_ZERO;
	public final kotlin.Lazy binding;
	/**
	 * Read type taken from the launching intent. A value of 1 only changes the caption, while 0
	 * and 2 decide how onNewIntent adds the card. It is null when the intent carried no extras.
	 */
	public Integer readType;
	
	static {
		DEFAULT_ZERO = 0;
	}
	
	public ReadCardActivity() {
		final class BindingInflater extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				View rootView = ReadCardActivity.this.getLayoutInflater().inflate(2131558437, null, false);
				// missingId tracks the view being checked, so the exception names the first
				// required view absent from the layout. The middle text view is only checked for
				// presence and is not kept in the binding.
				int missingId = 2131362251;
				View toolbarView = views.ViewBindings.findChildViewById(2131362251, rootView);
				if (toolbarView != null) {
					ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
					if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362810, rootView) != null) {
						MaterialTextView titleView = (MaterialTextView) views.ViewBindings.findChildViewById(2131362811, rootView);
						if (titleView != null) {
							return new ContentRowBinding((ConstraintLayout) rootView, toolbar, titleView);
						}
						
						missingId = 2131362811;
					} else {
						missingId = 2131362810;
					}
				}
				
				String resourceName = rootView.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			
			public BindingInflater() {
				super(0);
			}
		}
		
		
		BindingInflater inflater = new BindingInflater();
		this.binding = LazyKt.lazy(inflater);
		// onCreate overwrites this unconditionally, so the 0 here only matters before onCreate
		// runs.
		this.readType = 0;
	}
	
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(((ContentRowBinding) binding.getValue()).root);
		Bundle extras = getIntent().getExtras();
		Integer typeValue;
		if (extras != null) {
			// A missing key yields 0 (own-card mode). Only a missing extras bundle gives null.
			typeValue = extras.getInt("intent_nfc_read_type", 0);
		} else {
			typeValue = null;
		}

		readType = typeValue;
		// Any value other than 1, including null, gets the default caption.
		if (typeValue == null || typeValue != 1) {
			MaterialTextView caption = ((ContentRowBinding) binding.getValue()).caption;
			caption.setText(getString(2131951650));
		} else {
			MaterialTextView caption = ((ContentRowBinding) binding.getValue()).caption;
			caption.setText(getString(2131952134));
		}

		NfcAdapter adapter = (NfcAdapter) nfcAdapter.getValue();
		// This value has three states. It is null when the device has no adapter, so the
		// disabled-NFC dialog fires only for an adapter that exists but is off. The null case is
		// handled by the no-NFC message further down.
		Boolean enabled = adapter != null ? Boolean.valueOf(adapter.isEnabled()) : null;
		if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
			String title = getString(2131951680);
			Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.attention)");
			String message = getString(2131952299);
			Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.your_\u2026_disabled_for_card_query)");
			String settingsLabel = getString(2131951855);
			Intrinsics.checkNotNullExpressionValue(settingsLabel, "getString(R.string.go_to_settings)");
			// Both dialog actions are objects holding this activity, so what each button does is
			// defined in those classes.
			this.showAlertDialog(title, message, settingsLabel, 2131231070, new ReadCardPositiveAction(this), new ReadCardNegativeAction(this));
		}

		((AppCompatImageButton) ((ContentRowBinding) binding.getValue()).content.toolbarButton).setOnClickListener(new ViewClickListener(17, this));
		// The toolbar button listener above is installed whether or not NFC exists, so it is set
		// before this message is shown.
		if ((NfcAdapter) nfcAdapter.getValue() == null) {
			String title = getString(2131951680);
			Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.attention)");
			String message = getString(2131952113);
			Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone_not_have_nfc)");
			this.showMessageWithCallback(title, message, new ReadCardNoNfcAction(this));
		}

	}

	@Override
	@SuppressLint({"MissingSuperCall"})
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			NfcTagReader tagReader = new NfcTagReader(intent);
			// Both a found tag and a non-null uid are required. Otherwise the intent is ignored
			// and the screen keeps waiting.
			if (tagReader.found && tagReader.uid != null) {
				Intent addCardIntent;
				// Read type 0 adds the user's own card, read type 2 adds another person's card
				if (readType == null || readType != 0) {
					// A null read type also lands here. Like 1, or any value other than 2, it
					// starts nothing and leaves this activity open.
					Integer type = readType;
					if (type != null && type == 2) {
						addCardIntent = new Intent(this, AddCardActivity.class);
						addCardIntent.putExtra("add_card_activity_is_mine", false);
						// The uid is passed in its string form. finish removes the reader, so
						// pressing back on the add-card screen does not return here.
						addCardIntent.putExtra("intent_card_mifare_id", String.valueOf(tagReader.uid));
						startActivity(addCardIntent);
						finish();
					}
				} else {
					addCardIntent = new Intent(this, AddCardActivity.class);
					addCardIntent.putExtra("add_card_activity_is_mine", true);
					addCardIntent.putExtra("intent_card_mifare_id", String.valueOf(tagReader.uid));
					startActivity(addCardIntent);
					finish();
				}
			}
		}

	}

	@Override
	@SuppressLint({"UnspecifiedImmutableFlag"})
	public final void onResume() {
		super.onResume();
		// Listening for all three NFC discovery actions lets a tag be dispatched here whether or
		// not it carries NDEF content.
		IntentFilter tagFilter = new IntentFilter("android.nfc.action.TAG_DISCOVERED");
		IntentFilter ndefFilter = new IntentFilter("android.nfc.action.NDEF_DISCOVERED");
		IntentFilter techFilter = new IntentFilter("android.nfc.action.TECH_DISCOVERED");
		PendingIntent pendingIntent;
		// From API 31 a PendingIntent must declare its mutability, so the mutable flag is used
		// there, and older versions use the update-current flag. The single-top flag makes a tap
		// arrive through onNewIntent on this instance instead of creating a new activity.
		if (Build.VERSION.SDK_INT >= 31) {
			Intent readIntent = (new Intent(this, ReadCardActivity.class)).addFlags(536870912);
			pendingIntent = PendingIntent.getActivity(this, 0, readIntent, 33554432);
		} else {
			Intent readIntent = (new Intent(this, ReadCardActivity.class)).addFlags(536870912);
			pendingIntent = PendingIntent.getActivity(this, 0, readIntent, 134217728);
		}

		// Deliver discovered tags to this activity while it is in the foreground
		NfcAdapter adapter = (NfcAdapter) nfcAdapter.getValue();
		// Dispatch is enabled only when an adapter exists and is switched on. Turning NFC on while
		// this screen is showing has no effect until the next onResume.
		if (adapter != null) {
			if (adapter.isEnabled()) {
				IntentFilter[] filters = new IntentFilter[]{tagFilter, ndefFilter, techFilter};
				adapter.enableForegroundDispatch(this, pendingIntent, filters, null);
			}
		}

	}
}
