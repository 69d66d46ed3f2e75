package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import views.ViewBindings;

/**
 * Views of the payment cards screen (activity_my_payment_cards).
 */
public final class MyPaymentCardsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final MaterialTextView title;
    public final MaterialTextView infoText;
    public final SwipeRecyclerView recyclerView;
    public final CoordinatorLayout progressBar;

    public MyPaymentCardsBinding(ConstraintLayout root, AppCompatImageButton backButton, MaterialTextView title,
                                 MaterialTextView infoText, SwipeRecyclerView recyclerView, CoordinatorLayout progressBar) {
        this.root = root;
        this.backButton = backButton;
        this.title = title;
        this.infoText = infoText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    /** Inflates the layout; fails with the name of the first required view that is missing. */
    public static MyPaymentCardsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML take effect only once it is
        // attached.
        View view = inflater.inflate(R.layout.activity_my_payment_cards, null, false);
        // missingId is set before each lookup, so the exception names the first view not found and
        // later views are never looked up.
        int missingId = R.id.back_button;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(R.id.back_button, view);
        if (backButton != null) {
            missingId = R.id.title_text;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(R.id.title_text, view);
            if (title != null) {
                missingId = R.id.info_text;
                MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(R.id.info_text, view);
                if (infoText != null) {
                    missingId = R.id.recycler_view;
                    // A plain RecyclerView under this id would fail this cast.
                    SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(R.id.recycler_view, view);
                    if (recyclerView != null) {
                        missingId = R.id.progress_bar;
                        CoordinatorLayout progressBar = (CoordinatorLayout) ViewBindings.findChildViewById(R.id.progress_bar, view);
                        if (progressBar != null) {
                            // The cast requires the layout's top view to be a ConstraintLayout.
                            return new MyPaymentCardsBinding((ConstraintLayout) view, backButton, title, infoText, recyclerView, progressBar);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
