/*
 * Zero-argument function that returns the fragment it was given. CardDetailFragment uses it so
 * that the fragment itself is the view-model owner.
 */
package com.brinelio.burulas.ui.cards.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override

    public final Object invoke() {
        return (Fragment) this.fragment;
    }
}
