/*
 * Builds a list screen whose RecyclerView starts with an ArrivalAdapter over an empty list. It
 * also wires a close button and the toolbar's back button. As in the other screens, the layout is
 * inflated lazily on the first binding read in onCreate, and inflation fails with the name of the
 * first missing required view. Of the views checked, only the close button, the toolbar and the
 * list are kept in the CloseListBinding.
 */
package com.brinelio.burulas.ui.alarms;

import views.ViewBindings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.arrivals.ArrivalAdapter;
import app.ui.binding.CloseListBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickListener;
import app.helpers.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AlarmsActivity extends BaseActivity {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * The lazy inflates once, on first read. The three later reads in onCreate all reach the same
	 * binding that was set as the content view.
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
			// missingId is preset only for the first three lookups. Each later check sets it in
			// its else branch, so the reported id is the first view found missing either way.
			View view = AlarmsActivity.this.getLayoutInflater().inflate(2131558432, null, false);
			int missingId = 2131361840;
			if ((AppCompatImageButton) views.ViewBindings.findChildViewById(2131361840, view) != null) {
				missingId = 2131361931;
				// The first button is only checked for presence. This second one is the close
				// button kept in the binding.
				AppCompatImageButton closeButton = (AppCompatImageButton) views.ViewBindings.findChildViewById(2131361931, view);
				if (closeButton != null) {
					missingId = 2131362251;
					View toolbarView = views.ViewBindings.findChildViewById(2131362251, view);
					if (toolbarView != null) {
						// The toolbar is an included layout, so it gets its own ToolbarBinding.
						ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
						if ((LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362312, view) != null) {
							if ((ConstraintLayout) views.ViewBindings.findChildViewById(2131362328, view) != null) {
								// The list is kept and later given its adapter; a missing list
								// reports 2131362371.
								RecyclerView list = (RecyclerView) views.ViewBindings.findChildViewById(2131362371, view);
								if (list != null) {
									if ((TabLayout) views.ViewBindings.findChildViewById(2131362746, view) != null) {
										if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362772, view) != null) {
											if ((MaterialTextView) views.ViewBindings.findChildViewById(2131362775, view) != null) {
												// The root must be a ConstraintLayout, or this cast
												// fails.
												return new CloseListBinding((ConstraintLayout) view, closeButton, toolbar, list);
											}
											missingId = 2131362775;
										} else {
											missingId = 2131362772;
										}
									} else {
										missingId = 2131362746;
									}
								} else {
									missingId = 2131362371;
								}
							} else {
								missingId = 2131362328;
							}
						} else {
							missingId = 2131362312;
						}
					}
				}
			}
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView comes first so that the views receiving the adapter and listeners are the
		// ones on screen.
		setContentView(((CloseListBinding) binding.getValue()).root);
		((CloseListBinding) binding.getValue()).list.setAdapter(new ArrivalAdapter(new ArrayList<>()));
		((CloseListBinding) binding.getValue()).closeButton.setOnClickListener(new ViewClickListener(2, this));
		((AppCompatImageButton) ((CloseListBinding) binding.getValue()).toolbar.backButton).setOnClickListener(new ClickDispatcher2(2, this));
	}
}
