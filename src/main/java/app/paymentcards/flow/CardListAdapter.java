/*
 * Feeds a RecyclerView with one row per payment card plus a final add-card row. getItemViewType
 * picks a row type from each card's isMenuShowed and isSelected flags. onCreateViewHolder inflates
 * the matching layout and wraps its child views in a binding held by a view holder.
 * onBindViewHolder then fills the texts, the card icon and the click listeners for the row's
 * position. The adapter works directly on the list it was given, and removeAll and addAll change
 * that list and then ask for a full rebind.
 */
package app.paymentcards.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.support.CardIconHelper;
import app.ui.binding.PrimaryCardBinding;
import app.ui.binding.SecondaryCardBinding;
import app.ui.binding.SourceProvider;
import app.ui.clicks.ViewClickHandler;
import app.ui.favorites.ActionClickListener;
import app.ui.listeners2.AdapterClickListener;
import views.ViewBindings;

public final class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType and switched on when creating and binding rows;
     * they only need to differ from each other.
     */
    private static final int ITEM_TYPE_MASTERPASS_PRIMARY = 1401;
    private static final int ITEM_TYPE_MASTERPASS_SECONDARY = 1402;
    private static final int ITEM_TYPE_ADD = 1403;
    private static final int ITEM_TYPE_MASTERPASS_SEARCHING = 1404;

    /**
     * The caller's list itself, stored without copying, so removeAll and addAll also change the
     * caller's list, and outside changes show up at the next rebind.
     */
    public final ArrayList<PaymentCard> items;
    /** The row clicks' name for items (the same list). */
    public final ArrayList<PaymentCard> cardList;
    /**
     * When false, rows of the secondary type get no click listener on their container.
     */
    public final boolean selectable;
    public final PaymentCardSelectionListener listener;

    /**
     * Both items and cardList point at the same list object, so a change made through either is
     * seen through the other.
     */
    public CardListAdapter(ArrayList<PaymentCard> items, boolean selectable, PaymentCardSelectionListener listener) {
        this.items = items;
        this.cardList = items;
        this.selectable = selectable;
        this.listener = listener;
    }

    /** Empties the list. */
    public final void removeAll() {
        items.clear();
        // notifyDataSetChanged makes the view query getItemCount again, which drops to 1 and
        // leaves only the add row. It also rebinds rows, so click listeners that captured old
        // positions are replaced.
        notifyDataSetChanged();
    }

    /** Appends the cards to the list. */
    public final void addAll(java.util.List<PaymentCard> cards) {
        // Cards go to the end of the list, before the add row, which stays last because it sits at
        // position items.size(). A null argument makes ArrayList.addAll throw NullPointerException
        // before anything is added.
        items.addAll(cards);
        notifyDataSetChanged();
    }

    /**
     * Builds a row for a type by inflating its layout without attaching it to parent, looking up
     * each required child by id, and failing at once if any child is absent. The root of each
     * layout must be a ConstraintLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are looked up by hand; a missing one is reported by its resource name.
        int missingId = 2131362030;
        // missingId starts as the container id because a null container is the one failure that
        // does not overwrite it; every other null child replaces it with that child's own id
        // before the throw.
        switch (viewType) {
            // Primary rows look up the same four child ids as secondary rows but use a different
            // layout and binding class.
            case ITEM_TYPE_MASTERPASS_PRIMARY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558569, parent, false);
                AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(2131361985, view);
                if (cardImage != null) {
                    MaterialTextView primaryText = (MaterialTextView) ViewBindings.findChildViewById(2131361987, view);
                    if (primaryText != null) {
                        MaterialTextView secondaryText = (MaterialTextView) ViewBindings.findChildViewById(2131361988, view);
                        if (secondaryText != null) {
                            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(2131362030, view);
                            if (container != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                PrimaryCardBinding bindingMasterpassPrimary = new PrimaryCardBinding(cardImage, root, container, primaryText, secondaryText);
                                return new PrimaryCardViewHolder(bindingMasterpassPrimary);
                            }
                        } else {
                            missingId = 2131361988;
                        }
                    } else {
                        missingId = 2131361987;
                    }
                } else {
                    missingId = 2131361985;
                }
                // The message carries the resource name resolved from missingId, for example the
                // entry name of the image view when cardImage was null. The exception is a
                // NullPointerException whichever child was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case ITEM_TYPE_MASTERPASS_SECONDARY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558568, parent, false);
                AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(2131361985, view);
                if (cardImage != null) {
                    MaterialTextView primaryText = (MaterialTextView) ViewBindings.findChildViewById(2131361987, view);
                    if (primaryText != null) {
                        MaterialTextView secondaryText = (MaterialTextView) ViewBindings.findChildViewById(2131361988, view);
                        if (secondaryText != null) {
                            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(2131362030, view);
                            if (container != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                SecondaryCardBinding bindingMasterpassSecondary = new SecondaryCardBinding(cardImage, root, container, primaryText, secondaryText);
                                return new SecondaryCardViewHolder(bindingMasterpassSecondary);
                            }
                        } else {
                            missingId = 2131361988;
                        }
                    } else {
                        missingId = 2131361987;
                    }
                } else {
                    missingId = 2131361985;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Handles ITEM_TYPE_ADD and also the searching type, since neither has its own case;
            // both get the add-row layout and an AddCardViewHolder.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558567, parent, false);
                AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(2131361985, view);
                if (cardImage != null) {
                    MaterialTextView primaryText = (MaterialTextView) ViewBindings.findChildViewById(2131361987, view);
                    if (primaryText != null) {
                        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(2131362030, view);
                        if (container != null) {
                            // missingId moves to the button id only after the container is found,
                            // so a null container still reports the container and a null button
                            // reports the button.
                            missingId = 2131362037;
                            AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(2131362037, view);
                            if (button != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                SourceProvider bindingAdd = new SourceProvider(root, cardImage, primaryText, container, button);
                                return new AddCardViewHolder(bindingAdd);
                            }
                        }
                    } else {
                        missingId = 2131361987;
                    }
                } else {
                    missingId = 2131361985;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Fills a new or recycled holder for the card at position. The switch uses the holder's own
     * type, which matches getItemViewType(position) because RecyclerView binds a holder only to
     * positions of its type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_MASTERPASS_PRIMARY:
                PrimaryCardViewHolder primaryViewHolder = (PrimaryCardViewHolder) holder;
                PrimaryCardBinding bindingMasterpassPrimary = ((PrimaryCardViewHolder) holder).binding;
                // items.get(position) cannot go out of range here, because the card types are
                // returned only for positions below items.size().
                var cardNumber = items.get(position).cardNumber;
                // Primary rows get a container click listener built from this adapter, the
                // position and 1 on every bind, whatever selectable is.
                bindingMasterpassPrimary.title.setText(items.get(position).name);
                ((MaterialTextView) bindingMasterpassPrimary.cardNumber).setText(cardNumber);
                ((ConstraintLayout) bindingMasterpassPrimary.container).setOnClickListener(new AdapterClickListener(this, position, 1));
                // CardIconHelper picks the icon from the card number and puts it in the row's
                // image view.
                CardIconHelper.setCardImage(items.get(position).cardNumber, (AppCompatImageView) primaryViewHolder.binding.cardImage);
                return;
            case ITEM_TYPE_MASTERPASS_SECONDARY:
                SecondaryCardViewHolder secondaryViewHolder = (SecondaryCardViewHolder) holder;
                SecondaryCardBinding bindingMasterpassSecondary = secondaryViewHolder.binding;
                var item2 = items.get(position);
                var cardNumber2 = item2.cardNumber;
                bindingMasterpassSecondary.title.setText(item2.name);
                bindingMasterpassSecondary.cardNumber.setText(cardNumber2);
                // selectable is final and secondary holders are bound only in this case, so in a
                // non-selectable adapter a secondary container never gets a listener, not even
                // from an earlier bind of a recycled holder.
                if (selectable)
                    ((ConstraintLayout) bindingMasterpassSecondary.container).setOnClickListener(new ActionClickListener(position, 2, this));
                CardIconHelper.setCardImage(items.get(position).cardNumber, (AppCompatImageView) secondaryViewHolder.binding.cardImage);

                return;
            // The add row reads nothing from items. It only puts a ViewClickHandler, built with 20
            // and this adapter, on its quaternary view, so it works even when the list is empty.
            case ITEM_TYPE_ADD:
                AddCardViewHolder viewHolder = (AddCardViewHolder) holder;
                SourceProvider bindingAdd = viewHolder.binding;
                ((ConstraintLayout) bindingAdd.quaternary).setOnClickListener(new ViewClickHandler(20, this));
                return;
            // Searching rows reach here and keep whatever the add layout shows by default, with no
            // listener set.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the card count, for the trailing add row; with an empty list the count is
        // 1 and only that row shows.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order. Positions at or past items.size() are the add row; isMenuShowed
        // then wins over isSelected; a selected card is primary and an unselected one secondary.
        // For example, with two cards, the first selected and the second with isMenuShowed,
        // position 0 gives the primary type, 1 the searching type and 2 the add type.
        return items.size() > position ? items.get(position).isMenuShowed ?
                ITEM_TYPE_MASTERPASS_SEARCHING : items.get(position).isSelected ?
                ITEM_TYPE_MASTERPASS_PRIMARY : !items.get(position).isSelected ?
                ITEM_TYPE_MASTERPASS_SECONDARY : ITEM_TYPE_ADD : ITEM_TYPE_ADD;
    }


    /**
     * Holds the primary-row binding so onBindViewHolder can reach the views without looking them
     * up again; the binding's root becomes the holder's itemView.
     */
    public static final class PrimaryCardViewHolder extends RecyclerView.ViewHolder {
        public final PrimaryCardBinding binding;

        public PrimaryCardViewHolder(@NonNull PrimaryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same pattern for secondary rows, with the binding's root as itemView.
     */
    public static final class SecondaryCardViewHolder extends RecyclerView.ViewHolder {
        public final SecondaryCardBinding binding;

        public SecondaryCardViewHolder(@NonNull SecondaryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same pattern for the add row, whose binding is a SourceProvider.
     */
    public static final class AddCardViewHolder extends RecyclerView.ViewHolder {
        public final SourceProvider binding;

        public AddCardViewHolder(@NonNull SourceProvider binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
