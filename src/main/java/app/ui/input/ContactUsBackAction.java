/*
 * Back action for the write-us form: it closes the whole activity when the fragment's openWriteUs
 * flag is set, and otherwise passes the press on as a normal back press.
 */
package app.ui.input;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.brinelio.burulas.ui.contactus.WriteUsFragment;

public final class ContactUsBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final WriteUsFragment fragment;

    public ContactUsBackAction(WriteUsFragment writeUsFragment) {
        super(0);
        this.fragment = writeUsFragment;
    }

    @Override
    public final Unit invoke() {
        WriteUsFragment fragment = this.fragment;
        if (fragment.openWriteUs) {
            fragment.requireActivity().finish();
        } else {
            // This hands the press to the activity's back dispatcher, so a registered callback
            // such as ContactUsBackHandler decides what happens.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
