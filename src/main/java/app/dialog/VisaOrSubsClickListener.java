package app.dialog;

import android.view.View;

/**
 * The two buttons of the visa / subscription detail dialog: kind 0 (close) tells the listener to
 * close the dialog (onConfirm), kind 1 (continue) tells it to go on to the payment (onCancel).
 */
public final class VisaOrSubsClickListener implements View.OnClickListener {
    public final int kind;
    public final VisaOrSubsDetailDialog dialog;

    public VisaOrSubsClickListener(int kind, VisaOrSubsDetailDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VisaOrSubsDetailDialog.ActionListener listener = dialog.listener;
        // With no listener set on the dialog, the click does nothing.
        if (listener == null) {
            return;
        }
        // Any kind other than 0 counts as continue and calls onCancel.
        if (kind == 0) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }
}
