/*
 * Provides a phone-number field that accepts only digits, parentheses and spaces, disables long
 * press, and formats text through PhoneMaskWatcher. The caret is kept pinned at the end of the
 * text. A wrapped input connection records in keyDel whether the latest key event was a press of
 * key code 67, and getKeyDel exposes that flag to other code.
 */
package com.brinelio.burulas.utils;

import android.content.Context;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import app.support.PhoneMaskWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class MaskPhoneFormatEditText extends AppCompatEditText {
    public final Boolean[] keyDel;

    public MaskPhoneFormatEditText(Context ctx, AttributeSet attrs){
        super(ctx, attrs);
        // A one-element array lets the inner connection and outside readers share one mutable flag
        // by reference.
        this.keyDel = new Boolean[]{false};
        this.setKeyListener(DigitsKeyListener.getInstance("0123456789() "));
        this.setLongClickable(false);
        this.addTextChangedListener(new PhoneMaskWatcher(this, new String[]{""}, new String[]{""}));
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        Intrinsics.checkNotNullParameter(outAttrs, "outAttrs");
        InputConnection defaultInputConnection = super.onCreateInputConnection(outAttrs);
        return new MaskPhoneFormatEditText.DeleteKeyInputConnection(defaultInputConnection);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        Editable text = this.getText();
        // İmleci her zaman metnin sonunda tut
        if (text != null) {
            // Any other caret position is moved to the end and the method returns early.
            // setSelection raises this callback again with end positions, and that call reaches
            // super.
            if (selStart != text.length() || selEnd != text.length()) {
                this.setSelection(text.length(), text.length());
                return;
            }
        }

        super.onSelectionChanged(selStart, selEnd);
    }

    public final Boolean[] getKeyDel() {
        return this.keyDel;
    }

    public final class DeleteKeyInputConnection extends InputConnectionWrapper {
        public DeleteKeyInputConnection(InputConnection target) {
            // true makes the wrapper mutable, as InputConnectionWrapper requires for a mutable
            // target.
            super(target, true);
        }

        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            Boolean[] keyDel = MaskPhoneFormatEditText.this.getKeyDel();
            boolean isDelete;
            // The flag is true only for action 0 with key code 67. Every other event, including
            // that key's release, resets it to false before forwarding.
            if (event.getAction() == 0 && event.getKeyCode() == 67) {
                isDelete = true;
            } else {
                isDelete = false;
            }

            keyDel[0] = isDelete;
            return super.sendKeyEvent(event);
        }
    }
}
