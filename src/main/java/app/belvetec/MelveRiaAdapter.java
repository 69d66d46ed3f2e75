/*
 * Shows the dealer centre list in a RecyclerView and reports row taps to the listener. Row
 * creation inflates the item layout, checks each required child view in turn and wraps them in a
 * DealerCenterItemBinding held by the view holder; binding then fills a row from the dealer at
 * that position, using the dealer types only to pick the row image. Both lists are kept as the
 * references passed in, so the row count follows the dealer list's current size.
 */
package app.belvetec;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.FlowFactory;
import androidx.core.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.binding.DealerCenterItemBinding;
import views.ViewBindings;
import views.ViewUtils;

public final class MelveRiaAdapter extends RecyclerView.Adapter {

    public final ArrayList<DealerCenterModel> melveRia;
    public final ArrayList<MelveRiaTypeModel> dealerTypes;
    public final OnDealerClickListener listener;

    public MelveRiaAdapter(
            ArrayList<DealerCenterModel> melveRia,
            ArrayList<MelveRiaTypeModel> dealerTypes,
            MelveRiaActivity listener
    ) {
        this.melveRia = melveRia;
        this.dealerTypes = dealerTypes;
        // The activity is stored as the click listener, so it must implement
        // OnDealerClickListener.
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the root must be a
        // ConstraintLayout or the cast below fails.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558557, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Tracks the id of the child view currently being looked up, for the error message.
        int missingId = 2131362186;
        // Each lookup first stores its id in missingId, so when a view is absent the chain falls
        // through with that id set; for example, if the image is found but the next container is
        // not, the error names the third id. The guideline and that container are only checked for
        // presence.
        if ((Guideline) ViewBindings.findChildViewById(2131362186, view) != null) {
            missingId = 2131362282;
            ShapeableImageView dealerImage = (ShapeableImageView) ViewBindings.findChildViewById(2131362282, view);
            if (dealerImage != null) {
                missingId = 2131362367;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362367, view) != null) {
                    missingId = 2131362882;
                    MaterialTextView distanceText = (MaterialTextView) ViewBindings.findChildViewById(2131362882, view);
                    if (distanceText != null) {
                        missingId = 2131362883;
                        MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(2131362883, view);
                        if (nameText != null) {
                            missingId = 2131362884;
                            MaterialTextView typeText = (MaterialTextView) ViewBindings.findChildViewById(2131362884, view);
                            if (typeText != null) {
                                // The root layout is passed twice, as the root and as the
                                // container that later gets the click listener.
                                DealerCenterItemBinding binding = new DealerCenterItemBinding(
                                        layout, layout, dealerImage, distanceText, nameText, typeText);
                                return new DealerCenterViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Row creation fails here rather than returning a holder with absent views.
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final DealerCenterViewHolder dealerCenterViewHolder = (DealerCenterViewHolder) holder;
        final Context context = dealerCenterViewHolder.itemView.getContext().getApplicationContext();
        final DealerCenterModel item = melveRia.get(position);

        // A zero distance is treated like a missing one and hidden, not shown as zero.
        if (item.getDistance() != null && item.getDistance() != 0) {

            final Typeface regular = ResourcesCompat.getFont(context, 2131296267);
            final Typeface semibold = ResourcesCompat.getFont(context, 2131296271);
            final int texSize = context.getResources().getDimensionPixelSize(2131165292);
            final int spacing = context.getResources().getDimensionPixelSize(2131165933);

            // intValue() drops any fraction, so a distance of 1534.7 is formatted from 1534; the
            // two fonts and two pixel sizes go straight to the formatter.
            final CharSequence formatted = FlowFactory.formatDistance(
                    item.getDistance().intValue(),
                    regular,
                    semibold,
                    texSize,
                    spacing
            );

            dealerCenterViewHolder.binding.distanceText.setText(formatted);
            dealerCenterViewHolder.binding.distanceText.setVisibility(View.VISIBLE);

        } else {
            // Hidden rows are shown again by the branch above when a recycled row's new item has a
            // distance.
            MaterialTextView distanceText = dealerCenterViewHolder.binding.distanceText;
            ViewUtils.hide(distanceText);
        }

        // Every type whose id equals the dealer's is visited, but the image comes from the
        // dealer's own description, so several matches all set the same image. Objects.equals
        // makes two null ids match. If no type matches, the image is not set in this call.
        for (MelveRiaTypeModel melveRiaTypeModel : dealerTypes) {
            if (Objects.equals(melveRiaTypeModel.getDealerTypeId(), item.getDealerTypeId())) {

                String dealerTypeDescription = item.getDealerTypeDescription();

                // Descriptions are compared exactly, case included; any other value, null among
                // them, gets the fallback image.
                if (Objects.equals(dealerTypeDescription, "Dolum Bayi")) {
                    dealerCenterViewHolder.binding.dealerImage.setImageResource(2131231135);
                } else if (Objects.equals(dealerTypeDescription, "KIOSK")) {
                    dealerCenterViewHolder.binding.dealerImage.setImageResource(2131231089);
                } else if (Objects.equals(dealerTypeDescription, "Vizematik")) {
                    dealerCenterViewHolder.binding.dealerImage.setImageResource(2131231190);
                } else if (Objects.equals(dealerTypeDescription, "Seyahat Kartları Ofisi")) {
                    dealerCenterViewHolder.binding.dealerImage.setImageResource(2131231185);
                } else {
                    dealerCenterViewHolder.binding.dealerImage.setImageResource(2131231066);
                }
            }
        }

        dealerCenterViewHolder.binding.nameText.setText(item.getDescription());
        dealerCenterViewHolder.binding.typeText.setText(item.getDealerTypeDescription());
        // The lambda captures this bind's item, and rebinding replaces the listener, so a tap
        // reports the dealer the row currently shows.
        dealerCenterViewHolder.binding.container.setOnClickListener(view -> listener.onDealerClick(item));
    }

    @Override
    public int getItemCount() {
        return melveRia.size();
    }

    public static final class DealerCenterViewHolder extends RecyclerView.ViewHolder {

        public final DealerCenterItemBinding binding;

        public DealerCenterViewHolder(DealerCenterItemBinding binding) {
            // The binding's root becomes the holder's itemView, whose context bind reads.
            super(binding.root);
            this.binding = binding;
        }
    }
}
