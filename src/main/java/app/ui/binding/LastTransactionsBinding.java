package app.ui.binding;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;

/**
 * Views of the all-transactions screen (activity_last_transactions).
 */
public final class LastTransactionsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton filterButton;
    public final RecyclerView transactionList;
    public final ProgressBar transactionProgressBar;

    public LastTransactionsBinding(ConstraintLayout root, AppCompatImageButton backButton, AppCompatImageButton filterButton,
                                   RecyclerView transactionList, ProgressBar transactionProgressBar) {
        this.root = root;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.transactionList = transactionList;
        this.transactionProgressBar = transactionProgressBar;
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not applied until the view is
     * attached.
     */
    public static LastTransactionsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_last_transactions, null, false);
        // id always holds the view being looked up, so the exception below names the first view
        // that is missing.
        int id = R.id.back_button;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.filter_button;
            AppCompatImageButton filterButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
            if (filterButton != null) {
                id = R.id.transaction_list;
                RecyclerView transactionList = (RecyclerView) ViewBindings.findChildViewById(id, view);
                if (transactionList != null) {
                    id = R.id.transaction_progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(id, view);
                    if (progressBar != null) {
                        // The cast expects the layout's top view to be a ConstraintLayout. Any
                        // other root throws ClassCastException here.
                        return new LastTransactionsBinding((ConstraintLayout) view, backButton, filterButton, transactionList, progressBar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
