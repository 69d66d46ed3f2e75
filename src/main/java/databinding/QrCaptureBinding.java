package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Views of the station QR scanner screen (activity_qr_capture): back button, progress overlay, info
 * text and the camera view.
 */
public final class QrCaptureBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    /**
     * A CoordinatorBinding rather than a bare view, so showing or hiding the progress goes through
     * its root.
     */
    public final CoordinatorBinding progressBar;
    public final MaterialTextView infoText;
    /**
     * The camera view that reads QR frames. Its decoding is separate from this binding, which only
     * holds the reference.
     */
    public final DecoratedBarcodeView barcodeView;

    /**
     * backButton and infoText differ in type from their neighbours, so a misordered argument is
     * caught at compile time.
     */
    public QrCaptureBinding(ConstraintLayout root, AppCompatImageButton backButton, CoordinatorBinding progressBar,
                            MaterialTextView infoText, DecoratedBarcodeView barcodeView) {
        this.root = root;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.infoText = infoText;
        this.barcodeView = barcodeView;
    }
}
