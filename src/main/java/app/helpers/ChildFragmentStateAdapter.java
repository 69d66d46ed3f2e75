/*
 * Does the same position-to-fragment paging as the activity adapter, but pages are hosted in a
 * parent fragment's child fragment manager and follow that fragment's lifecycle, so they belong to
 * the parent fragment rather than to the activity.
 */
package app.helpers;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ChildFragmentStateAdapter extends FragmentStateAdapter {
    public final ArrayList<BaseFragment> fragments;

    public ChildFragmentStateAdapter(Fragment parentFragment, ArrayList<BaseFragment> fragments) {
        super(parentFragment.getChildFragmentManager(), parentFragment.getLifecycle());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentFragment, "parentFragment");
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the list's own instance; a position must be below the list size.
        Object obj = this.fragments.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[position]");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
