package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The root view is accepted but not kept in any field.
 */
public final class TitleListBinding {
    public final MaterialTextView title;
    public final RecyclerView list;


    public TitleListBinding(ConstraintLayout rootView, MaterialTextView title, RecyclerView list) {

        this.title = title;
        this.list = list;
    }

}
