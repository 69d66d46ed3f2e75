/*
 * Holds a layout split into two LinearLayoutCompat columns, left and right, with a nested
 * TextTripleBinding kept as the summary.
 */
package app.ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SplitBinding {

    public final TextTripleBinding summary;

    public final LinearLayoutCompat leftList;

    public final LinearLayoutCompat rightList;

    public SplitBinding(ConstraintLayout constraintLayout, TextTripleBinding textTripleBinding, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2) {
        this.summary = textTripleBinding;
        this.leftList = linearLayoutCompat;
        this.rightList = linearLayoutCompat2;
    }
}
