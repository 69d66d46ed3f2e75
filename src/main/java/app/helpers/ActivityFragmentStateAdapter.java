/*
 * Supplies a ViewPager2 with pages from a prebuilt list of fragments, hosted by the activity's
 * fragment manager and tied to its lifecycle; position n shows the nth list entry, and the page
 * count is the list size.
 */
package app.helpers;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ActivityFragmentStateAdapter extends FragmentStateAdapter {
    public final ArrayList<BaseFragment> fragments;

    public ActivityFragmentStateAdapter(androidx.fragment.app.FragmentActivity fragmentActivity, ArrayList<BaseFragment> fragments) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Hands back the instance already stored in the list rather than creating a new one; a
        // position at or past the list size throws IndexOutOfBoundsException.
        Object obj = this.fragments.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[position]");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
