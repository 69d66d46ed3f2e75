/*
 * Shows the permission screen. A lazily inflated binding supplies a toolbar, two text rows and a
 * fragment container. onCreate installs that layout and attaches listener objects, each holding
 * this activity, to the back button, both text rows and the system back press. The second row's
 * listener also gets a string read from Firebase Remote Config when the activity is created.
 */
package com.brinelio.burulas.ui.mypermission;

import views.ViewBindings;

import app.permission.BackPressCallback;
import app.permission.InjectableActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.MyPermissionsBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.clicks.ButtonClickListener;
import app.ui.clicks.ClickDispatcher;

import app.addcard.DialogActionClickListener;

import kotlin.jvm.functions.Function0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MyPermissionsActivity extends InjectableActivity {
	
	public static final int DEFAULT_ZERO;
	/**
	 * Lazy, so the layout is inflated on the first getBinding call, which onCreate makes inside
	 * setContentView. Every later call reuses the same binding.
	 */
	public final Lazy binding;
	
	static {
		DEFAULT_ZERO = 0;
	}
	
	public MyPermissionsActivity() {
		final class BindingInflater extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				View rootView = MyPermissionsActivity.this.getLayoutInflater().inflate(2131558454, null, false);
				// missingId is set before each lookup, so when the chain breaks it holds the id of
				// the view that was absent. For example, if the container lookup returns null, the
				// exception names the container's resource.
				int missingId = 2131362024;
				MaterialTextView firstText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362024, rootView);
				if (firstText != null) {
					missingId = 2131362131;
					MaterialTextView secondText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362131, rootView);
					if (secondText != null) {
						missingId = 2131362168;
						FragmentContainerView container = (FragmentContainerView) views.ViewBindings.findChildViewById(2131362168, rootView);
						if (container != null) {
							missingId = 2131362197;
							View toolbarView = views.ViewBindings.findChildViewById(2131362197, rootView);
							if (toolbarView != null) {
								ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
								// The title view is only checked for presence. It is not passed
								// into the binding.
								missingId = pelriren.masterpass.R.id.title;
								if ((MaterialTextView) views.ViewBindings.findChildViewById(pelriren.masterpass.R.id.title, rootView) != null) {
									return new MyPermissionsBinding((ConstraintLayout) rootView, firstText, secondText, container, toolbar);
								}
							}
						}
					}
				}
				
				// Reached only when a lookup returned null. The failing id is turned into its
				// resource name for the exception message.
				String resourceName = rootView.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			
			public BindingInflater() {
				super(0);
			}
		}
		
		
		BindingInflater inflater = new BindingInflater();
		this.binding = LazyKt.lazy(inflater);
	}
	
	public final MyPermissionsBinding getBinding() {
		return (MyPermissionsBinding) binding.getValue();
	}
	
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(getBinding().root);
		// Read once per onCreate. Whatever Remote Config holds at that moment goes to the second
		// row's listener and is not re-read later.
		String consent = FirebaseRemoteConfig.getInstance().getString("contracts_express_consent");
		((AppCompatImageButton) getBinding().toolbar.backButton).setOnClickListener(new DialogActionClickListener(11, this));
		getBinding().firstText.setOnClickListener(new ClickDispatcher(13, this));
		getBinding().secondText.setOnClickListener(new ButtonClickListener(this, 2, consent));
		// The system back gesture is routed to BackPressCallback, which is tied to this activity.
		getOnBackPressedDispatcher().addCallback(new BackPressCallback(this));
	}
}
