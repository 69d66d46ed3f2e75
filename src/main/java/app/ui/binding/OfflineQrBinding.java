package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the offline QR screen (activity_offline_qr): the stored QR code, the count of QR codes
 * left, the refresh button and the "try to connect again" button.
 */
public final class OfflineQrBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat header;
    public final ProgressBar progressBar;
    public final AppCompatImageView qrImage;
    /**
     * qrNotFoundError and qrImage are separate views, so showing one does not hide the other.
     */
    public final MaterialTextView qrNotFoundError;
    public final MaterialButton refreshQr;
    /**
     * A text view that displays how many QR codes are left. It holds no count of its own.
     */
    public final MaterialTextView remainingQr;
    public final MaterialButton tryAgainConnect;

    /**
     * Views are stored as given, with no null checks and no getRoot, so callers read root
     * directly.
     */
    public OfflineQrBinding(ConstraintLayout root, LinearLayoutCompat header, ProgressBar progressBar, AppCompatImageView qrImage,
                            MaterialTextView qrNotFoundError, MaterialButton refreshQr, MaterialTextView remainingQr,
                            MaterialButton tryAgainConnect) {
        this.root = root;
        this.header = header;
        this.progressBar = progressBar;
        this.qrImage = qrImage;
        this.qrNotFoundError = qrNotFoundError;
        this.refreshQr = refreshQr;
        this.remainingQr = remainingQr;
        this.tryAgainConnect = tryAgainConnect;
    }
}
