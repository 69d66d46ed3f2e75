/*
 * Supplies the hosting activity's default view model creation extras when invoked, for the lazy
 * view model in NewPasswordDialogFragment. It is a zero-argument Kotlin function object, and
 * invoke calls requireActivity, so it throws if the fragment is not attached at that moment.
 */
package app.forgotpassword;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }

}
