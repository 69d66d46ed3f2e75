/*
 * Shows the buses coming to a station as RecyclerView rows, one per SmartStationInfoResult in the
 * list it is given. onCreateViewHolder inflates the row layout, checks that each required child
 * view is present and wraps them in a BusArrivalBinding held by ViewHolder. onBindViewHolder fills
 * the route code and title, turns the bus's real time into a styled minutes text, and sets a click
 * listener on the row container that carries that bus. The list is stored as given, so
 * getItemCount reports its size at the moment it is asked.
 */
package com.brinelio.burulas.ui.station.map;
import extensions.KotlinExtensions;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.biometric.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BusArrivalBinding;

import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.res.ResourcesCompat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import views.ViewBindings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ActionClickListener;

import app.support.TypefaceSpan;

import kotlin.text.StringsKt;

public final class BusArrivalAdapter extends RecyclerView.Adapter {

    /**
     * Row data in display order; the adapter position indexes it directly.
     */
    public final List<SmartStationInfoResult> busList;
    public final OnBusClickListener listener;

    /**
     * busList must not be null, or checkNotNullParameter throws; listener is stored as given and
     * is not checked.
     */
    public BusArrivalAdapter(List busList, k listener) {
        Intrinsics.checkNotNullParameter(busList, "busList");
        this.busList = busList;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder busHolder = (ViewHolder) holder;
        SmartStationInfoResult bus = this.busList.get(i);
        Context context = busHolder.binding.getRoot().getContext();
        String realTime = String.valueOf(bus.getRealTime());
        // Input is read as hours, minutes and seconds, such as "00:07:30"; the output pattern
        // keeps only the two minute digits, "07".
        DateFormat inFormat = new SimpleDateFormat("HH:mm:ss", new Locale("tr"));
        DateFormat outFormat = new SimpleDateFormat("mm", new Locale("tr"));
        // Fallback when parsing fails or gives null: the current time, so the row then shows the
        // current clock minute.
        Date convertedDate = new Date();
        try {
            Date parsed = inFormat.parse(realTime);
            if (parsed != null) {
                convertedDate = parsed;
            }
        } catch (ParseException e) {
            // A parse error is only printed; binding goes on with the fallback date.
            e.printStackTrace();
        }
        // Only the minute part is shown, without a leading zero
        String minuteString = outFormat.format(convertedDate);
        Intrinsics.checkNotNullExpressionValue(minuteString, "outFormat.format(convertedDate)");
        // "mm" always gives two digits, so charAt(0) exists; "07" becomes "7" and "10" stays.
        // Hours and seconds are dropped, so "01:05:00" shows "5".
        if (minuteString.charAt(0) == '0') {
            minuteString = minuteString.substring(1);
            Intrinsics.checkNotNullExpressionValue(minuteString, "this as java.lang.String).substring(startIndex)");
        }
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Either font may come back null; each typeface span below is set only when its font
        // loaded.
        Typeface boldTypeface = ResourcesCompat.getFont(context, 2131296270);
        Typeface regularTypeface = ResourcesCompat.getFont(context, 2131296273);
        String minuteUnitString = context.getString(2131951963);
        Intrinsics.checkNotNullExpressionValue(minuteUnitString, "context.getString(R.string.minute)");
        // The text is the number, one space, then the unit string, such as "7 " followed by the
        // unit.
        SpannableString spannable = new SpannableString(minuteString + " " + minuteUnitString);
        // The number sits at index 0, so this equals minuteString.length(): 1 for "7". The unit
        // spans start one further, skipping the space.
        int numberEndIndex = StringsKt.indexOf(spannable, minuteString, 0, false) + minuteString.length();
        if (boldTypeface != null) {
            // Bold covers the number, from 0 up to numberEndIndex; the regular font covers the
            // unit, from after the space to the end.
            spannable.setSpan(new TypefaceSpan(boldTypeface), 0, numberEndIndex, 33);
        }
        if (regularTypeface != null) {
            spannable.setSpan(new TypefaceSpan(regularTypeface), numberEndIndex + 1, spannable.length(), 33);
        }
        int largeSize = context.getResources().getDimensionPixelSize(2131165931);
        int smallSize = context.getResources().getDimensionPixelSize(2131165934);
        // The same two ranges get their text sizes: the large size for the number, the small one
        // for the unit.
        spannable.setSpan(new AbsoluteSizeSpan(largeSize), 0, numberEndIndex, 18);
        spannable.setSpan(new AbsoluteSizeSpan(smallSize), numberEndIndex + 1, spannable.length(), 18);
        busHolder.binding.remainingTime.setText(spannable);
        busHolder.binding.routeCode.setText(String.valueOf(bus.getRouteCode()));
        busHolder.binding.routeTitle.setText(String.valueOf(bus.getRouteTitle()));
        ((ConstraintLayout) busHolder.binding.container).setOnClickListener(new ActionClickListener(this, 5, bus));
    }

    public interface OnBusClickListener {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558564, parent, false);
        // i tracks the id being looked up, so a failed lookup can be reported by its resource name
        // below.
        int i = 2131362090;
        MaterialDivider materialDivider = (MaterialDivider) KotlinExtensions.findChildViewById(2131362090, inflate);
        if (materialDivider != null) {
            i = 2131362186;
            Guideline guideline = (Guideline) KotlinExtensions.findChildViewById(2131362186, inflate);
            if (guideline != null) {
                // The root is passed to the binding twice, as root and as the container that
                // onBindViewHolder gives the click listener.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = 2131362608;
                MaterialTextView busCode = (MaterialTextView) KotlinExtensions.findChildViewById(2131362608, inflate);
                if (busCode != null) {
                    i = 2131362618;
                    MaterialTextView remainingDuration = (MaterialTextView) KotlinExtensions.findChildViewById(2131362618, inflate);
                    if (remainingDuration != null) {
                        i = 2131362622;
                        MaterialTextView routeTitle = (MaterialTextView) KotlinExtensions.findChildViewById(2131362622, inflate);
                        if (routeTitle != null) {
                            BusArrivalBinding bind = new BusArrivalBinding(constraintLayout, materialDivider, guideline, constraintLayout, busCode, remainingDuration, routeTitle);
                            return new ViewHolder(bind);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception names the first missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.busList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views; the binding's root is the
     * view RecyclerView recycles.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final BusArrivalBinding binding;

        public ViewHolder(BusArrivalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
