/*
 * Shows a bottom sheet with two rows of filter buttons, one for ordering and one for modes, each
 * driven by a FilterAdapter built from the same FilteredData. onCreateView inflates the layout,
 * checks that each required child exists and keeps a binding to the icon, the action button and
 * both lists. onViewCreated then fills the lists and attaches click handlers. Clicks on the
 * ordering list reach the SheetCallback's onPlanClicked, and toggles on the mode list reach
 * onPlanToggled.
 */
package app.planner.ui;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.addcard.ActionClickListener;
import app.addcard.DialogActionClickListener;
import app.ui.binding.ImageListBinding;

import com.brinelio.burulas.data.network.model.planner.FilteredData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import views.ViewLookup;

import kotlin.Pair;

public final class FilterPlanSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Dereferenced inside the adapters' click callbacks, so it must be set before the user taps a
     * button.
     */
    public SheetCallback listener;
    /**
     * Non-null only while the view exists; onViewCreated checks it before each use.
     */
    public ImageListBinding binding;
    /**
     * Passed to both adapters, whose constructor reads its mode straight away, so it must be set
     * before onViewCreated runs.
     */
    public FilteredData filteredData;

    /**
     * onPlanClicked receives positions from the order list, and onPlanToggled receives positions
     * from the mode list along with a selected flag, both through the adapter callbacks below.
     */
    public interface SheetCallback {
        void onPlanClicked(int position);
        void onPlanToggled(int position, boolean selected);
        void onConfirmClicked();
        void onClearClicked();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without attaching, because the fragment attaches the returned root itself.
        View view = inflater.inflate(2131558547, container, false);
        // Tracks the view id reported when a required child is missing
        int missingId = 2131361966;
        // Each lookup is nested inside the previous one's success, and missingId is advanced just
        // before it. So when a check fails, missingId names exactly that child: if the mode list
        // is absent, the exception reports the id set just before its lookup.
        AppCompatImageView iconView = (AppCompatImageView) ViewLookup.findChildView(2131361966, view);
        if (iconView != null) {
            missingId = 2131361945;
            MaterialButton actionButton = (MaterialButton) ViewLookup.findChildView(2131361945, view);
            if (actionButton != null) {
                missingId = 2131362030;
                // This child and the text views below are only checked for presence; they are not
                // kept in the binding.
                if ((LinearLayoutCompat) ViewLookup.findChildView(2131362030, view) != null) {
                    missingId = 2131362069;
                    if ((MaterialTextView) ViewLookup.findChildView(2131362069, view) != null) {
                        missingId = 2131362363;
                        if ((AppCompatImageView) ViewLookup.findChildView(2131362363, view) != null) {
                            missingId = 2131362386;
                            RecyclerView orderList = (RecyclerView) ViewLookup.findChildView(2131362386, view);
                            if (orderList != null) {
                                missingId = 2131362387;
                                RecyclerView modeList = (RecyclerView) ViewLookup.findChildView(2131362387, view);
                                if (modeList != null) {
                                    missingId = 2131362570;
                                    if ((MaterialTextView) ViewLookup.findChildView(2131362570, view) != null) {
                                        missingId = 2131362571;
                                        if ((MaterialTextView) ViewLookup.findChildView(2131362571, view) != null) {
                                            missingId = 2131362872;
                                            if ((MaterialTextView) ViewLookup.findChildView(2131362872, view) != null) {
                                                // Reached only when all ten children exist. The root
                                                // is cast, so the layout's top element must be a
                                                // ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new ImageListBinding(root, iconView, actionButton,
                                                        orderList, modeList);
                                                Intrinsics.checkNotNullExpressionValue(root, "_binding!!.root");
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is destroyed, so any code running after this
        // sees a null binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Three label and icon pairs for the ordering buttons, in position order. The adapter's
        // selectedIndex of 0, 1 or 2 highlights one of them.
        ArrayList item = CollectionsKt.arrayListOf(new Pair[]{
                new Pair(
                        getString(2131951893),
                        2131231186
                ),
                new Pair(
                        getString(2131951895),
                        2131231094
                ),
                new Pair(
                        getString(2131951894),
                        2131231093
                )
        });

        // Three pairs for the mode buttons. Positions 0, 1 and 2 line up with the TRANSIT, TRAM
        // and SUBWAY tokens that the adapter parses.
        ArrayList item2 = CollectionsKt.arrayListOf(new Pair[]{
                new Pair(
                        getString(2131951696),
                        2131231034
                ),
                new Pair(
                        getString(2131952237),
                        2131231168
                ),
                new Pair(
                        getString(2131951962),
                        2131231110
                )
        });

        if(binding != null && binding.orderList != null) {
            // plannerType 1 gives single-choice styling. Only onItemClicked is forwarded, so the
            // toggle callback does nothing for this list.
            binding.orderList.setAdapter(new FilterAdapter(filteredData, item, 1, new FilterAdapter.FilterListener() {
                        @Override
                        public void onItemClicked(int position) {
                            listener.onPlanClicked(position);
                        }

                        @Override
                        public void onCheckedChanged(int position, boolean selected) {

                        }
                    }
            ));
        }

        if(binding != null && binding.modeList != null) {
            // plannerType 2 gives multi-choice styling from the mode tokens. Only onCheckedChanged
            // is forwarded, as onPlanToggled.
            binding.modeList.setAdapter(new FilterAdapter(filteredData, item2, 2, new FilterAdapter.FilterListener() {
                        @Override
                        public void onItemClicked(int position) {
                        }

                        @Override
                        public void onCheckedChanged(int position, boolean selected) {
                            listener.onPlanToggled(position, selected);
                        }
                    }
            ));
        }

        if(binding != null && binding.iconView != null) {
            binding.iconView.setOnClickListener(new ActionClickListener(14, this));
        }

        if(binding != null && binding.actionButton != null) {
            binding.actionButton.setOnClickListener(new DialogActionClickListener(16, this));
        }
    }

}
