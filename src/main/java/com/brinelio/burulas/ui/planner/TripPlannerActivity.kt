package com.brinelio.burulas.ui.planner

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.addcard.ActionClickListener
import app.addcard.DialogActionClickListener
import app.helpers.BaseActivity
import app.helpers.BaseActivity.Companion.startIfResumed
import app.planner.ui.FilterPlanSheet
import app.planner.ui.PlanTypeSheet
import app.ui.binding.TripPlannerBinding
import app.ui.clicks.ClickHandler
import app.ui.clicks.ViewClickListener
import com.brinelio.burulas.data.network.model.planner.response.Itinerary
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.launch
import ui.planner.flow.DatePickedHandler
import ui.planner.flow.DateSelectionListener
import ui.planner.flow.DestinationFocusListener
import ui.planner.flow.DestinationSearchWatcher
import ui.planner.flow.DestinationTypingWatcher
import ui.planner.flow.FilterListener
import ui.planner.flow.ItineraryClickListener
import ui.planner.flow.ItineraryCollector
import ui.planner.flow.OriginFocusListener
import ui.planner.flow.OriginSearchWatcher
import ui.planner.flow.OriginTypingWatcher
import ui.planner.flow.PlannerListCollector
import ui.planner.flow.PlannerStateCollector
import ui.planner.flow.PoiDestinationCollector
import ui.planner.flow.PoiSearchCollector
import ui.planner.flow.TimeOptionListener

/**
 * Trip planner: the user searches an origin and a destination among stations and places, may pick
 * a departure or arrival time and filters, and gets the itineraries between the two; an itinerary
 * opens its detail screen.
 */
class TripPlannerActivity : BaseActivity(), ItineraryClickListener {

    /**
     * Lazy, so inflation waits for setContentView in onCreate; the window's inflater does not
     * exist yet while fields are initialised.
     */
    val binding: TripPlannerBinding by lazy { TripPlannerBinding.inflate(layoutInflater) }

    val viewModel: TripPlannerViewModel by viewModels()

    /** True while the screen itself rewrites the inputs, so the text watchers do not search. */
    @JvmField
    var hasPendingSearch = false

    /** The transport modes chosen in the filter sheet (the filters' default: all of them). */
    @JvmField
    val selectedModes: MutableList<String> = arrayListOf("TRANSIT", "WALK", "TRAM", "SUBWAY")

    /** The filter sheet: order and transport modes. */
    @JvmField
    val planAdapter = FilterPlanSheet()

    /** The time sheet: now, departure time or arrival time. */
    @JvmField
    val resultAdapter = PlanTypeSheet()

    /** The time picker's name for [resultAdapter], the sheet it closes once a time is picked. */
    @JvmField
    val dateTimeDialog: PlanTypeSheet = resultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a layout manager the RecyclerView lays out no rows.
        binding.listPlannerSearchResult.layoutManager = LinearLayoutManager(this)
        binding.fromInput.onFocusChangeListener = OriginFocusListener(this)
        binding.toInput.onFocusChangeListener = DestinationFocusListener(this)
        // Each input gets two watchers, and TextView calls them in the order they were added.
        binding.fromInput.addTextChangedListener(OriginTypingWatcher(this))
        binding.fromInput.addTextChangedListener(OriginSearchWatcher(this))
        binding.toInput.addTextChangedListener(DestinationTypingWatcher(this))
        binding.toInput.addTextChangedListener(DestinationSearchWatcher(this))
        binding.backButton.setOnClickListener(ActionClickListener(13, this))
        binding.swapButton.setOnClickListener(ViewClickListener(20, this))
        binding.timeText.setOnClickListener(DialogActionClickListener(15, this))
        binding.filterButton.setOnClickListener(ClickHandler(19, this))
        planAdapter.listener = FilterListener(this)
        // The sheet's data comes from the view model, which outlives a rotation of this activity.
        planAdapter.filteredData = viewModel.filters
        resultAdapter.listener = TimeOptionListener(this)
        // These coroutines run until the activity is destroyed, including while it is in the
        // background.
        lifecycleScope.launch { ItineraryCollector(this@TripPlannerActivity) }
        lifecycleScope.launch { PlannerListCollector(this@TripPlannerActivity) }
        lifecycleScope.launch { PlannerStateCollector(this@TripPlannerActivity) }
        lifecycleScope.launch { PoiSearchCollector(this@TripPlannerActivity) }
        lifecycleScope.launch { PoiDestinationCollector(this@TripPlannerActivity) }
    }

    /** The time picker's name for [requestRoute]. */
    fun searchTrips() = requestRoute()

    /** Asks for the itineraries once both the origin and the destination are picked. */
    fun requestRoute() {
        // Each stays null until a place is picked for it, so nothing is asked until both ends are
        // set.
        val from = viewModel.fromText.value
        val to = viewModel.toText.value
        if (from != null && to != null) {
            binding.textNoData.visibility = android.view.View.GONE
            // Only the coordinates are sent; the names play no part in the search.
            viewModel.getSolutions(LatLng(from.latitude, from.longitude), LatLng(to.latitude, to.longitude))
        }
    }

    override fun onItineraryClick(itinerary: Itinerary) {
        val intent = Intent(this, TripPlannerDetailActivity::class.java)
        // putExtra takes the Itinerary whole, so it has to be Parcelable or Serializable.
        intent.putExtra("intent_planner_detail_data", itinerary)
        // The title is "origin - destination". An end that is null becomes empty, e.g. " - B".
        intent.putExtra(
            "intent_planner_points",
            "${viewModel.fromText.value?.stationOrPoiName.orEmpty()} - ${viewModel.toText.value?.stationOrPoiName.orEmpty()}"
        )
        startIfResumed(intent)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INT = 0

        /** Picks the day of the trip; the time is asked next (DatePickedHandler). */
        @JvmStatic
        fun showDatePicker(activity: TripPlannerActivity, arrivalMode: Boolean) {
            // todayInUtcMilliseconds is today's midnight in UTC, the form MaterialDatePicker uses
            // for its selections.
            val picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build()
            picker.addOnPositiveButtonClickListener(DateSelectionListener(DatePickedHandler(activity, arrivalMode)))
            picker.show(activity.supportFragmentManager, "MaterialDatePicker")
        }
    }
}
