/*
 * Feeds a RecyclerView with the legs of one planned trip, drawing walking legs and all other legs
 * with two different row layouts. getItemViewType sorts each leg by its mode, onCreateViewHolder
 * inflates the matching layout and wraps it in a TransitViewHolder or a WalkViewHolder, and
 * onBindViewHolder fills that holder from the leg at the same position. Walking rows get a minutes
 * label and connector icons that depend on where the leg sits in the list. Transit rows get the
 * route, stop names, clock times and mode-specific colors. The static formatClockTime turns
 * timestamp strings into HH:mm for the transit rows.
 */
package com.brinelio.burulas.ui.planner;

import kotlin.jvm.internal.Intrinsics;
import views.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLegTransitBinding;
import app.ui.binding.LegWalkBinding;
import app.cards.flow.CardItemClickListener;
import layout.LayoutInflaterHelper;
import views.ViewUtils;

import com.brinelio.burulas.data.network.model.planner.response.Leg;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LegAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in and not copied; getItemCount and every bind read this list at call time,
     * so its size and order must stay in step with what the RecyclerView has been told.
     */
    public final List<Leg> legs;
    /**
     * Typed as the interface, but it is filled from a LegMapsNavigator, the only type the
     * constructor accepts.
     */
    public final OnLegClickListener listener;

    /**
     * detailList is checked for null at once; listener is stored without a check.
     */
    public LegAdapter(final List<Leg> detailList, final LegMapsNavigator listener) {
        super();
        Intrinsics.checkNotNullParameter(detailList, "detailList");
        legs = detailList;
        this.listener = listener;
    }

    // 0 is a walking leg, 1 any other transport mode
    @Override
    public final int getItemViewType(int position) {
        // The comparison is exact and case-sensitive, so only "WALK" gets type 0; a null mode also
        // gets type 1, because areEqual returns false for null against a non-null string.
        return Intrinsics.areEqual(legs.get(position).getMode(), "WALK") ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only viewType 1 picks the transit layout; any other value, which here means 0 from
        // getItemViewType, builds the walking row.
        if (viewType == 1) {
            View rootView = LayoutInflaterHelper.inflate(parent, 2131558594, parent, false);
            // missingId always holds the id being looked up, so when a lookup returns null the
            // nested ifs fall through to the throw at the end, and that throw names the first
            // missing view.
            int missingId = 2131362244;
            AppCompatImageView iconLeft = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362244, rootView);
            if (iconLeft != null) {
                missingId = 2131362245;
                // Some views, like this one, must exist in the layout but are not handed to the
                // binding.
                if ((AppCompatImageView) views.ViewBindings.findChildViewById(2131362245, rootView) != null) {
                    missingId = 2131362246;
                    if ((AppCompatImageView) views.ViewBindings.findChildViewById(2131362246, rootView) != null) {
                        missingId = 2131362247;
                        AppCompatImageView iconRight = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362247, rootView);
                        if (iconRight != null) {
                            missingId = 2131362357;
                            if ((ConstraintLayout) views.ViewBindings.findChildViewById(2131362357, rootView) != null) {
                                missingId = 2131362359;
                                if ((ConstraintLayout) views.ViewBindings.findChildViewById(2131362359, rootView) != null) {
                                    missingId = 2131362565;
                                    MaterialTextView routeText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362565, rootView);
                                    if (routeText != null) {
                                        missingId = 2131362837;
                                        MaterialTextView endTimeText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362837, rootView);
                                        if (endTimeText != null) {
                                            missingId = 2131362838;
                                            MaterialTextView startTimeText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362838, rootView);
                                            if (startTimeText != null) {
                                                missingId = 2131362840;
                                                MaterialTextView fromText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362840, rootView);
                                                if (fromText != null) {
                                                    missingId = 2131362849;
                                                    MaterialTextView toText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362849, rootView);
                                                    if (toText != null) {
                                                        missingId = 2131362850;
                                                        MaterialTextView middleText = (MaterialTextView) views.ViewBindings.findChildViewById(2131362850, rootView);
                                                        if (middleText != null) {
                                                            missingId = 2131362922;
                                                            View lineView = views.ViewBindings.findChildViewById(2131362922, rootView);
                                                            if (lineView != null) {
                                                                // The cast assumes the inflated root itself is a
                                                                // ConstraintLayout; the holder then reaches every
                                                                // row view through this binding.
                                                                ItemLegTransitBinding binding = new ItemLegTransitBinding((ConstraintLayout) rootView,
                                                                        iconLeft, iconRight, routeText, endTimeText, startTimeText, fromText,
                                                                        toText, middleText, lineView);
                                                                return new TransitViewHolder(binding);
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
                }
            }
            // Reached only when a lookup above returned null; getResourceName turns missingId into
            // a readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } else {
            // The walking row follows the same pattern: each required child is looked up in turn
            // while missingId tracks the current one.
            View rootView = LayoutInflaterHelper.inflate(parent, 2131558595, parent, false);
            int missingId = 2131362237;
            ConstraintLayout layoutStep = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362237, rootView);
            if (layoutStep != null) {
                missingId = 2131362238;
                AppCompatImageView imageStepStartArrow = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362238, rootView);
                if (imageStepStartArrow != null) {
                    missingId = 2131362239;
                    AppCompatImageView imageStepStartDash = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362239, rootView);
                    if (imageStepStartDash != null) {
                        missingId = 2131362240;
                        // Required to exist but not kept in the binding.
                        if ((AppCompatImageView) views.ViewBindings.findChildViewById(2131362240, rootView) != null) {
                            missingId = 2131362790;
                            MaterialTextView textDuration = (MaterialTextView) views.ViewBindings.findChildViewById(2131362790, rootView);
                            if (textDuration != null) {
                                missingId = 2131362934;
                                MaterialButton buttonDetails = (MaterialButton) views.ViewBindings.findChildViewById(2131362934, rootView);
                                if (buttonDetails != null) {
                                    LegWalkBinding binding = new LegWalkBinding(
                                            (ConstraintLayout) rootView, layoutStep, imageStepStartArrow, imageStepStartDash,
                                            textDuration, buttonDetails);
                                    return new WalkViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type, fixed when onCreateViewHolder built it, picks the branch;
        // the instanceof checks below turn a mismatched holder into a no-op instead of a
        // ClassCastException.
        switch (holder.getItemViewType()) {
            case 0: {
                if (!(holder instanceof WalkViewHolder)) break;
                TextView textDuration1 = ((WalkViewHolder) holder).binding.textDuration;
                StringBuilder sb = new StringBuilder();
                String duration1 = legs.get(position).getDuration();
                // The duration is read as a time of day in "HH:mm:ss" and printed with pattern
                // "m", the minute field without padding, so "00:07:30" shows "7" and the seconds
                // are dropped.
                DateFormat inFormat = new SimpleDateFormat("HH:mm:ss", new Locale("tr"));
                DateFormat outFormat = new SimpleDateFormat("m", new Locale("tr"));
                // Starts as the current time, so a null or unparsable duration shows the current
                // minute instead of failing the bind.
                Date convertedDate = new Date();
                try {
                    if (duration1 != null) {
                        Date date = inFormat.parse(duration1);
                        if (date != null) {
                            convertedDate = date;
                        }
                    }
                } catch (ParseException e) {
                    // The failure is only logged; the fallback date set above is still formatted.
                    e.printStackTrace();
                }
                String str = outFormat.format(convertedDate);
                Intrinsics.checkNotNullExpressionValue(str, "outFormat.format(convertedDate)");
                // The minute count is followed by a string resource read through the row's own
                // context.
                textDuration1.setText(sb.append(str).append(((WalkViewHolder) holder).binding.getRoot().getContext().getString(2131951963)).toString());
                // Every walking leg after the first shows the dash connector and hides the arrow.
                if (position != 0) {
                    AppCompatImageView imageStepStartDash = (AppCompatImageView) ((WalkViewHolder) holder).binding.iconStartDash;
                    Intrinsics.checkNotNullExpressionValue(imageStepStartDash, "holder.binding.imageStepStartDash");
                    imageStepStartDash.setVisibility(0);
                    AppCompatImageView imageStepStartArrow = ((WalkViewHolder) holder).binding.iconStartArrow;
                    Intrinsics.checkNotNullExpressionValue(imageStepStartArrow, "holder.binding.imageStepStartArrow");
                    ViewUtils.hide(imageStepStartArrow);
                }
                // The last leg then overrides that with the dash hidden and the arrow shown using
                // a different image. With three legs, a walk at 0 keeps its inflated icons, at 1
                // gets the dash and at 2 gets the end arrow. A single leg is both first and last,
                // so only this block runs for it.
                if (position == legs.size() - 1) {
                    AppCompatImageView imageStepStartDash = (AppCompatImageView) ((WalkViewHolder) holder).binding.iconStartDash;
                    Intrinsics.checkNotNullExpressionValue(imageStepStartDash, "holder.binding.imageStepStartDash");
                    ViewUtils.hide(imageStepStartDash);
                    AppCompatImageView imageStepStartArrow = ((WalkViewHolder) holder).binding.iconStartArrow;
                    Intrinsics.checkNotNullExpressionValue(imageStepStartArrow, "holder.binding.imageStepStartArrow");
                    imageStepStartArrow.setVisibility(0);
                    ((WalkViewHolder) holder).binding.iconStartArrow.setImageResource(2131231192);
                }
                ((MaterialButton) ((WalkViewHolder) holder).binding.buttonDetails).setOnClickListener(new CardItemClickListener(this, position, 2));
                break;
            }
            case 1: {
                if (!(holder instanceof TransitViewHolder)) break;
                ItemLegTransitBinding binding = ((TransitViewHolder) holder).binding;
                binding.routeText.setText(legs.get(position).getRoute());
                binding.fromText.setText(legs.get(position).getFrom().getName());
                // The middle line is always cleared, so a recycled row never keeps earlier text
                // there.
                binding.middleText.setText("");
                binding.toText.setText(legs.get(position).getTo().getName());
                // Both times go through formatClockTime, so a missing or unparsable timestamp
                // shows the current clock time instead.
                binding.startTimeText.setText(formatClockTime(legs.get(position).getStartTime()));
                binding.endTimeText.setText(formatClockTime(legs.get(position).getEndTime()));
                String mode = legs.get(position).getMode();
                // The string switch compares hash codes first and equals second, so another mode
                // that shares a hash still breaks out. TRAM recolors only the route text. BUS
                // recolors the route text and tints both icons and the line view. Any other mode
                // leaves the colors the view already has.
                switch (mode.hashCode()) {
                    case 2656713: {
                        if (!mode.equals("WALK")) break;
                    }
                    case 2583338: {
                        if (!mode.equals("TRAM")) break;
                        MaterialTextView text = binding.routeText;
                        text.setTextColor(r.a_2.b(binding.root.getContext(), 2131100347));
                        break;
                    }
                    case 66144: {
                        if (!mode.equals("BUS")) break;
                        MaterialTextView text = binding.routeText;
                        text.setTextColor(r.a_2.b(binding.root.getContext(), 2131099789));
                        binding.iconRight.setImageTintList(r.a_2.c(binding.root.getContext(), 2131099789));
                        binding.iconLeft.setImageTintList(r.a_2.c(binding.root.getContext(), 2131099789));
                        binding.lineView.setBackgroundTintList(r.a_2.c(binding.root.getContext(), 2131099789));
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Counts every leg, walking or not, so each leg gets exactly one row.
        return legs.size();
    }

    public interface OnLegClickListener {
        /**
         * Receives the leg whose row was chosen; LegMapsNavigator implements it for the detail
         * screen.
         */
        void onLegClick(Leg leg);
    }

    /**
     * Keeps the transit row binding so that binds reach its views without further lookups.
     */
    public static final class TransitViewHolder extends RecyclerView.ViewHolder {
        public final ItemLegTransitBinding binding;

        public TransitViewHolder(ItemLegTransitBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class WalkViewHolder extends RecyclerView.ViewHolder {
        public final LegWalkBinding binding;

        public WalkViewHolder(LegWalkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reads the leading "yyyy-MM-dd'T'HH:mm:ss" part of the input and prints only hour and minute,
     * so a timestamp whose time part is 14:05:30 gives "14:05". DateFormat.parse ignores any text
     * after the seconds. Null or unparsable input yields the current time, as in
     * TripPlannerDetailActivity.formatClockTime.
     */
    public static String formatClockTime(String str) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        DateFormat dateFormat2 = new SimpleDateFormat("HH:mm", new Locale("tr"));
        Date convertedDate = new Date();
        try {
            if (str != null) {
                Date parsedDate = dateFormat.parse(str);
                if (parsedDate != null) {
                    convertedDate = parsedDate;
                }
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        String formatted = dateFormat2.format(convertedDate);
        Intrinsics.checkNotNullExpressionValue(formatted, "outFormat.format(convertedDate)");
        return formatted;
    }

}
