/*
 * Long-press handler for a PIN field that moves the cursor to the end of the current text and
 * returns true, so the long press counts as handled.
 */
package app.support;

import android.view.View;

import com.brinelio.burulas.utils.PinEntryEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PinLongClickListener implements View.OnLongClickListener {
  public final PinEntryEditText pinEntry;

  @Override
  public final boolean onLongClick(View view) {
    PinEntryEditText pinEntry = this.pinEntry;
    int pinConstant = PinEntryEditText.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(pinEntry, "this$0");
    CharSequence text = pinEntry.getText();
    Intrinsics.checkNotNull(text);
    pinEntry.setSelection(text.length());
    return true;
  }

  public PinLongClickListener(PinEntryEditText pinEntry) {
    this.pinEntry = pinEntry;
  }
}
