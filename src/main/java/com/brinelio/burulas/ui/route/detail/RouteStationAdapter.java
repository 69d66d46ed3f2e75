/*
 * Renders the ordered stops of a route as a RecyclerView list, with one of four row layouts per
 * position: first stop, last stop, a stop flagged as having a vehicle, or an ordinary middle stop.
 * getItemViewType derives a numeric layout code from the position and the station's vehicle flag.
 * onCreateViewHolder turns that code into a view holder wrapping a binding of looked-up child
 * views, and onBindViewHolder fills that holder from the model at the same index of the shared
 * stations list. Each row shows the station name, a nearest-station label and a transfer block
 * listing up to three connecting route codes. Tapping the row's button hands the bound model to
 * the StationClickListener, and list changes appear only after the owner notifies the adapter, for
 * example through updateItem.
 */
package com.brinelio.burulas.ui.route.detail;
import views.ViewLookup;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.route.routestations.RouteCodeAndType;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.google.android.material.textview.MaterialTextView;


import app.ui.binding.FirstStationBinding;
import app.ui.binding.LastStationBinding;
import app.ui.binding.MiddleStationBinding;
import app.ui.binding.VehicleStationBinding;


import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Type codes used throughout are 0 for a middle row, 1 for the first row, 2 for the last row and 3
 * for a row with a vehicle. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
 * these numbers, because onBindViewHolder casts the holder to a concrete class chosen by the code.
 */
public final class RouteStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the very list passed to its constructor and reads it on every count, type
     * and bind call, so a caller that mutates it must notify the adapter. The field is public and
     * not final, so it can also be replaced outright, which likewise needs a notification before
     * the rows change.
     */
    public ArrayList<RouteStationModel> stations;
    /**
     * Invoked from every row's station button with the model bound to that row; this class never
     * checks it for null.
     */
    public final StationClickListener listener;

    /**
     * Stores both arguments as given; no copy of the list is made, so the adapter and its owner
     * share one list.
     */
    public RouteStationAdapter(ArrayList<RouteStationModel> stations, StationClickListener listener) {
        this.stations = stations;
        this.listener = listener;
    }

    // Joins the codes of at most the first three routes with commas.
    public static String joinRouteCodes(List<RouteCodeAndType> routes) {
        StringBuilder stringBuilder = new StringBuilder();
        // Caps the count at three: with 5 routes size is 3, with 2 routes size is 2, and with 0
        // routes the loop does not run and an empty string is returned.
        int size = routes.size() < 4 ? routes.size() : 3;
        for (int i = 0; i < size; i++) {
            RouteCodeAndType route = routes.get(i);

            // A route whose code is null contributes neither text nor a comma.
            if (route.getRouteCode() != null) {
                stringBuilder.append(route.getRouteCode());
                // A comma follows every code except the one at the last counted index, so routes
                // with codes A, B, C and D give "A,B,C".
                if (i != size - 1)
                    stringBuilder.append(",");
            }

        }
        return stringBuilder.toString();
    }

    /**
     * Position 0 always gets the first-row code, and the vehicle flag wins over every other
     * position rule. Trace with four stations: position 0 gives 1 even with a vehicle; position 3
     * gives 3 with a vehicle and 2 without; positions 1 and 2 give 3 with a vehicle and 0
     * otherwise. A one-station list returns 1, so that station gets the first-row layout rather
     * than the last-row one.
     */
    @Override
    public int getItemViewType(int position) {
        RouteStationModel station = stations.get(position);
        // The vehicle test runs before the last-position test, so a vehicle at the final stop
        // takes the vehicle layout instead of the last-station layout.
        if (position != 0 && station.getHasVehicle()) return 3;
        else if (position == 0) return 1;
        else if (position == stations.size() - 1) return 2;
        else return 0;
    }

    /**
     * Branches on the holder's own type rather than recomputing it, so each cast matches the
     * holder that onCreateViewHolder built for that code. Every case sets both the shown and
     * hidden state of each optional view. RecyclerView reuses holders, so without this a row would
     * keep the label or transfer block left by the station it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                final MiddleStationViewHolder middleStationViewHolder = (MiddleStationViewHolder) holder;
                final MiddleStationBinding binding0 = middleStationViewHolder.binding;
                // The model is fetched by the adapter position from the shared list at bind time.
                RouteStationModel station0 = stations.get(position);

                binding0.stationName.setText(station0.getStationName());
                // The lambda captures the model as of this bind, so a tap reports the station this
                // row was last bound to. After an item in the list is replaced, the row must be
                // rebound, for example through updateItem, before taps report the new model.
                binding0.stationButton.setOnClickListener(v -> listener.onStationClick(station0));

                // The nearest label is made visible only when isNear returns true; otherwise
                // ViewUtils.hide is applied so a reused row loses a label shown earlier.
                if (station0.isNear()) {
                    MaterialTextView materialTextView = binding0.nearestStationText;
                    materialTextView.setVisibility(View.VISIBLE);
                } else {
                    MaterialTextView materialTextView = binding0.nearestStationText;
                    ViewUtils.hide(materialTextView);
                }


                // The transfer block appears only when isTransferStation returns exactly 1 and the
                // transfer list is non-null and non-empty. Any other flag value, a null list or an
                // empty list hides it.
                if (station0.isTransferStation() == 1) {
                    List<RouteCodeAndType> transferRoutes = station0.getTransferRoutes();
                    boolean notEmpty = transferRoutes != null && !transferRoutes.isEmpty();
                    if (notEmpty) {
                        ConstraintLayout constraintLayout0 = binding0.transferLayout;
                        constraintLayout0.setVisibility(View.VISIBLE);

                        // The displayed text holds at most three codes, built by joinRouteCodes;
                        // for a list of A, B, C, D the row shows "A,B,C".
                        String routeCodes = joinRouteCodes(station0.getTransferRoutes());
                        binding0.transferText.setText(routeCodes);

                    } else {
                        ConstraintLayout constraintLayout0 = binding0.transferLayout;
                        ViewUtils.hide(constraintLayout0);
                    }
                } else {
                    ConstraintLayout constraintLayout0 = binding0.transferLayout;
                    ViewUtils.hide(constraintLayout0);
                }

                break;
            // Same filling as the middle row, applied to the first-station binding: name, click
            // listener, nearest label and transfer block.
            case 1:
                final FirstStationViewHolder firstStationViewHolder = (FirstStationViewHolder) holder;
                final FirstStationBinding binding1 = firstStationViewHolder.binding;
                RouteStationModel station1 = stations.get(position);

                binding1.stationName.setText(station1.getStationName());
                binding1.stationButton.setOnClickListener(v -> listener.onStationClick(station1));

                if (station1.isNear()) {
                    MaterialTextView materialTextView = binding1.nearestStationText;
                    materialTextView.setVisibility(View.VISIBLE);
                } else {
                    MaterialTextView materialTextView = binding1.nearestStationText;
                    ViewUtils.hide(materialTextView);
                }


                if (station1.isTransferStation() == 1) {
                    List<RouteCodeAndType> transferRoutes = station1.getTransferRoutes();
                    boolean notEmpty = transferRoutes != null && !transferRoutes.isEmpty();
                    if (notEmpty) {
                        ConstraintLayout constraintLayout0 = binding1.transferLayout;
                        constraintLayout0.setVisibility(View.VISIBLE);

                        String routeCodes = joinRouteCodes(station1.getTransferRoutes());
                        binding1.transferText.setText(routeCodes);

                    } else {
                        ConstraintLayout constraintLayout0 = binding1.transferLayout;
                        ViewUtils.hide(constraintLayout0);
                    }
                } else {
                    ConstraintLayout constraintLayout0 = binding1.transferLayout;
                    ViewUtils.hide(constraintLayout0);
                }

                break;
            // Same filling again for the last-station binding, with the same show and hide rules.
            case 2:
                final LastStationViewHolder lastStationViewHolder = (LastStationViewHolder) holder;
                final LastStationBinding binding2 = lastStationViewHolder.binding;
                RouteStationModel station2 = stations.get(position);

                binding2.stationName.setText(station2.getStationName());
                binding2.stationButton.setOnClickListener(v -> listener.onStationClick(station2));

                if (station2.isNear()) {
                    MaterialTextView materialTextView = binding2.nearestStationText;
                    materialTextView.setVisibility(View.VISIBLE);
                } else {
                    MaterialTextView materialTextView = binding2.nearestStationText;
                    ViewUtils.hide(materialTextView);
                }


                if (station2.isTransferStation() == 1) {
                    List<RouteCodeAndType> transferRoutes = station2.getTransferRoutes();
                    boolean notEmpty = transferRoutes != null && !transferRoutes.isEmpty();
                    if (notEmpty) {
                        ConstraintLayout constraintLayout0 = binding2.transferLayout;
                        constraintLayout0.setVisibility(View.VISIBLE);

                        String routeCodes = joinRouteCodes(station2.getTransferRoutes());
                        binding2.transferText.setText(routeCodes);

                    } else {
                        ConstraintLayout constraintLayout0 = binding2.transferLayout;
                        ViewUtils.hide(constraintLayout0);
                    }
                } else {
                    ConstraintLayout constraintLayout0 = binding2.transferLayout;
                    ViewUtils.hide(constraintLayout0);
                }

                break;

            // The vehicle row gets the same name, label and transfer handling, plus the station
            // icon, which only this binding exposes.
            case 3:
                final VehicleStationViewHolder vehicleStationViewHolder = (VehicleStationViewHolder) holder;
                final VehicleStationBinding binding3 = vehicleStationViewHolder.binding;
                RouteStationModel station3 = stations.get(position);

                binding3.stationName.setText(station3.getStationName());
                binding3.stationButton.setOnClickListener(v -> listener.onStationClick(station3));

                if (station3.isNear()) {
                    MaterialTextView materialTextView = binding3.nearestStationText;
                    materialTextView.setVisibility(View.VISIBLE);
                } else {
                    MaterialTextView materialTextView = binding3.nearestStationText;
                    ViewUtils.hide(materialTextView);
                }


                if (station3.isTransferStation() == 1) {
                    List<RouteCodeAndType> transferRoutes = station3.getTransferRoutes();
                    boolean notEmpty = transferRoutes != null && !transferRoutes.isEmpty();
                    if (notEmpty) {
                        ConstraintLayout constraintLayout0 = binding3.transferLayout;
                        constraintLayout0.setVisibility(View.VISIBLE);

                        String routeCodes = joinRouteCodes(station3.getTransferRoutes());
                        binding3.transferText.setText(routeCodes);

                    } else {
                        ConstraintLayout constraintLayout0 = binding3.transferLayout;
                        ViewUtils.hide(constraintLayout0);
                    }
                } else {
                    ConstraintLayout constraintLayout0 = binding3.transferLayout;
                    ViewUtils.hide(constraintLayout0);
                }

                // The icon is set on every bind so that a reused vehicle row never keeps the
                // previous station's icon. Station type id 5 selects ic_train_station_white, 2
                // selects ic_train_blue, and any other id selects ic_bus_1.
                switch (station3.getStationTypeId()) {
                    case 5:
                        binding3.stationIcon.setImageResource(R.drawable.ic_train_station_white);
                        break;
                    case 2:
                        binding3.stationIcon.setImageResource(R.drawable.ic_train_blue);
                        break;
                    default:
                        binding3.stationIcon.setImageResource(R.drawable.ic_bus_1);
                        break;
                }
                break;
        }
    }

    /**
     * Maps the type code to a layout, then checks each expected child view in turn before building
     * the binding. Any code other than 1, 2 or 3, including 0, falls to the default branch and
     * gets the middle-station layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View binding;
        switch (viewType) {
            case 1:
                // The returned root must be a ConstraintLayout, because it is cast to one once the
                // first three children are found.
                binding = UiEvent.inflate(parent, R.layout.item_route_first_station, parent, false);
                // The int variable always holds the id of the view currently being looked up. When
                // a lookup returns null, the exception below names that view; for example, if
                // station_name is missing, it equals R.id.station_name when the chain falls
                // through.
                int i = R.id.station_button;
                // station_button, station_icon, station_info_layout, transfer_icon,
                // transfer_rotate_icon and transfer_text_layout are only checked for presence
                // here; none of them is passed to the binding.
                if (((AppCompatImageButton) ViewLookup.findChildViewById(R.id.station_button, binding)) != null) {
                    i = R.id.station_icon;
                    if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.station_icon, binding)) != null) {
                        i = R.id.station_info_layout;
                        if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.station_info_layout, binding)) != null) {
                            // The cast happens only after the first three lookups succeed, so a
                            // root of another type fails with a ClassCastException rather than the
                            // missing-view message.
                            ConstraintLayout constraintLayout = (ConstraintLayout) binding;
                            i = R.id.nearestStationText;
                            MaterialTextView nearestStationText = (MaterialTextView) ViewLookup.findChildViewById(R.id.nearestStationText, binding);
                            if (nearestStationText != null) {
                                i = R.id.station_name;
                                MaterialTextView stationName = (MaterialTextView) ViewLookup.findChildViewById(R.id.station_name, binding);
                                if (stationName != null) {
                                    i = R.id.transfer_icon;
                                    if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_icon, binding)) != null) {
                                        i = R.id.transfer_layout;
                                        ConstraintLayout transferLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_layout, binding);
                                        if (transferLayout != null) {
                                            i = R.id.transfer_rotate_icon;
                                            if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_rotate_icon, binding)) != null) {
                                                i = R.id.transfer_text_layout;
                                                if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_text_layout, binding)) != null) {
                                                    i = R.id.transfer_text;
                                                    MaterialTextView transferText = (MaterialTextView) ViewLookup.findChildViewById(R.id.transfer_text, binding);
                                                    if (transferText != null) {
                                                        // The root ConstraintLayout fills the first two
                                                        // constructor slots; the remaining arguments are the
                                                        // four children kept from the lookups.
                                                        FirstStationBinding binding1 = new FirstStationBinding(constraintLayout, constraintLayout, nearestStationText, stationName, transferLayout, transferText);
                                                        return new FirstStationViewHolder(binding1);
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
                // Reached only when a lookup returned null, since every complete chain returns
                // before this line. getResourceName turns the stored id into its resource name for
                // the message.
                throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(i)));
            // Last-row layout; the checks and the error reporting match the first-row branch, with
            // i1 tracking the id.
            case 2:
                binding = UiEvent.inflate(parent, R.layout.item_route_last_station, parent, false);
                int i1 = R.id.station_button;
                if (((AppCompatImageButton) ViewLookup.findChildViewById(R.id.station_button, binding)) != null) {
                    i1 = R.id.station_icon;
                    if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.station_icon, binding)) != null) {
                        i1 = R.id.station_info_layout;
                        if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.station_info_layout, binding)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) binding;
                            i1 = R.id.nearestStationText;
                            MaterialTextView nearestStationText = (MaterialTextView) ViewLookup.findChildViewById(R.id.nearestStationText, binding);
                            if (nearestStationText != null) {
                                i1 = R.id.station_name;
                                MaterialTextView stationName = (MaterialTextView) ViewLookup.findChildViewById(R.id.station_name, binding);
                                if (stationName != null) {
                                    i1 = R.id.transfer_icon;
                                    if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_icon, binding)) != null) {
                                        i1 = R.id.transfer_layout;
                                        ConstraintLayout transferLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_layout, binding);
                                        if (transferLayout != null) {
                                            i1 = R.id.transfer_rotate_icon;
                                            if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_rotate_icon, binding)) != null) {
                                                i1 = R.id.transfer_text_layout;
                                                if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_text_layout, binding)) != null) {
                                                    i1 = R.id.transfer_text;
                                                    MaterialTextView transferText = (MaterialTextView) ViewLookup.findChildViewById(R.id.transfer_text, binding);
                                                    if (transferText != null) {
                                                        LastStationBinding binding2 = new LastStationBinding(constraintLayout, constraintLayout, nearestStationText, stationName, transferLayout, transferText);
                                                        return new LastStationViewHolder(binding2);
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
                throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(i1)));
            // Vehicle-row layout, checked in the same order with i2 tracking the id.
            case 3:
                binding = UiEvent.inflate(parent, R.layout.item_route_station_with_vehicle, parent, false);
                int i2 = R.id.station_button;
                if (((AppCompatImageButton) ViewLookup.findChildViewById(R.id.station_button, binding)) != null) {
                    i2 = R.id.station_icon;
                    // Unlike the other three layouts, the station icon found here is kept, because
                    // onBindViewHolder sets its image for vehicle rows.
                    AppCompatImageView stationIcon = (AppCompatImageView) ViewLookup.findChildViewById(R.id.station_icon, binding);
                    if (stationIcon != null) {
                        i2 = R.id.station_info_layout;
                        if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.station_info_layout, binding)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) binding;
                            i2 = R.id.nearestStationText;
                            MaterialTextView nearestStationText = (MaterialTextView) ViewLookup.findChildViewById(R.id.nearestStationText, binding);
                            if (nearestStationText != null) {
                                i2 = R.id.station_name;
                                MaterialTextView stationName = (MaterialTextView) ViewLookup.findChildViewById(R.id.station_name, binding);
                                if (stationName != null) {
                                    i2 = R.id.transfer_icon;
                                    if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_icon, binding)) != null) {
                                        i2 = R.id.transfer_layout;
                                        ConstraintLayout transferLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_layout, binding);
                                        if (transferLayout != null) {
                                            i2 = R.id.transfer_rotate_icon;
                                            if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_rotate_icon, binding)) != null) {
                                                i2 = R.id.transfer_text_layout;
                                                if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_text_layout, binding)) != null) {
                                                    i2 = R.id.transfer_text;
                                                    MaterialTextView transferText = (MaterialTextView) ViewLookup.findChildViewById(R.id.transfer_text, binding);
                                                    if (transferText != null) {
                                                        // VehicleStationBinding takes the icon as its second
                                                        // argument, between the two root slots.
                                                        VehicleStationBinding binding3 = new VehicleStationBinding(constraintLayout, stationIcon, constraintLayout, nearestStationText, stationName, transferLayout, transferText);
                                                        return new VehicleStationViewHolder(binding3);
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
                throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(i2)));
            // Middle-row layout, also used for any unexpected type code; i3 tracks the id.
            default:
                binding = UiEvent.inflate(parent, R.layout.item_route_middle_station, parent, false);
                int i3 = R.id.station_button;
                if (((AppCompatImageButton) ViewLookup.findChildViewById(R.id.station_button, binding)) != null) {
                    i3 = R.id.station_icon;
                    if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.station_icon, binding)) != null) {
                        i3 = R.id.station_info_layout;
                        if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.station_info_layout, binding)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) binding;
                            i3 = R.id.nearestStationText;
                            MaterialTextView nearestStationText = (MaterialTextView) ViewLookup.findChildViewById(R.id.nearestStationText, binding);
                            if (nearestStationText != null) {
                                i3 = R.id.station_name;
                                MaterialTextView stationName = (MaterialTextView) ViewLookup.findChildViewById(R.id.station_name, binding);
                                if (stationName != null) {
                                    i3 = R.id.transfer_icon;
                                    if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_icon, binding)) != null) {
                                        i3 = R.id.transfer_layout;
                                        ConstraintLayout transferLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_layout, binding);
                                        if (transferLayout != null) {
                                            i3 = R.id.transfer_rotate_icon;
                                            if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.transfer_rotate_icon, binding)) != null) {
                                                i3 = R.id.transfer_text_layout;
                                                if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.transfer_text_layout, binding)) != null) {
                                                    i3 = R.id.transfer_text;
                                                    MaterialTextView transferText = (MaterialTextView) ViewLookup.findChildViewById(R.id.transfer_text, binding);
                                                    if (transferText != null) {
                                                        MiddleStationBinding binding4 = new MiddleStationBinding(constraintLayout, constraintLayout, nearestStationText, stationName, transferLayout, transferText);
                                                        return new MiddleStationViewHolder(binding4);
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
                // Names the first missing view, as in the other branches.
                throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(i3)));
        }
    }

    /** Redraws the row at position (the state collector's name for notifyItemChanged). */
    public final void updateItem(int position) {
        // Makes RecyclerView rebind the row, which runs onBindViewHolder again with the current
        // content of stations at that index and refreshes the captured click model.
        notifyItemChanged(position);
    }

    /**
     * <B>
     * Kac tane station varsa basilmali.
     * </B>
     */
    @Override
    public int getItemCount() {
        // Read fresh on each call, so an empty list shows no rows and no position is ever passed
        // to getItemViewType.
        return stations.size();
    }


    /**
     * Wraps the first-station binding; its root becomes the item view RecyclerView recycles.
     */
    public static final class FirstStationViewHolder extends RecyclerView.ViewHolder {

        public final FirstStationBinding binding;

        public FirstStationViewHolder(FirstStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the middle-station binding, used for type 0 and any unexpected code.
     */
    public static final class MiddleStationViewHolder extends RecyclerView.ViewHolder {

        public final MiddleStationBinding binding;

        public MiddleStationViewHolder(MiddleStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the last-station binding, used only for type 2.
     */
    public static final class LastStationViewHolder extends RecyclerView.ViewHolder {

        public final LastStationBinding binding;

        public LastStationViewHolder(LastStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the vehicle binding, the only one carrying the station icon that onBindViewHolder
     * changes.
     */
    public static final class VehicleStationViewHolder extends RecyclerView.ViewHolder {

        public final VehicleStationBinding binding;

        public VehicleStationViewHolder(VehicleStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback for a tap on a row's station button; it receives the model captured when that row
     * was last bound.
     */
    public interface StationClickListener {
        void onStationClick(RouteStationModel model);
    }
}
