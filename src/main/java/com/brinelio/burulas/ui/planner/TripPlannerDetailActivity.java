/*
 * Shows one trip itinerary handed over in the launching Intent: a title and subtitle naming what
 * the itinerary is best at, a summary block with points, price, duration and start and end times,
 * a compact step list and a full list of legs. BindingInflater builds the screen binding lazily on
 * the first getBinding call, which onCreate makes before anything else, and later calls reuse it.
 * onCreate reads the Itinerary extra, fills the views through formatMinutes and formatClockTime,
 * and gives the legs to two adapters: the flow package's LegAdapter for the summary steps and this
 * package's LegAdapter, whose leg clicks go to LegMapsNavigator. Without an Itinerary extra only
 * the back button is wired.
 */
package com.brinelio.burulas.ui.planner;

import kotlin.jvm.internal.Intrinsics;
import views.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.BaseActivity;
import app.ui.binding.ActivityTripPlannerDetailBinding;
import app.ui.binding.ItineraryItemBinding;
import app.ui.clicks.ClickHandler;
import views.ViewUtils;

import com.brinelio.burulas.data.network.model.planner.response.Itinerary;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TripPlannerDetailActivity extends BaseActivity {
    /**
     * Constant 0, read by LegMapsNavigator when a leg is clicked.
     */
    public static final int defaultOffset = 0;
    /**
     * The first getValue runs BindingInflater and later calls return the same binding, so the
     * layout is inflated once per activity instance.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new BindingInflater());

    // Inflates the screen layout and binds its views, failing on the first missing one
    private final class BindingInflater extends Lambda implements kotlin.jvm.functions.Function0 {
        BindingInflater() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            return b();
        }

        /** The body of invoke, under the name the decompiled code gave it. */
        public final Object b() {
            // missingId follows the root-level lookup in progress; it is set before inflation so
            // the first check already has the right id.
            int missingId = 2131361887;
            // Inflated with no parent and not attached; onCreate attaches it through
            // setContentView.
            View rootView = TripPlannerDetailActivity.this.getLayoutInflater().inflate(2131558475, null, false);
            AppCompatImageView accessibilityIcon = (AppCompatImageView) views.ViewBindings.findChildViewById(2131361887, rootView);
            if (accessibilityIcon != null) {
                missingId = 2131361936;
                AppCompatImageView buttonBack = (AppCompatImageView) views.ViewBindings.findChildViewById(2131361936, rootView);
                if (buttonBack != null) {
                    // Views such as the accessibility icon and the logo must exist but are not
                    // kept in any binding.
                    missingId = 2131362236;
                    AppCompatImageView imageLogo = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362236, rootView);
                    if (imageLogo != null) {
                        missingId = 2131362253;
                        View layoutSummary = views.ViewBindings.findChildViewById(2131362253, rootView);
                        if (layoutSummary != null) {
                            // The summary block is a nested layout: its children are looked up
                            // inside layoutSummary and tracked by their own layoutMissingId, and a
                            // missing child is reported through the summary view's resources
                            // rather than the root's.
                            int layoutMissingId = 2131361993;
                            MaterialDivider bottomDivider1 = (MaterialDivider) views.ViewBindings.findChildViewById(2131361993, layoutSummary);
                            if (bottomDivider1 != null) {
                                layoutMissingId = 2131361994;
                                MaterialDivider bottomDivider2 = (MaterialDivider) views.ViewBindings.findChildViewById(2131361994, layoutSummary);
                                if (bottomDivider2 != null) {
                                    layoutMissingId = 2131362017;
                                    AppCompatImageView imageEndCircle = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362017, layoutSummary);
                                    if (imageEndCircle != null) {
                                        layoutMissingId = 2131362042;
                                        AppCompatImageView imageStartCircle = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362042, layoutSummary);
                                        if (imageStartCircle != null) {
                                            layoutMissingId = 2131362080;
                                            ConstraintLayout wrapper = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362080, layoutSummary);
                                            if (wrapper != null) {
                                                layoutMissingId = 2131362114;
                                                MaterialTextView textEndTime = (MaterialTextView) views.ViewBindings.findChildViewById(2131362114, layoutSummary);
                                                if (textEndTime != null) {
                                                    layoutMissingId = 2131362351;
                                                    ConstraintLayout wrapperStartEnd = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362351, layoutSummary);
                                                    if (wrapperStartEnd != null) {
                                                        layoutMissingId = 2131362567;
                                                        MaterialTextView textPrice = (MaterialTextView) views.ViewBindings.findChildViewById(2131362567, layoutSummary);
                                                        if (textPrice != null) {
                                                            layoutMissingId = 2131362568;
                                                            AppCompatImageView imagePriceCurrency = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362568, layoutSummary);
                                                            if (imagePriceCurrency != null) {
                                                                layoutMissingId = 2131362569;
                                                                MaterialTextView textDuration = (MaterialTextView) views.ViewBindings.findChildViewById(2131362569, layoutSummary);
                                                                if (textDuration != null) {
                                                                    layoutMissingId = 2131362629;
                                                                    MaterialTextView textPoints = (MaterialTextView) views.ViewBindings.findChildViewById(2131362629, layoutSummary);
                                                                    if (textPoints != null) {
                                                                        layoutMissingId = 2131362718;
                                                                        MaterialTextView textStartTime = (MaterialTextView) views.ViewBindings.findChildViewById(2131362718, layoutSummary);
                                                                        if (textStartTime != null) {
                                                                            layoutMissingId = 2131362729;
                                                                            RecyclerView recyclerSteps = (RecyclerView) views.ViewBindings.findChildViewById(2131362729, layoutSummary);
                                                                            if (recyclerSteps != null) {
                                                                                // Only the summary's text views and step list go
                                                                                // into this binding; the dividers, circles, wrappers
                                                                                // and currency image are checked for presence only.
                                                                                ItineraryItemBinding plannerSummaryBinding = new ItineraryItemBinding(
                                                                                        (ConstraintLayout) layoutSummary,
                                                                                        textEndTime,
                                                                                        textPrice,
                                                                                        textDuration,
                                                                                        textPoints,
                                                                                        textStartTime,
                                                                                        recyclerSteps
                                                                                );
                                                                                // Once the summary is complete, lookups return to
                                                                                // the root view and missingId takes over again.
                                                                                missingId = 2131362329;
                                                                                ConstraintLayout wrapperItems = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362329, rootView);
                                                                                if (wrapperItems != null) {
                                                                                    missingId = 2131362381;
                                                                                    RecyclerView recyclerLegs = (RecyclerView) views.ViewBindings.findChildViewById(2131362381, rootView);
                                                                                    if (recyclerLegs != null) {
                                                                                        missingId = 2131362825;
                                                                                        MaterialTextView textSubTitle = (MaterialTextView) views.ViewBindings.findChildViewById(2131362825, rootView);
                                                                                        if (textSubTitle != null) {
                                                                                            missingId = 2131362828;
                                                                                            MaterialTextView textTitle = (MaterialTextView) views.ViewBindings.findChildViewById(2131362828, rootView);
                                                                                            if (textTitle != null) {
                                                                                                return new ActivityTripPlannerDetailBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        buttonBack,
                                                                                                        plannerSummaryBinding,
                                                                                                        recyclerLegs,
                                                                                                        textSubTitle,
                                                                                                        textTitle);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached when a root-level view after the summary
                                                                                // is missing.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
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

                            // Reached from any missing summary child, so the message uses
                            // layoutMissingId.
                            throw new NullPointerException("Missing required view with ID: ".concat(layoutSummary.getResources().getResourceName(layoutMissingId)));
                        }
                    }
                }
            }

            // Reached when one of the first four root-level lookups fails, layoutSummary itself
            // included.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
    }

    public final ActivityTripPlannerDetailBinding getBinding() {
        // The cast matches what BindingInflater returns; the first call performs the inflation.
        return (ActivityTripPlannerDetailBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calling getBinding here forces inflation before any view below is touched.
        setContentView(getBinding().root);
        Serializable serializable;

        Itinerary detailData;
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");

        // API level 33 added the typed getSerializableExtra overload; older levels use the untyped
        // one, and anything that is not an Itinerary becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = getIntent().getSerializableExtra("intent_planner_detail_data", Itinerary.class);
        } else {
            Serializable obj = getIntent().getSerializableExtra("intent_planner_detail_data");
            serializable = (Itinerary) (obj instanceof Itinerary ? obj : null);
        }

        detailData = (Itinerary) serializable;

        // May be null when the extra is absent; it is passed to textPoints unchanged.
        String extra = getIntent().getStringExtra("intent_planner_points");
        // All view filling depends on the itinerary; without it the layout keeps its inflated
        // content.
        if (detailData != null) {
            // A null or empty leastText hides both the title and the subtitle.
            if ((detailData.getLeastText() == null || detailData.getLeastText().length() == 0)) {
                MaterialTextView textTitle = getBinding().textTitle;
                Intrinsics.checkNotNullExpressionValue(textTitle, "binding.textTitle");
                ViewUtils.hide(textTitle);
                MaterialTextView textSubTitle2 = getBinding().textSubTitle;
                Intrinsics.checkNotNullExpressionValue(textSubTitle2, "binding.textSubTitle");
                ViewUtils.hide(textSubTitle2);
            } else {
                getBinding().textTitle.setText(detailData.getLeastText());
                // The duration case is tested first, so it wins when both flags are set; when
                // neither is set, the subtitle keeps the layout's text while the title shows
                // leastText.
                if (detailData.isLeastDuration()) {
                    MaterialTextView textSubTitle3 = getBinding().textSubTitle;
                    String duration = detailData.getDuration();
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(2131951963));
                    sb.append(',');
                    sb.append(formatClockTime(detailData.getEndTime()));
                    sb.append(getString(2131951679));
                    // Joins the minutes, a string resource, a comma, the end clock time and a
                    // second resource; a "00:25:40" duration ending at 14:05 starts with "25" and
                    // has ",14:05" between the two resources.
                    textSubTitle3.setText(formatMinutes(duration) + sb.toString());
                } else if (detailData.isLeastWalking()) {
                    MaterialTextView textSubTitle4 = getBinding().textSubTitle;
                    StringBuilder sb2 = new StringBuilder();
                    // Here a resource comes first, then the walking minutes, then the same
                    // resource that follows minute counts elsewhere on this screen and in walking
                    // leg rows.
                    sb2.append(getString(2131951850));
                    sb2.append(formatMinutes(detailData.getWalkTime()));
                    sb2.append(getString(2131951963));
                    textSubTitle4.setText(sb2.toString());
                }
            }
            getBinding().summary.textPoints.setText(extra);
            // The price string is shown without formatting.
            getBinding().summary.textPrice.setText(detailData.getTotalPrice());
            // A "01:25:40" duration shows "85" followed by the minutes resource, because
            // formatMinutes folds the hours into the minute count.
            getBinding().summary.textDuration.setText(formatMinutes(detailData.getDuration()) + getString(2131951963));
            getBinding().summary.textStartTime.setText(formatClockTime(detailData.getStartTime()));
            getBinding().summary.textEndTime.setText(formatClockTime(detailData.getEndTime()));
            RecyclerView recyclerSteps = getBinding().summary.recyclerSteps;
            // The summary step list and the full leg list are both built from getLegs; only the
            // second adapter is given a LegMapsNavigator.
            recyclerSteps.setAdapter(new ui.planner.flow.LegAdapter(detailData.getLegs()));
            RecyclerView recyclerLegs = getBinding().recyclerLegs;
            recyclerLegs.setAdapter(new LegAdapter(detailData.getLegs(), new LegMapsNavigator(this)));
        }

        // Attached outside the itinerary check, so it is wired even when the extra is missing.
        getBinding().buttonBack.setOnClickListener(new ClickHandler(20, this));
    }

    /**
     * Reduces an "HH:mm:ss" duration to whole minutes, so "00:25:40" gives "25", "01:25:40" gives
     * "85", and the seconds are dropped. A null or unparsable value formats the current time's minutes
     * instead, and a parse failure is only logged.
     */
    public static String formatMinutes(String str) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", new Locale("tr"));
        DateFormat dateFormat2 = new SimpleDateFormat("mm", new Locale("tr"));
        Date convertedDate = new Date();
        // -1 marks that no total was computed, which sends a null value or a failed parse to the
        // "mm" fallback.
        long totalMinutes = -1;
        try {
            if (str != null) {
                Date parsedDate = dateFormat.parse(str);
                if (parsedDate != null) {
                    convertedDate = parsedDate;
                    // Subtracting the parse of "00:00:00" cancels the date and time zone the
                    // formatter attaches and leaves only the duration: "01:25:40" gives 5,140,000
                    // ms, and integer division by 60,000 gives 85.
                    totalMinutes = (parsedDate.getTime() - dateFormat.parse("00:00:00").getTime()) / 60000;
                }
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        // Below an hour the two-digit minute field already equals the total, so "00:05:10" gives
        // "05"; from 60 minutes on, the computed total is printed without padding.
        String formatted = totalMinutes >= 60 ? String.valueOf(totalMinutes) : dateFormat2.format(convertedDate);
        Intrinsics.checkNotNullExpressionValue(formatted, "outFormat.format(convertedDate)");
        return formatted;
    }

    /**
     * Same conversion as LegAdapter.formatClockTime: the leading "yyyy-MM-dd'T'HH:mm:ss" text
     * becomes "HH:mm", and null or unparsable input yields the current time.
     */
    public static String formatClockTime(String str) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        DateFormat dateFormat2 = new SimpleDateFormat("HH:mm", new Locale("tr"));
        // Defaulting to now keeps the summary times filled even when the itinerary has no usable
        // timestamp.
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
