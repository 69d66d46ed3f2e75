/*
 * Shows one row per distinct departure hour from the schedule list, and each row holds a
 * horizontal nested list of that hour's minutes drawn by MinuteAdapter. The hours list is built by
 * getItemCount, and onBindViewHolder reads it by position, so the count must be taken before rows
 * are bound. onCreateViewHolder stores the parent's context, which onBindViewHolder then uses for
 * the layout manager and drawables. The row for the nearest upcoming hour, judged against the time
 * captured when the adapter was built, gets an orange background and a MinuteAdapter that
 * highlights its nearest minute; every other row is teal.
 */
package app.route.schedule;

import kotlin.jvm.internal.Intrinsics;
import views.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.route.schedule.RouteScheduleModel;
import com.google.android.material.textview.MaterialTextView;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import app.ui.binding.HourRowBinding;

import kotlin.collections.CollectionsKt;

public final class HourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The order of the hours list follows the order in which each hour first appears here.
     */
    public final ArrayList<RouteScheduleModel> schedules;
    public final int currentHour;
    public final int currentMinute;

    public Context context;
    /**
     * Lowest hour offset from currentHour that may be highlighted: 0 allows the current hour and 1
     * skips to later hours; it keeps its last value between binds.
     */
    public int selectedHour;
    public ArrayList<Integer> hours;

    public HourAdapter(ArrayList<RouteScheduleModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "scheduleList");
        this.hours = new ArrayList<>();
        schedules = arrayList;
        // The time is read once, so an adapter that lives a long time keeps comparing against the
        // moment it was created.
        currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
    }

    @Override
    public final int getItemCount() {
        // Adds each schedule hour not already in hours, so repeated calls add no duplicates; for
        // schedule hours 7, 7, 8, 7 the list becomes [7, 8] and the count is 2.
        Iterator<RouteScheduleModel> it = schedules.iterator();
        while (it.hasNext()) {
            RouteScheduleModel routeScheduleModel = it.next();
            Integer found = null;
            Iterator<Integer> it2 = hours.iterator();
            while (it2.hasNext()) {
                Integer hour = it2.next();
                if (((Number) hour).intValue() == routeScheduleModel.getHour()) {
                    found = hour;
                    break;
                }
            }
            if (found == null) {
                hours.add(routeScheduleModel.getHour());
            }
        }
        return hours.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;
        // Inflates the hour row without attaching it to the parent
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558577, recyclerView, false);
        // Holds the ID of the lookup being tried, so the exception below names the first view that
        // was not found.
        int missingId = 2131362209;
        MaterialTextView hourText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362209, view);
        if (hourText != null) {
            missingId = 2131362456;
            ConstraintLayout container = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362456, view);
            if (container != null) {
                missingId = 2131362457;
                RecyclerView minuteList = (RecyclerView) views.ViewBindings.findChildViewById(2131362457, view);
                if (minuteList != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    HourRowBinding binding = new HourRowBinding(root, hourText, container, minuteList, 3);
                    return new HourViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HourViewHolder holder = (HourViewHolder) viewHolder;
        ((MaterialTextView) holder.binding.hourText).setText(String.valueOf(hours.get(i).intValue()));
        // The context is set only in onCreateViewHolder, so binding before any holder has been
        // created throws here.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        ((RecyclerView) holder.binding.minuteList).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Collects the minutes of this row's hour in schedule order.
        ArrayList<Integer> minutes = new ArrayList<>();
        Iterator<RouteScheduleModel> it = schedules.iterator();
        while (it.hasNext()) {
            RouteScheduleModel currentModel = it.next();
            int modelHour = currentModel.getHour();
            Integer rowHour = hours.get(i);
            if (rowHour != null && modelHour == rowHour) {
                minutes.add(currentModel.getMinute());
            }
        }
        Object hourValue = hours.get(i);
        Intrinsics.checkNotNullExpressionValue(hourValue, "hourList[position]");
        int hour = ((Number) hourValue).intValue();
        // The value 24 means no hour was found; candidates earlier than currentHour give a
        // negative diff and are never chosen.
        int nearestHour = 24;
        int nearestDiff = 24;
        Iterator<Integer> it2 = hours.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            int candidate = ((Number) it2.next()).intValue();
            int diff = candidate - currentHour;
            // selectedHour is updated only while binding the current hour's row, and before that
            // candidate is tested; for example, with currentHour 9, hours [7, 9, 10] and a last
            // minute of 45 at minute 50, it becomes 1, so 10 is highlighted instead of 9.
            if (hour == currentHour && diff == 0) {
                // Skip the current hour once its last departure has passed
                selectedHour = arrayHasPassed(minutes) ? 1 : 0;
            }
            if (selectedHour <= diff && diff < nearestDiff) {
                nearestHour = candidate;
                nearestDiff = diff;
            }
        }
        // Only the row whose hour matches the chosen nearest hour is styled orange and gets minute
        // highlighting.
        if (hour == nearestHour) {
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ((MaterialTextView) holder.binding.hourText).setBackground(context.getDrawable(R.drawable.rectangle_orange_rounded));
            ((MaterialTextView) holder.binding.hourText).setBackgroundTintList(null);
            ((RecyclerView) holder.binding.minuteList).setAdapter(new MinuteAdapter(minutes, true));
            return;
        }
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        ((MaterialTextView) holder.binding.hourText).setBackground(context.getDrawable(R.drawable.rectangle_teal_rounded));
        ((MaterialTextView) holder.binding.hourText).setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.teal_600));
        ((RecyclerView) holder.binding.minuteList).setAdapter(new MinuteAdapter(minutes, false));

    }

    /**
     * Treats the last entry as the latest departure of the hour; for minutes [10, 40],
     * currentMinute 40 gives true, and a list holding only 0 also counts as passed.
     */
    private boolean arrayHasPassed(ArrayList<Integer> minutes) {
        return minutes.size() == 1 && ((Number) CollectionsKt.first(minutes)).intValue() == 0
                || currentMinute >= ((Number) CollectionsKt.last(minutes)).intValue();
    }

    /**
     * Keeps the row binding; its root layout becomes the holder's itemView.
     */
    public static final class HourViewHolder extends RecyclerView.ViewHolder {
        public final HourRowBinding binding;
        public HourViewHolder(HourRowBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }
}
