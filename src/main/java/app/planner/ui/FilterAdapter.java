/*
 * Feeds a RecyclerView of filter buttons, each labelled and given an icon from a (text, drawable
 * resource) pair, and styles each one as selected or unselected. The constructor reads the
 * FilteredData once. Its comma-separated mode string becomes a list of button positions, and its
 * order value becomes a single selected position. onCreateViewHolder captures the parent's
 * Context, which onBindViewHolder and both style methods then use. Binding picks a rule by
 * plannerType: type 1 highlights only the position equal to selectedIndex, and any other type
 * highlights every position in transitTypes.
 */
package app.planner.ui;

import views.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqClickListener;
import app.ui.binding.FilterItemBinding;

import com.brinelio.burulas.data.network.model.planner.FilteredData;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import r.ContextCompat;

import views.ViewLookup;

import kotlin.Pair;

import ui.filter.ItemClickListener;

public final class FilterAdapter extends RecyclerView.Adapter {
    /**
     * A value of 1 gives single-choice styling by selectedIndex in onBindViewHolder; every other
     * value uses membership in transitTypes.
     */
    public final int plannerType;
    public final FilterListener listener;
    public final FilteredData filteredData;
    /**
     * The order value minus one, so an order of 2 selects position 1. A value outside the list's
     * range leaves no button highlighted in type 1.
     */
    public int selectedIndex;
    /**
     * Each pair is a button label and the drawable resource id for its icon. The list size is the
     * item count.
     */
    public final ArrayList<Pair<String, Integer>> items;
    /**
     * Positions highlighted when plannerType is not 1, in the order the tokens appear. A repeated
     * token adds a repeated entry, which contains() tolerates.
     */
    public ArrayList<Integer> transitTypes;
    /**
     * Null until the first holder is created, so binding and styling rely on RecyclerView creating
     * a holder before it binds one.
     */
    public Context context;

    public FilterAdapter(
            FilteredData filteredData,
            ArrayList<Pair<String, Integer>> items,
            int plannerType,
            FilterListener listener
    ) {
        this.filteredData = filteredData;
        this.items = items;
        this.plannerType = plannerType;
        this.listener = listener;
        this.transitTypes = new ArrayList<>();

        // Map the comma-separated modes to their button positions
        String mode = filteredData.getMode();
        Intrinsics.checkNotNullParameter(mode, "<this>");
        String[] delimiters = new String[]{","};
        // Kotlin's split returns at least one element, even for an empty string, so the loop body
        // and its selectedIndex assignment run at least once. For example, "TRANSIT,SUBWAY" yields
        // transitTypes [0, 2].
        List split = (List<String>) StringsKt.split(mode, delimiters, false, 0);
        for (Object obj : split) {
            // The same value is assigned on every pass, whatever the token is.
            selectedIndex = filteredData.isOrderBy() - 1;
            String transitType = (String) obj;
            // Matching is exact and case-sensitive, so tokens other than these three add nothing.
            // That includes a token with surrounding spaces, such as " TRAM".
            if (Intrinsics.areEqual(transitType, "TRANSIT")) {
                this.transitTypes.add(0);
            } else if (Intrinsics.areEqual(transitType, "TRAM")) {
                this.transitTypes.add(1);
            } else if (Intrinsics.areEqual(transitType, "SUBWAY")) {
                this.transitTypes.add(2);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context ctx = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "parent.context");
        this.context = ctx;
        LayoutInflater from = LayoutInflater.from(ctx);

        // The inflated root is cast to ConstraintLayout below, so the layout's top element must be
        // one.
        View view = from.inflate(2131558593, parent, false);
        MaterialButton button = (MaterialButton) ViewLookup.findChildView(2131361964, view);
        // A layout without the button child fails at once with the child's resource name, instead
        // of failing later during binding.
        if (button == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131361964));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        return new PlanViewHolder(new FilterItemBinding(layout, button));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // The cast holds because onCreateViewHolder only produces PlanViewHolder. The label and
        // icon come from the pair at this position, and getDrawable uses the context captured at
        // creation.
        PlanViewHolder holder = (PlanViewHolder) baseHolder;
        ((MaterialButton) holder.binding.button).setText(items.get(position).getFirst());
        ((MaterialButton) holder.binding.button).setIcon(AppCompatResources.getDrawable(
                context, items.get(position).getSecond()));

        // Both branches always apply one of the two styles, so a recycled holder never keeps the
        // look of the row it showed before.
        if (plannerType == 1) {
            if (selectedIndex == position) {
                applySelectedStyle(holder.binding);
            } else {
                applyUnselectedStyle(holder.binding);
            }
            ((MaterialButton) holder.binding.button).setOnClickListener(new FaqClickListener(this, position, 2));
        } else {
            // position is boxed to Integer, so contains() compares by value. With [0, 2],
            // positions 0 and 2 are highlighted and position 1 is not.
            if (transitTypes.contains(position)) {
                applySelectedStyle(holder.binding);
            } else {
                applyUnselectedStyle(holder.binding);
            }
            ((MaterialButton) holder.binding.button).setOnClickListener(new ItemClickListener(this, position, 2));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Both style methods set the same four properties: background tint, text colour, stroke colour
     * and icon tint. Switching style on a reused button therefore replaces each of them. Both need
     * context to be set.
     */
    public final void applySelectedStyle(final FilterItemBinding binding) {
        ((MaterialButton) binding.button).setBackgroundTintList(
                ContextCompat.c(
                        context,
                        2131099788
                )
        );

        ((MaterialButton) binding.button).setTextColor(
                ContextCompat.b(
                        context,
                        2131100381
                )
        );

        ((MaterialButton) binding.button).setStrokeColor(
                ContextCompat.c(
                        context,
                        2131100377
                )
        );

        ((MaterialButton) binding.button).setIconTint(
                ContextCompat.c(
                        context,
                        2131100381
                )
        );
    }

    /**
     * The colour resource used here as the background tint is the one the selected style uses for
     * text and icon.
     */
    public final void applyUnselectedStyle(final FilterItemBinding binding) {
        ((MaterialButton) binding.button).setBackgroundTintList(
                ContextCompat.c(
                        context,
                        2131100381
                )
        );

        ((MaterialButton) binding.button).setTextColor(
                ContextCompat.b(
                        context,
                        2131100331
                )
        );

        ((MaterialButton) binding.button).setStrokeColor(
                ContextCompat.c(
                        context,
                        2131099769
                )
        );

        ((MaterialButton) binding.button).setIconTint(
                ContextCompat.c(
                        context,
                        2131100331
                )
        );
    }

    /**
     * Implementers need only onItemClicked and onCheckedChanged. Overriding a default method
     * instead of these bypasses its forwarding.
     */
    public interface FilterListener {
        void onItemClicked(int position);
        void onCheckedChanged(int position, boolean isChecked);

        /** The row clicks' name for {@link #onItemClicked}. */
        default void onItemSelected(int position) {
            onItemClicked(position);
        }

        /** The toggle clicks' name for {@link #onCheckedChanged}. */
        default void onTypeToggled(int position, boolean isChecked) {
            onCheckedChanged(position, isChecked);
        }
    }

    /** notifyDataSetChanged under the name the click grab-bag uses. */
    public final void e() {
        notifyDataSetChanged();
    }

    /** notifyItemChanged under the name the click grab-bag uses. */
    public final void f(int position) {
        notifyItemChanged(position);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the button without a view lookup. The
     * binding's root is the item view handed to RecyclerView.
     */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final FilterItemBinding binding;

        public PlanViewHolder(final FilterItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
