package clicks;

import android.view.View;

import com.brinelio.burulas.ui.qr.QrDialog;

/**
 * Click handlers of the QR screens; actionId selects the handler and target is the screen it
 * works on: 21 closes the QR pass dialog and tells its listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickDispatcher(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        QrDialog dialog = (QrDialog) target;
        // Dismissal comes first, so the listener runs after the dialog is gone; with a null
        // listener nobody is told.
        dialog.dismiss();
        QrDialog.QrDismissListener listener = dialog.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
