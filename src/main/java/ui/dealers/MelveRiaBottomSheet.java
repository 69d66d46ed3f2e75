/*
 * Shows the dealer types in a bottom sheet dialog and lets the user toggle each one. onCreateView
 * inflates the layout and builds the binding from the required child views, throwing if any of
 * them is missing. onViewCreated then sets up a RecyclerView adapter over dealerTypes and the
 * close button handler. A DealerTypeListenerImpl writes each toggle back into those same model
 * objects. dealerTypes must be set before the view is created for any rows to show.
 */
package ui.dealers;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import app.ui.binding.MelveRiaBottomSheetBinding;
import app.ui.clicks.ViewClickHandler;
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;


import java.util.ArrayList;
import java.util.Collection;

public final class MelveRiaBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView and cleared in onDestroy; onViewCreated requires it to be non-null.
     */
    public MelveRiaBottomSheetBinding binding;

    public androidx.biometric.k bottomSheetCallback;

    /**
     * Not assigned in this class; the adapter and the listener both work on this same list, so
     * toggles change these objects in place.
     */
    public ArrayList<MelveRiaTypeModel> dealerTypes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates without a parent, using the fragment's own inflater rather than the inflater
        // parameter.
        View view = layoutInflater.inflate(R.layout.bottomsheet_melveria, null, false);

        int id;
        // Each lookup runs only if the one before it found its view, and id records the first view
        // that is missing; for example, a layout without R.id.title leaves id set to R.id.title,
        // and the code after the chain throws using that name.
        MaterialTextView content = (MaterialTextView) views.ViewBindings.findChildViewById(R.id.content, view);
        if (content == null) {
            id = R.id.content;
        } else {
            MaterialTextView title = (MaterialTextView) views.ViewBindings.findChildViewById(R.id.title, view);
            if (title == null) {
                id = R.id.title;
            } else {
                MaterialTextView titleSecondary = (MaterialTextView) views.ViewBindings.findChildViewById(R.id.title_secondary, view);
                if (titleSecondary == null) {
                    id = R.id.title_secondary;
                } else {
                    RecyclerView recyclerView = (RecyclerView) views.ViewBindings.findChildViewById(R.id.recyclerView, view);
                    if (recyclerView == null) {
                        id = R.id.recyclerView;
                    } else {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        binding = new MelveRiaBottomSheetBinding(rootView, content, title, titleSecondary, recyclerView);
                        // The switch on the constant DEFAULT_VALUE always takes the default
                        // branch, which returns the root view.
                        switch (DEFAULT_VALUE) {
                            default:
                                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                                return rootView;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        MelveRiaBottomSheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        Collection dealerTypes = this.dealerTypes;
        // A null or empty list leaves the RecyclerView with no layout manager or adapter, so no
        // rows are shown.
        boolean condition = dealerTypes != null && !dealerTypes.isEmpty();

        if (condition) {
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            ArrayList<MelveRiaTypeModel> dealerTypeList = this.dealerTypes;
            Intrinsics.checkNotNull(dealerTypeList);
            DealerTypeListenerImpl listener = new DealerTypeListenerImpl(this);
            MelveRiaTypeAdapter adapter = new MelveRiaTypeAdapter(dealerTypeList, listener);

            RecyclerView dealerTypesRecyclerview = (RecyclerView) binding.recyclerView;
            dealerTypesRecyclerview.setAdapter(adapter);
        }

        MelveRiaBottomSheetBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);

        // Installs a ViewClickHandler built with this fragment as the close button's click
        // listener.
        ViewClickHandler handler = new ViewClickHandler(7, this);
        binding2.closeButton.setOnClickListener(handler);
    }
}
