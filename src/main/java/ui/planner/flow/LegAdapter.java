/*
 * Draws the legs of one itinerary as a row of steps, picking one of three layouts by each leg's
 * mode. getItemViewType maps the mode to a view type, and onCreateViewHolder inflates and checks
 * the matching layout and wraps it in its own holder class. onBindViewHolder then fills it: bus
 * and other vehicle legs show their route text, and walking legs show a duration in minutes. The
 * last leg hides a trailing view so the row ends without it.
 */
package ui.planner.flow;
import bindings.BindingUtils;

import views.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.planner.response.Leg;
import com.google.android.material.textview.MaterialTextView;
import app.ui.binding.LegDurationBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ProfileBinding;
import layout.LayoutInflaterHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LegAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position at bind time and not copied, so the caller's list is what the adapter
     * shows.
     */
    public final List<Leg> legs;

    public LegAdapter(List<Leg> steps) {
        this.legs = steps;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // As in the itinerary adapter, id tracks the last child looked up, so a failed lookup
        // reports the name of the view that was missing.
        int id;

        switch (viewType) {
            // View type 1, a bus leg: the layout needs an icon, a content layout, a connector and
            // a title before a holder is made.
            case 1: {

                View view = LayoutInflaterHelper.inflate(parent, 2131558572, parent, false);

                id = 2131361880;
                AppCompatImageView iconView = (AppCompatImageView) BindingUtils.findChild(2131361880, view);

                if (iconView != null) {
                    id = 2131362028;
                    ConstraintLayout contentLayout = (ConstraintLayout) BindingUtils.findChild(2131362028, view);

                    if (contentLayout != null) {
                        id = 2131362517;
                        AppCompatImageView connectorView = (AppCompatImageView) BindingUtils.findChild(2131362517, view);

                        if (connectorView != null) {
                            id = 2131362622;
                            MaterialTextView titleView = (MaterialTextView) BindingUtils.findChild(2131362622, view);

                            if (titleView != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;

                                ListItemBinding binding = new ListItemBinding(rootLayout, iconView, contentLayout, connectorView, titleView, 2);
                                LegAdapter.LegHeaderViewHolder viewHolder = new LegAdapter.LegHeaderViewHolder(binding);
                                return viewHolder;
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id));

                throw new NullPointerException(message);
            }
            // View type 2, any other vehicle mode: the vehicle icon must be present for the holder
            // to be built, although the binding does not receive it.
            case 2: {
                View view = LayoutInflaterHelper.inflate(parent, 2131558573, parent, false);

                id = 2131362028;
                ConstraintLayout contentLayout = (ConstraintLayout) BindingUtils.findChild(2131362028, view);

                if (contentLayout != null) {
                    id = 2131362517;
                    AppCompatImageView connectorView = (AppCompatImageView) BindingUtils.findChild(2131362517, view);

                    if (connectorView != null) {
                        id = 2131362622;
                        MaterialTextView titleView = (MaterialTextView) BindingUtils.findChild(2131362622, view);

                        if (titleView != null) {
                            id = 2131362888;
                            AppCompatImageView vehicleIconView = (AppCompatImageView) BindingUtils.findChild(2131362888, view);

                            if (vehicleIconView != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;

                                ProfileBinding binding = new ProfileBinding(connectorView, rootLayout, contentLayout, titleView);
                                LegAdapter.LegRouteViewHolder viewHolder = new LegAdapter.LegRouteViewHolder(binding);
                                return viewHolder;
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id));

                throw new NullPointerException(message);
            }
            // getItemViewType only returns 0, 1 or 2, so this branch serves walking legs, with a
            // walk icon and a duration text.
            default: {
                View view = LayoutInflaterHelper.inflate(parent, 2131558574, parent, false);

                id = 2131362028;
                ConstraintLayout contentLayout = (ConstraintLayout) BindingUtils.findChild(2131362028, view);

                if (contentLayout != null) {
                    id = 2131362517;
                    AppCompatImageView connectorView = (AppCompatImageView) BindingUtils.findChild(2131362517, view);

                    if (connectorView != null) {
                        id = 2131362728;
                        AppCompatImageView walkIconView = (AppCompatImageView) BindingUtils.findChild(2131362728, view);

                        if (walkIconView != null) {
                            id = 2131362935;
                            MaterialTextView durationView = (MaterialTextView) BindingUtils.findChild(2131362935, view);

                            if (durationView != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;

                                LegDurationBinding binding = new LegDurationBinding(connectorView, walkIconView, rootLayout, contentLayout, durationView);
                                LegAdapter.LegDurationViewHolder viewHolder = new LegAdapter.LegDurationViewHolder(binding);
                                return viewHolder;
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id));

                throw new NullPointerException(message);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean lastStep = false;
        // The holder is chosen by its view type, and each instanceof check leaves a holder of
        // another class unbound instead of failing a cast.
        switch (holder.getItemViewType()) {
            case 1: {
                if (holder instanceof LegAdapter.LegHeaderViewHolder) {

                    ListItemBinding binding = ((LegAdapter.LegHeaderViewHolder) holder).binding;
                    binding.title.setText(legs.get(position).getRoute());
                    // A leg is last when position + 1 equals the count: with three legs, only
                    // position 2.
                    if (this.legs.size() == position + 1) {
                        lastStep = true;
                    }

                    if (lastStep) {
                        // Hiding the footer ends the bus row at the last leg.
                        AppCompatImageView footer = (AppCompatImageView) binding.footer;
                        footer.setVisibility(View.GONE);
                    }

                }
                break;
            }
            case 2:

                if (holder instanceof LegAdapter.LegRouteViewHolder) {

                    ProfileBinding binding = ((LegAdapter.LegRouteViewHolder) holder).binding;
                    binding.caption.setText(legs.get(position).getRoute());
                    if (this.legs.size() == position + 1) {
                        lastStep = true;
                    }

                    if (lastStep) {
                        // For this layout the last leg hides the binding's image view instead.
                        binding.image.setVisibility(View.GONE);
                    }
                }

                break;
            default:
                if (holder instanceof LegAdapter.LegDurationViewHolder) {

                    LegDurationBinding binding = ((LegAdapter.LegDurationViewHolder) holder).binding;

                    TextView durationView = binding.durationText;
                    StringBuilder builder = new StringBuilder();
                    String durationString = legs.get(position).getDuration();
                    // The "m" pattern prints the minute field without padding, so "00:07:30" shows
                    // "7" before a space and the resource string.
                    SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss", new Locale("tr"));
                    SimpleDateFormat outFormat = new SimpleDateFormat("m", new Locale("tr"));

                    // If the duration is null or does not parse, the current time is formatted
                    // instead.
                    Date convertedDate = new Date();

                    if (durationString != null) {

                        try {
                            Date parsedDate = inFormat.parse(durationString);
                            if (parsedDate != null) {
                                convertedDate = parsedDate;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                    String outDuration = outFormat.format(convertedDate);

                    String text = builder.append(outDuration).append(' ')
                            .append(binding.getRootLayout().getContext().getString(2131951963))
                            .toString();
                    durationView.setText(text);

                    if (this.legs.size() == position + 1) {
                        // The last walking leg hides its divider, so the row ends the same way as
                        // with the other two layouts.
                        binding.divider.setVisibility(8);
                    }
                }
        }
    }

    // 0 = walking, 1 = bus, 2 = any other mode
    @Override
    public final int getItemViewType(int position) {
        // A null mode matches neither name and falls through to 2.
        String mode = this.legs.get(position).getMode();

        return "WALK".equals(mode) ? 0 :

                ("BUS".equals(mode) ? 1 : 2);

    }

    @Override
    public final int getItemCount() {
        return this.legs.size();
    }

    /**
     * Holder for bus legs; keeps the binding so bind can set the title and hide the footer.
     */
    public static final class LegHeaderViewHolder extends RecyclerView.ViewHolder {

        public final ListItemBinding binding;

        public LegHeaderViewHolder(ListItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    /**
     * Holder for other vehicle legs; bind writes the route into its caption.
     */
    public static final class LegRouteViewHolder extends RecyclerView.ViewHolder {

        public final ProfileBinding binding;

        public LegRouteViewHolder(ProfileBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for walking legs; bind fills its duration text and may hide its divider.
     */
    public static final class LegDurationViewHolder extends RecyclerView.ViewHolder {

        public final LegDurationBinding binding;

        public LegDurationViewHolder(LegDurationBinding binding) {

            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
