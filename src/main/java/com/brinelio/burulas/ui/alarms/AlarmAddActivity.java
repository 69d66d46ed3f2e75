/*
 * Builds a screen with a dropdown fed from a fixed list and a toolbar whose back button has a
 * click handler. The layout is inflated lazily by InflateBinding the first time the binding is
 * read, which happens in onCreate. InflateBinding checks that every required view exists but keeps
 * only the root, one dropdown and the toolbar in the AlarmAddBinding. onCreate sets that root as
 * the content view before using the same cached binding to attach the adapter and the back-button
 * listener.
 */
package com.brinelio.burulas.ui.alarms;

import views.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AlarmAddBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.clicks.ClickDispatcher;
import app.helpers.BaseActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Lambda;

public final class AlarmAddActivity extends BaseActivity {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * The lazy runs InflateBinding once, on the first getValue(). Every later getValue() in
	 * onCreate returns that same binding, so the view tree passed to setContentView is the one
	 * that gets the adapter and listener.
	 */
	public final kotlin.Lazy binding = kotlin.LazyKt.lazy(
		new InflateBinding());

	/** Inflates the layout and fails with the id of the first required view that is missing. */
	final class InflateBinding extends Lambda implements kotlin.jvm.functions.Function0 {
		InflateBinding() {
			super(0);
		}

		@Override
		public final Object invoke() {
			// The layout is inflated without a parent and not attached here. It only becomes
			// visible when onCreate passes the binding's root to setContentView.
			View view = AlarmAddActivity.this.getLayoutInflater().inflate(2131558429, null, false);
			// missingId is set to each id just before its lookup, so when a lookup returns null
			// and the nested ifs fall through, missingId already names that view. For example, if
			// the second dropdown is absent, the throw reports 2131361896.
			int missingId = 2131361895;
			if ((AppCompatAutoCompleteTextView) views.ViewBindings.findChildViewById(2131361895, view) != null) {
				missingId = 2131361896;
				if ((AppCompatAutoCompleteTextView) views.ViewBindings.findChildViewById(2131361896, view) != null) {
					missingId = 2131361897;
					if ((AppCompatAutoCompleteTextView) views.ViewBindings.findChildViewById(2131361897, view) != null) {
						missingId = 2131361898;
						// Of the six dropdowns checked, only this one is kept, and it becomes the
						// binding's input field.
						AppCompatAutoCompleteTextView stationDropdown = (AppCompatAutoCompleteTextView) views.ViewBindings.findChildViewById(2131361898, view);
						if (stationDropdown != null) {
							missingId = 2131361899;
							if ((AppCompatAutoCompleteTextView) views.ViewBindings.findChildViewById(2131361899, view) != null) {
								missingId = 2131361900;
								if ((AppCompatAutoCompleteTextView) views.ViewBindings.findChildViewById(2131361900, view) != null) {
									missingId = 2131361948;
									if ((MaterialButton) views.ViewBindings.findChildViewById(2131361948, view) != null) {
										missingId = 2131362251;
										View toolbarView = views.ViewBindings.findChildViewById(2131362251, view);
										if (toolbarView != null) {
											// The toolbar is an included layout, so it is wrapped
											// in its own ToolbarBinding rather than stored as a
											// bare view.
											ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
											// From here missingId is set in each else branch
											// instead of before each lookup, which gives the same
											// reported id.
											if ((TextInputLayout) views.ViewBindings.findChildViewById(2131362263, view) != null) {
												if ((TextInputLayout) views.ViewBindings.findChildViewById(2131362264, view) != null) {
													if ((TextInputLayout) views.ViewBindings.findChildViewById(2131362265, view) != null) {
														if ((TextInputLayout) views.ViewBindings.findChildViewById(2131362266, view) != null) {
															if ((TextInputLayout) views.ViewBindings.findChildViewById(2131362267, view) != null) {
																if ((TextInputLayout) views.ViewBindings.findChildViewById(2131362268, view) != null) {
																	if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362802, view) != null) {
																		// The root is cast to ConstraintLayout, so the
																		// layout's root element must be one.
																		return new AlarmAddBinding((ConstraintLayout) view, stationDropdown, toolbar);
																	}
																	missingId = 2131362802;
																} else {
																	missingId = 2131362268;
																}
															} else {
																missingId = 2131362267;
															}
														} else {
															missingId = 2131362266;
														}
													} else {
														missingId = 2131362265;
													}
												} else {
													missingId = 2131362264;
												}
											} else {
												missingId = 2131362263;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// This line is reached only when some required lookup returned null.
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(((AlarmAddBinding) binding.getValue()).root);
		// The dropdown's choices are three fixed strings; nothing here loads them from elsewhere.
		String[] items = {"B12-Mudanya-Meydan", "B12-Mudanya-Meydan", "B12-Mudanya-Meydan"};
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, items);
		((AlarmAddBinding) binding.getValue()).input.setAdapter(adapter);
		((AppCompatImageButton) ((AlarmAddBinding) binding.getValue()).lock.backButton).setOnClickListener(new ClickDispatcher(2, this));
	}
}
