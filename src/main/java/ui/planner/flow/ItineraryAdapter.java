/*
 * Shows a list of trip itineraries as cards. Each card gets start and end times, a total price
 * summed from its legs, a duration in minutes, an optional header and a horizontal list of legs
 * drawn by LegAdapter. Tapping a card passes the itinerary to a MenuClickListener built with this
 * adapter. The list is kept as the reference passed in, and its size and items are read again at
 * each bind and count.
 */
package ui.planner.flow;
import bindings.BindingUtils;

import views.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.MenuClickListener;
import com.brinelio.burulas.data.network.model.planner.response.Itinerary;
import com.brinelio.burulas.data.network.model.planner.response.Leg;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import app.ui.binding.ItineraryItemBinding;
import layout.LayoutInflaterHelper;
import app.transcode.CoroutineBuilders;
import views.ViewUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ItineraryAdapter extends RecyclerView.Adapter {

    public final List<Itinerary> itineraries;
    /**
     * Filled from the constructor's TripPlannerActivity, so that activity must implement
     * ItineraryClickListener for the assignment to compile.
     */
    public final ItineraryClickListener clickListener;

    public ItineraryAdapter(List plan, TripPlannerActivity clickListener) {
        this.itineraries = plan;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, 2131558592, parent, false);

        // id always holds the id of the last child looked up, so when a lookup returns null the
        // exception below names exactly that missing view.
        int id;

        id = 2131361993;

        // Every child in this chain must exist for a holder to be built; the divider, both icons,
        // the content layout and the price icon are only checked, while the binding keeps the
        // root, five text views and the legs list.
        MaterialDivider dividerView = (MaterialDivider) BindingUtils.findChild(2131361993, view);

        if (dividerView != null) {
            id = 2131362017;

            AppCompatImageView firstIconView = (AppCompatImageView) BindingUtils.findChild(2131362017, view);

            if (firstIconView != null) {
                id = 2131362042;

                AppCompatImageView secondIconView = (AppCompatImageView) BindingUtils.findChild(2131362042, view);

                if (secondIconView != null) {
                    id = 2131362080;

                    ConstraintLayout contentLayout = (ConstraintLayout) BindingUtils.findChild(2131362080, view);

                    if (contentLayout != null) {
                        id = 2131362114;

                        MaterialTextView endTimeView = (MaterialTextView) BindingUtils.findChild(2131362114, view);

                        if (endTimeView != null) {
                            id = 2131362567;

                            MaterialTextView priceView = (MaterialTextView) BindingUtils.findChild(2131362567, view);

                            if (priceView != null) {
                                id = 2131362568;

                                AppCompatImageView priceIconView = (AppCompatImageView) BindingUtils.findChild(2131362568, view);

                                if (priceIconView != null) {
                                    id = 2131362569;

                                    MaterialTextView durationView = (MaterialTextView) BindingUtils.findChild(2131362569, view);

                                    if (durationView != null) {
                                        id = 2131362629;

                                        MaterialTextView routeTypeHeaderView = (MaterialTextView) BindingUtils.findChild(2131362629, view);

                                        if (routeTypeHeaderView != null) {
                                            id = 2131362718;

                                            MaterialTextView startTimeView = (MaterialTextView) BindingUtils.findChild(2131362718, view);

                                            if (startTimeView != null) {
                                                id = 2131362729;

                                                RecyclerView legsView = (RecyclerView) BindingUtils.findChild(2131362729, view);

                                                if (legsView != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;

                                                    ItineraryItemBinding binding = new ItineraryItemBinding(rootLayout,
                                                            endTimeView, priceView, durationView, routeTypeHeaderView, startTimeView, legsView);

                                                    ItineraryAdapter.ItineraryViewHolder viewHolder = new ItineraryAdapter.ItineraryViewHolder(
                                                            binding);

                                                    return viewHolder;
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

        // Reached only when some lookup failed; getResourceName turns the id into its resource
        // name for the message.
        String message = "Missing required view with ID: "
                .concat(view.getResources().getResourceName(id));

        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItineraryAdapter.ItineraryViewHolder viewHolder = (ItineraryAdapter.ItineraryViewHolder) holder;

        ItineraryItemBinding binding = viewHolder.binding;

        final Itinerary itinerary = itineraries.get(position);

        // The header is shown only when there is more than one itinerary and leastText is
        // non-empty. Making it visible again matters because holders are reused and may come back
        // hidden from an earlier bind.
        if (itineraries.size() > 1) {
            if ((itinerary.getLeastText() == null || itinerary.getLeastText().length() == 0)) {
                MaterialTextView routeTypeHeader = binding.routeTypeHeader;
                ViewUtils.hide(routeTypeHeader);
            } else {
                binding.routeTypeHeader.setText(itinerary.getLeastText());
                binding.routeTypeHeader.setVisibility(View.VISIBLE);
            }
        } else {
            MaterialTextView routeTypeHeader = binding.routeTypeHeader;
            ViewUtils.hide(routeTypeHeader);
        }

        // Prices are added as BigDecimal built from each double's canonical text, so 0.1 and 0.2
        // give 0.3 rather than 0.30000000000000004; legs of 2.5 and 3.75 give "6.25", and no legs
        // gives "0.0".
        BigDecimal total = BigDecimal.ZERO;

        for (Leg leg : itinerary.getLegs()) {
            total = total.add(BigDecimal.valueOf(leg.getPrice()));
        }

        double sum = total.doubleValue();

        // The total is also written onto the itinerary, so the object carries the same figure the
        // card shows.
        itinerary.setTotalPrice(String.valueOf(sum));

        binding.startTime.setText(CoroutineBuilders.formatTime(itinerary.getStartTime()));
        binding.endTime.setText(CoroutineBuilders.formatTime(itinerary.getEndTime()));

        binding.price.setText(String.valueOf(sum));

        TextView durationView = binding.duration;
        StringBuilder builder = new StringBuilder();
        String durationString = itinerary.getDuration();
        // The duration arrives as HH:mm:ss and is shown in whole minutes, as on the detail screen
        SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss", new Locale("tr"));
        SimpleDateFormat outFormat = new SimpleDateFormat("mm", new Locale("tr"));

        Date convertedDate = new Date();
        // -1 marks that no duration was parsed, which sends the formatting below to the
        // minute-field branch.
        long totalMinutes = -1;

        if (durationString != null) {
            try {
                Date parsedDate = inFormat.parse(durationString);
                if (parsedDate != null) {
                    convertedDate = parsedDate;
                    // Both strings are parsed by the same formatter in the same zone, so
                    // subtracting the midnight parse leaves the elapsed time: "01:25:00" gives 85
                    // minutes, and "00:45:30" gives 45 because the division drops seconds.
                    totalMinutes = (parsedDate.getTime() - inFormat.parse("00:00:00").getTime()) / 60000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // From an hour up the full count is shown, so 85 minutes reads "85"; below an hour the
        // two-digit minute field is used, so "00:07:00" reads "07". With nothing parsed,
        // convertedDate is still the current time and its minute field is shown.
        String outDuration = totalMinutes >= 60 ? String.valueOf(totalMinutes) : outFormat.format(convertedDate);

        // The resource string follows the number directly, with no space between them.
        durationView.setText(builder.append(outDuration).append(binding.root.getContext().getString(2131951963)).toString());

        RecyclerView legsView = binding.legs;
        // Legs scroll horizontally, and a new LegAdapter is attached on every bind so a reused
        // holder shows this itinerary's legs and not those of its earlier position.
        legsView.setLayoutManager(new LinearLayoutManager(legsView.getContext(), 0, false));
        List<Leg> legList = this.itineraries.get(position).getLegs();

        legsView.setAdapter(new LegAdapter(legList));
        holder.itemView.setOnClickListener(new MenuClickListener(this, 5, itinerary));
    }

    @Override
    public final int getItemCount() {
        return this.itineraries.size();
    }

    /**
     * Keeps the card's binding so each bind reaches its views without looking them up again.
     */
    public static final class ItineraryViewHolder extends RecyclerView.ViewHolder {

        public final ItineraryItemBinding binding;

        public ItineraryViewHolder(ItineraryItemBinding binding) {

            super(binding.root);

            this.binding = binding;
        }
    }
}
