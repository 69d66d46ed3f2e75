package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the QR reader page (fragment_qr_read): contentView is the barcode scanner view.
 */
public final class QrReadBinding {
    public final ConstraintLayout root;
    public final Guideline guideline;
    /**
     * Typed as plain View, so code using scanner methods must cast it.
     */
    public final View contentView;

    public QrReadBinding(ConstraintLayout root, Guideline guideline, View contentView) {
        this.root = root;
        this.guideline = guideline;
        this.contentView = contentView;
    }
}
