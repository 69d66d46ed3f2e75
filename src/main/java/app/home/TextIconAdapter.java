/*
 * Adapter that lists strings, each with an icon and a click listener. Each title is compared with
 * four string resources (approved, rejected, pending and uploaded cards), and the first match
 * chooses the drawable. Clicks go to a FaqClickListener given the adapter, the row position and
 * the constant 1.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.biometric.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;

import java.util.List;
import java.util.Objects;

import app.faq.FaqClickListener;
import app.ui.binding.TextIconItemBinding;

public final class TextIconAdapter extends RecyclerView.Adapter<TextIconAdapter.ItemViewHolder> {

    public final List<String> items;
    public final l_2 listener;

    public TextIconAdapter(List<String> items, l_2 listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextIconItemBinding binding =
                TextIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The row's own context resolves the four string resources that the title is compared
        // against.
        Context context = holder.binding.getRoot().getContext();
        holder.binding.title.setText(items.get(position));

        // Stays 0 when the text matches none of the four strings, and setImageResource(0) then
        // leaves the row without an icon. Objects.equals also accepts a null item without
        // throwing.
        int iconResId = 0;
        // items listesiyle eşleşen resource ID'yi bul
        if (Objects.equals(items.get(position), context.getString(R.string.approved_cards))) {
            iconResId = R.drawable.ic_approved;
        } else if (Objects.equals(items.get(position), context.getString(R.string.rejected_cards))) {
            iconResId = R.drawable.ic_denied;
        } else if (Objects.equals(items.get(position), context.getString(R.string.pending_cards))) {
            iconResId = R.drawable.ic_loading;
        } else if (Objects.equals(items.get(position), context.getString(R.string.uploaded_cards))) {
            iconResId = R.drawable.ic_upload;
        }
        holder.binding.icon.setImageResource(iconResId);

        // The position is fixed when the row is bound, so it matches the list only until the list
        // changes and the row is bound again.
        holder.binding.container.setOnClickListener(new FaqClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextIconItemBinding binding;

        public ItemViewHolder(TextIconItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
