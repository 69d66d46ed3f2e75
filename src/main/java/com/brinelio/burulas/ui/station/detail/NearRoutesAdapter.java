/*
 * Turns a flat list of nearby-route arrival results into RecyclerView rows, where each row shows
 * one route number with up to two upcoming arrival times. getItemCount does the grouping: every
 * call rebuilds a map from row position to a list of one or two results and stores it in
 * groupedRoutes. onBindViewHolder then reads that map by position, so binding relies on a count
 * having been taken first. onCreateViewHolder inflates the row layout and checks that each
 * required child exists before wrapping it in a view holder. A row whose group is missing or empty
 * is hidden rather than bound.
 */
package com.brinelio.burulas.ui.station.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.i_2;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import views.ViewBindings;
import views.ViewUtils;
import types.RouteDirection;
import app.support.TypefaceSpan;
import app.support.Values;
import app.ui.binding.NearRouteItemBinding;
import app.ui.clicks.ActionClickListener;
import app.util.Extensions;

import pelriren.masterpass.R;

import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult;
import com.google.android.material.textview.MaterialTextView;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NearRoutesAdapter extends RecyclerView.Adapter<NearRoutesAdapter.RouteViewHolder> {

    public interface RouteClickListener {
    }

    /**
     * Maps row position to group: keys run 0, 1, 2 in insertion order, each list holds one or two
     * results with the same route number, and the whole map is replaced on every getItemCount
     * call.
     */
    public ArrayMap<Integer, ArrayList<SmartStationInfoResult>> groupedRoutes;
    /**
     * Holds the caller's list by reference; getItemCount copies its items afresh on each call, so
     * later changes to the caller's list show up on the next count.
     */
    public final List<SmartStationInfoResult> nearRoutes;
    public final RouteClickListener listener;

    public NearRoutesAdapter(List<SmartStationInfoResult> nearRoutes, i_2 listener) {
        this.nearRoutes = nearRoutes;
        this.listener = listener;
        // Starts empty, so a bind that runs before any getItemCount call finds no group and hides
        // the row.
        this.groupedRoutes = new ArrayMap<>();
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        // Null when the position has no group; that case is handled together with an empty group
        // by hiding the row.
        ArrayList<SmartStationInfoResult> info = groupedRoutes.getOrDefault(position, null);
        Context context = holder.binding.getRoot().getContext();
        int green = ContextCompat.getColor(context, 2131100389);
        int red = ContextCompat.getColor(context, 2131099788);
        String minute = context.getString(2131951963);
        if (!(info == null || info.isEmpty())) {
            // The first result of the group supplies the route identity, title and main arrival
            // time; a second result, if present, only supplies the second arrival time.
            SmartStationInfoResult result = info.get(0);
            // A null route id or route number becomes 0 in the model handed to the click listener.
            int routeId = Values.orDefault(0, result.getRouteId());
            String routeCode = String.valueOf(result.getRouteCode());
            String routeTitle = String.valueOf(result.getRouteTitle());
            int routeNo = Values.orDefault(0, result.getRouteNo());

            // Map the direction value onto the matching enum constant
            RouteDirection direction = null;
            String directionValue = result.getDirection();
            // A null direction leaves the model's direction null; a non-null value that matches
            // none of FORWARD, BACKWARD, RING or BOTH falls through to UNKNOWN.
            if (directionValue != null) {
                String value = directionValue.toString();
                direction = RouteDirection.FORWARD;
                // FORWARD and BACKWARD values each map to their own constant here.
                if (Objects.equals(value, RouteDirection.BACKWARD.value)) {
                    direction = RouteDirection.BACKWARD;
                } else if (!Objects.equals(value, direction.value)) {
                    direction = RouteDirection.RING;
                    if (!Objects.equals(value, direction.value)) {
                        direction = RouteDirection.BOTH;
                        if (!Objects.equals(value, direction.value)) {
                            direction = RouteDirection.UNKNOWN;
                        }
                    }
                }
            }

            // Built once per bind and captured by the click listener below, so a tap reports the
            // route shown in this row when it was bound.
            RouteModel routeModel = new RouteModel(routeId, routeCode, routeTitle, routeNo, 0, direction, null);

            // The views get the raw code and title, not the String.valueOf copies used for the
            // model.
            holder.binding.routeCodeText.setText(result.getRouteCode());
            ((MaterialTextView) holder.binding.routeTitleText).setText(result.getRouteTitle());
            holder.binding.container.setOnClickListener(new ActionClickListener(this, 10, routeModel));
            // A null real time becomes an empty string, so the text building below still works,
            // and the colour check further down is skipped.
            String realTimeFirst = result.getRealTime();
            String rawMinute = realTimeFirst == null ? "" : realTimeFirst;

            // INVISIBLE rather than GONE keeps the second-time view's space in the layout when
            // there is only one arrival.
            if (info.size() > 1) {
                holder.binding.secondMinuteText.setVisibility(View.VISIBLE);
                String realTime = info.get(1).getRealTime();
                String secondMinute = Extensions.unformatTime(realTime == null ? "" : realTime);
                holder.binding.secondMinuteText.setText(secondMinute + " " + minute);
            } else {
                holder.binding.secondMinuteText.setVisibility(View.INVISIBLE);
            }

            // When a real time is present, this value must parse as an integer further down, or
            // Integer.parseInt throws and binding fails.
            String unformatedTime = Extensions.unformatTime(rawMinute);

            String newMinute = context.getString(2131951963);
            // Text is the time, one space, then the minute label; the spans below rely on that
            // single space sitting at index unformatedTime.length().
            String timeWithMinute = unformatedTime + " " + newMinute;

            SpannableString spannableString = new SpannableString(timeWithMinute );
            Typeface timeFont = ResourcesCompat.getFont(context, 2131296267);
            Typeface minuteFont = ResourcesCompat.getFont(context, 2131296271);

            // Example: for time "12" the time spans cover indices 0 to 2 and the label spans start
            // at 3, skipping the space at 2, so the space keeps the default font and size. A font
            // that fails to load leaves that part in the default typeface.
            if (timeFont != null) {
                spannableString.setSpan(new TypefaceSpan(timeFont), 0, unformatedTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (minuteFont != null) {
                spannableString.setSpan(new TypefaceSpan(minuteFont), unformatedTime.length() + 1, timeWithMinute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            int cardMinuteTextSize = context.getResources().getDimensionPixelSize(2131165932);
            int cardMinuteTitleTextSize = context.getResources().getDimensionPixelSize(2131165933);
            
            // Pixel sizes from dimension resources; the size spans are applied whether or not the
            // fonts loaded.
            spannableString.setSpan(new AbsoluteSizeSpan(cardMinuteTextSize), 0, unformatedTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(cardMinuteTitleTextSize), unformatedTime.length() + 1, timeWithMinute.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            holder.binding.minuteText.setText(spannableString);

            // The colour is chosen only when a real time was supplied, since an empty string would
            // make parseInt throw.
            if (realTimeFirst != null) {
                int minuteToMinute = Integer.parseInt(unformatedTime);
                // Values below 11 tint the badge and icon red, 11 or more green; for example "10"
                // is red and "11" is green.
                if (minuteToMinute < 11) {
                    holder.binding.minuteBackground.setBackgroundTintList(ColorStateList.valueOf(red));
                    holder.binding.minuteIcon.setImageTintList(ColorStateList.valueOf(red));
                } else {
                    holder.binding.minuteBackground.setBackgroundTintList(ColorStateList.valueOf(green));
                    holder.binding.minuteIcon.setImageTintList(ColorStateList.valueOf(green));
                }
            }

            // The icon is chosen from the result's route id: null, 1 and any value other than 2 or
            // 3 all get the same icon, while 2 and 3 each get their own. Each branch returns,
            // ending the bind once the icon is set.
            Integer stationType = result.getRouteId();

            if (stationType == null) {
                holder.binding.routeIcon.setImageResource(2131231034);
                return;
            }

            if (stationType == 1) {
                holder.binding.routeIcon.setImageResource(2131231034);
                return;
            }

            if (stationType == 2) {
                holder.binding.routeIcon.setImageResource(2131231171);
                return;
            }

            if (stationType == 3) {
                holder.binding.routeIcon.setImageResource(2131231179);
                return;
            }

            holder.binding.routeIcon.setImageResource(2131231034);

        } else {
            // A row with no group has its whole item view hidden instead of being bound.
            ConstraintLayout root = holder.binding.getRoot();
            ViewUtils.hide(root);
        }
    }

    @Override
    public NearRoutesAdapter.RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558565, parent, false);
        // id always holds the child being looked up, so the exception below names the first
        // required child that is missing.
        int id = 2131362027;
        AppCompatImageView imageView = (AppCompatImageView) Extensions.findChildViewById(2131362027, view);
        if (imageView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131362154;
            MaterialTextView textView = (MaterialTextView) Extensions.findChildViewById(2131362154, view);
            if (textView != null) {
                id = R.id.icon;
                AppCompatImageView iconView = (AppCompatImageView) Extensions.findChildViewById(R.id.icon, view);
                if (iconView != null) {
                    id = 2131362606;
                    ConstraintLayout innerLayout = (ConstraintLayout) Extensions.findChildViewById(2131362606, view);
                    if (innerLayout != null) {
                        id = 2131362620;
                        MaterialTextView textView2 = (MaterialTextView) Extensions.findChildViewById(2131362620, view);
                        if (textView2 != null) {
                            id = 2131362623;
                            // This child must exist but is not kept; it is checked only for
                            // presence.
                            if ((ConstraintLayout) Extensions.findChildViewById(2131362623, view) != null) {
                                id = 2131362624;
                                MaterialTextView textView3 = (MaterialTextView) Extensions.findChildViewById(2131362624, view);
                                if (textView3 != null) {
                                    id = 2131362677;
                                    MaterialTextView textView4 = (MaterialTextView) Extensions.findChildViewById(2131362677, view);
                                    if (textView4 != null) {
                                        // The root layout is passed in two argument slots of the
                                        // binding.
                                        NearRouteItemBinding binding = new NearRouteItemBinding(layout, imageView,
                                                layout, textView, iconView, innerLayout, textView2, textView3, textView4);
                                        return new RouteViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // Each call copies the source list and regroups from scratch, and RecyclerView may call
        // this often, so the grouping cost is paid on every call.
        List<SmartStationInfoResult> responses = new ArrayList<>();
        responses.addAll(nearRoutes);
        ArrayMap<Integer, ArrayList<SmartStationInfoResult>> sections = new ArrayMap<>();

        // Group results by route number, at most two per group
        for (SmartStationInfoResult response: responses) {
            if(sections.isEmpty()) {
                sections.put(0, CollectionsKt.arrayListOf(new SmartStationInfoResult[]{response}));
            } else {
                boolean added = false;
                int index = 0;
                for (java.util.Map.Entry<Integer, ArrayList<SmartStationInfoResult>> entry : sections.entrySet()) {
                    if(!entry.getValue().isEmpty()) {
                        // A result joins an existing group only when its route number equals the
                        // group's first one (two nulls count as equal) and that group still has
                        // room, so a group never grows past two.
                        if(Objects.equals(response.getRouteNo(), entry.getValue().get(0).getRouteNo()) && entry.getValue().size() < 2) {
                            entry.getValue().add(response);
                            added = true;
                        }
                    }

                    if(!added) {
                        // A new group is opened only on the last entry, after every group was
                        // tried; its key is the current size, so keys stay equal to positions.
                        // Example: route numbers 5, 5, 5, 7 give {0: [5, 5]} after two results,
                        // then the third 5 finds group 0 full and opens group 1, and 7 matches
                        // neither and opens group 2, for a count of 3.
                        int subIndex = (sections.size() - 1);
                        if(subIndex == index) {
                            // Adding during iteration makes the map one entry longer, but the
                            // entry iterator fixed its end when it was made, so the loop ends
                            // here without visiting the new group.
                            sections.put(sections.size(), CollectionsKt.arrayListOf(new SmartStationInfoResult[]{response}));
                        }
                    }
                    index++;
                }
            }
        }

        // onBindViewHolder reads its groups from this field, so it sees whatever the latest count
        // produced.
        groupedRoutes = sections;
        return sections.size();
    }

    /**
     * Holds the row binding; the item view passed to the base class is the binding's root.
     */
    public static final class RouteViewHolder extends RecyclerView.ViewHolder {
        public final NearRouteItemBinding binding;

        public RouteViewHolder(NearRouteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
