/*
 * Shows the departure minutes of one hour as two-digit labels in a row. When highlightNearest is
 * set, each bind scans all the minutes to find the next one after the minute captured at
 * construction and colours that label orange. Each holder saves the label's original text colours
 * so that a recycled view is reset before any highlight is applied.
 */
package app.route.schedule;

import kotlin.jvm.internal.Intrinsics;
import views.ViewBindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextRowBinding;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class MinuteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Integer> minutes;
    public final boolean highlightNearest;
    public final int currentMinute;

    public MinuteAdapter(ArrayList<Integer> minutes, boolean highlightNearest) {
        this.minutes = minutes;
        this.highlightNearest = highlightNearest;
        // The minute is read once, so highlighting reflects when the adapter was created, not when
        // it was bound.
        currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int viewType = MinuteViewHolder.defaultViewType;
        // Inflates the minute row without attaching it to the parent
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558578, recyclerView, false);
        MaterialTextView label = (MaterialTextView) views.ViewBindings.findChildViewById(2131362455, view);
        if (label == null) {
            String resourceName = view.getResources().getResourceName(2131362455);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextRowBinding textRowBinding = new TextRowBinding((ConstraintLayout) view, label, 1);
        return new MinuteViewHolder(textRowBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MinuteViewHolder holder = (MinuteViewHolder) viewHolder;
        TextRowBinding binding = holder.binding;
        Object value = minutes.get(i);
        Intrinsics.checkNotNullExpressionValue(value, "minutes[position]");
        int minute = ((Number) value).intValue();
        // Pads single digits with a zero, so 5 shows as "05".
        if (minute < 10) {
            binding.label.setText("0" + minute);
        } else {
            binding.label.setText(String.valueOf(minute));
        }
        // Recycled holders may still carry the orange colour, so the default colours are restored
        // first.
        binding.label.setTextColor(holder.defaultTextColors);
        if (highlightNearest) {
            Iterator<Integer> it = minutes.iterator();
            // The value 60 means no minute was found; for minutes [5, 20, 50] at minute 30, only
            // 50 has a non-negative diff and is chosen.
            int nearestMinute = 60;
            int nearestDiff = 60;
            while (true) {
                if (it.hasNext()) {
                    int candidate = ((Number) it.next()).intValue();
                    int diff = candidate - currentMinute;
                    if (diff < 0 || diff >= nearestDiff) {
                        // Past the last departure of the hour: fall back to the first one
                        if (currentMinute > ((Number) CollectionsKt.last(minutes)).intValue()) {
                            nearestMinute = ((Number) CollectionsKt.first(minutes)).intValue();
                        }
                    } else {
                        nearestMinute = candidate;
                        nearestDiff = diff;
                    }
                } else {
                    // The scan is done, and only the label equal to the chosen minute is
                    // recoloured.
                    if (minute == nearestMinute) {
                        binding.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.orange_900));
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return minutes.size();
    }

    public static final class MinuteViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;
        public final TextRowBinding binding;
        /**
         * Captured at creation, before any highlight, so it holds the layout's own colours.
         */
        private final ColorStateList defaultTextColors;
        public MinuteViewHolder(TextRowBinding textRowBinding) {
            super(textRowBinding.root);
            this.binding = textRowBinding;
            this.defaultTextColors = textRowBinding.label.getTextColors();
        }
    }
}
