package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Binding of one favorites tab (fragment_stations or fragment_routes): the list, the text shown
 * when it is empty and the progress bar.
 */
public final class FavoriteListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final MaterialTextView textNoData;
    public final ProgressBar progressBar;

    public FavoriteListBinding(ConstraintLayout root, RecyclerView list, MaterialTextView textNoData, ProgressBar progressBar) {
        this.root = root;
        this.list = list;
        this.textNoData = textNoData;
        this.progressBar = progressBar;
    }

    /** The routes tab calls its list the recycler. */
    public RecyclerView getRecycler() {
        return list;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates layoutId (fragment_stations or fragment_routes) whose list has the id listId.
     */
    public static FavoriteListBinding inflate(LayoutInflater inflater, ViewGroup container, int layoutId, int listId) {
        // listId must name a RecyclerView inside layoutId. The other ids are fixed, so both
        // layouts need textNoData, progress_bar and a ConstraintLayout root.
        View view = inflater.inflate(layoutId, container, false);
        // Starting from listId lets the message name the list when it is the missing view.
        int id = listId;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(id, view);
        if (list != null) {
            id = R.id.textNoData;
            MaterialTextView textNoData = (MaterialTextView) ViewBindings.findChildViewById(id, view);
            if (textNoData != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(id, view);
                if (progressBar != null) {
                    return new FavoriteListBinding((ConstraintLayout) view, list, textNoData, progressBar);
                }
            }
        }
        // If listId is not a resource id, getResourceName throws Resources.NotFoundException in
        // place of this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
