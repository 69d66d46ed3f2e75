/*
 * Binds a list of card transactions to a RecyclerView, showing at most maxVisibleItems rows plus a
 * "show all" footer in the last slot once the list is long enough. getItemCount caps the count,
 * getItemViewType picks row or footer by position, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it. Each transaction row gets its date and time, an amount
 * label picked by tip, and an icon and status text picked by type, with vehicle icons coming from
 * setVehicleImage.
 */
package com.brinelio.burulas.ui.cards.detail;
import util.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.Result;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.ui.binding.ItemRowBinding;
import binding.ItemShowAllBinding;
import app.ui.listeners2.AdapterClickListener;
import app.ui.listeners2.CardResultClickListener;
import app.support.DateFormats;
import app.support.MoneyFormat;
import views.ViewBindings;

public final class CardTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports no rows.
     */
    public final List<Result> cardTransactions;
    public final OnItemClickListener listener;
    /**
     * Set to 11 in the constructor; it is both the row cap and, minus one, the footer position, so
     * changing it moves the footer.
     */
    public int maxVisibleItems;

    public interface OnItemClickListener {
        void onItemClick(int position, Result transaction);
    }

    public CardTransactionAdapter(List cardTransactions, OnItemClickListener listener) {
        super();
        this.cardTransactions = cardTransactions;
        this.listener = listener;
        this.maxVisibleItems = 11;
    }

    @Override
    public int getItemCount() {
        // With 25 transactions this returns 11, with 5 it returns 5, and a null or empty list
        // gives 0.
        Collection collection = this.cardTransactions;
        if (!(collection == null || collection.isEmpty())) {
            return this.cardTransactions.size() > this.maxVisibleItems ? this.maxVisibleItems : this.cardTransactions.size();
        } else {
            return 0;
        }
    }

    // The last visible position shows the "show all" footer instead of a transaction.
    @Override
    public int getItemViewType(int position) {
        // Because getItemCount caps at maxVisibleItems, position 10 exists only when the list has
        // 11 or more entries, so shorter lists show no footer.
        return (position != this.maxVisibleItems - 1 ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The parent is cast to RecyclerView, so the adapter must be attached to one.
            ItemRowBinding binding = ItemRowBinding.inflateWithIcon(inflater, (RecyclerView) parent);
            return new TransactionViewHolder(binding);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_all, parent, false);

        int id = R.id.tvShowAll;
        // The footer root must be a LinearLayoutCompat holding tvShowAll; if that child is
        // missing, a NullPointerException naming the resource is thrown and no holder is built.
        MaterialTextView materialTextView = (MaterialTextView) CommonUtils.findChildViewById(id, inflate);
        if (materialTextView != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            ItemShowAllBinding binding = new ItemShowAllBinding(linearLayoutCompat, linearLayoutCompat, materialTextView);
            return new FooterViewHolder(binding);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Same test as getItemViewType, so the holder here is the FooterViewHolder made for view
        // type 1, and the whole footer view takes the click.
        if (position == this.maxVisibleItems - 1) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            ((LinearLayoutCompat) footerViewHolder.binding.second).setOnClickListener(new AdapterClickListener(this, position, 0));
            return;
        }

        Result transaction = this.cardTransactions.get(position);
        TransactionViewHolder transactionHolder = (TransactionViewHolder) holder;
        ItemRowBinding binding = transactionHolder.binding;

        // The same date is formatted twice to put the day and the time on separate lines.
        String tarih = CommonUtils.formatDate(transaction.getDate(), "dd-MM-yyyy");
        String saat = CommonUtils.formatDate(transaction.getDate(), "HH:mm");

        binding.value.setText(tarih + "\n" + saat);

        String tip = transaction.getTip();
        // The amount label is chosen by getTip, while the icon and status below are chosen by
        // getType, so one transaction can fall into different branches of each.
        boolean isSubs = Objects.equals(tip, "subsDeduction") || Objects.equals(tip, "subsTopup");
        if (isSubs) {
            TextView label = binding.label;
            Integer amount = transaction.getAmount();
            // Integer division drops the remainder: an amount of 2550 shows as 25, and a null
            // amount stays null before String.valueOf.
            Integer safeDiv = amount != null ? amount / 100 : null;
            label.setText(String.valueOf(safeDiv));
        } else if (Objects.equals(tip, "NewVirtualCard")) {
            binding.label.setText(transactionHolder.binding.getRoot().getContext().getString(R.string.new_virtual_card));
        } else {
            binding.label.setText(MoneyFormat.format(transaction.getAmount()));
        }

        String type = transaction.getType();
        // subsTopup gets the top-up icon and text here, although the label above treated it as a
        // subscription amount.
        if (Objects.equals(type, "topup") || Objects.equals(type, "subsTopup")) {
            binding.imageView.setImageResource(R.drawable.item_white);
            binding.status.setText(binding.getRoot().getContext().getString(R.string.top_up));
        } else if (Objects.equals(type, "NewVirtualCard")) {
            binding.imageView.setImageResource(R.drawable.item_virtual_card);
            binding.status.setText(transactionHolder.binding.getRoot().getContext().getString(R.string.sanal_kart));
        } else if (Objects.equals(type, "subsDeduction")) {
            binding.status.setText(binding.getRoot().getContext().getString(R.string.haftalik_abonman));
            Integer retrievedInt = transaction.getVehicleTypeId();
            AppCompatImageView it2 = binding.imageView;
            setVehicleImage(retrievedInt, it2);
        } else {
            // Unmatched or null types fall back to the route name and a vehicle icon.
            binding.status.setText(transaction.getRouteName());
            Integer retrievedInt2 = transaction.getVehicleTypeId();
            AppCompatImageView it3 = binding.imageView;
            setVehicleImage(retrievedInt2, it3);
        }
        // The row click listener receives this adapter, the position and the transaction.
        binding.container.setOnClickListener(new CardResultClickListener(this, position, transaction));
    }

    public final void setVehicleImage(Integer vehicleTypeId, AppCompatImageView imageView) {
        // Id 2 picks item_metro_primary and id 3 picks item_tram_primary; id 1 reaches the last
        // line and null or any other id the innermost branch, both setting item_riort_primary.
        if (vehicleTypeId == null || vehicleTypeId.intValue() != 1) {
            if (vehicleTypeId == null || vehicleTypeId.intValue() != 2) {
                if (vehicleTypeId == null || vehicleTypeId.intValue() != 3) {
                    imageView.setImageResource(R.drawable.item_riort_primary);
                    return;
                } else {
                    imageView.setImageResource(R.drawable.item_tram_primary);
                    return;
                }
            } else {
                imageView.setImageResource(R.drawable.item_metro_primary);
                return;
            }
        }
        imageView.setImageResource(R.drawable.item_riort_primary);
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowAllBinding binding;

        public FooterViewHolder(ItemShowAllBinding binding) {
            // The holder's itemView is the binding's first view, the footer root.
            super((LinearLayoutCompat) binding.first);
            this.binding = binding;
        }
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final ItemRowBinding binding;

        public TransactionViewHolder(ItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
