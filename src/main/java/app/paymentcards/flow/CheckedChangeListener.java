/*
 * Hides a text view in the add-card form once its checkbox becomes checked; unchecking leaves that
 * view as it is.
 */
package app.paymentcards.flow;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.brinelio.burulas.ui.paymentcards.AddPaymentCardFragment;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.FormBinding;


import views.ViewUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final AddPaymentCardFragment fragment;

    public CheckedChangeListener(AddPaymentCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        AddPaymentCardFragment addPaymentCardFragment = fragment;
        int flag = AddPaymentCardFragment.DEFAULT_FLAG;
        // Throws if the fragment reference is null. The listener keeps the fragment referenced for
        // as long as the button keeps the listener.
        Intrinsics.checkNotNullParameter(addPaymentCardFragment, "this$0");
        if (isChecked) {
            FormBinding formBinding = addPaymentCardFragment.binding;
            // Throws if the fragment's binding is null, so the listener must only fire while the
            // form's view exists.
            Intrinsics.checkNotNull(formBinding);
            MaterialTextView materialTextView = formBinding.title;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.textCheckboxBottomError");
            ViewUtils.hide(materialTextView);
        }
    }
}
