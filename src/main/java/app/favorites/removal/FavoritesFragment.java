/*
 * Shows favorites as two tabs, stations then routes, in a ViewPager2 kept in step with a
 * TabLayout. The constructor sets up the view-model lazy from three suppliers that share one owner
 * Lazy, which resolves to this fragment. onCreateView inflates the layout and stores the binding.
 * onViewCreated uses that binding to attach the pager adapter and the tab mediator, and
 * onDestroyView clears it, so the binding is non-null only between view creation and view
 * destruction.
 */
package app.favorites.removal;
import views.ViewFinder;

import views.ViewBindings;

import app.favorites.route.FavoriteRoutesFragment;
import app.helpers.BaseFragment;
import app.helpers.ChildFragmentStateAdapter;
import app.ui.binding.GroupTriple;
import app.ui.favorites.FavoriteStationsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager2.widget.ViewPager2;

import com.brinelio.burulas.ui.favorites.FavoritesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesFragment extends HiltFragment {

    public static final int initialTab = 0;

    /**
     * Holds the root, the pager in second and the tab strip in third. It is set in onCreateView
     * and nulled in onDestroyView, so reading it outside the view lifecycle fails the checkNotNull
     * calls below.
     */
    public GroupTriple binding;

    public FavoritesFragment() {
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        // One owner Lazy shared by the store, extras and factory suppliers, so all of them resolve
        // the same ViewModelStoreOwner (this fragment), and only on first use.
        Lazy original = LazyKt.lazy(new ViewModelOwnerLambda(ownerProducer));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), new ViewModelStoreLambda(original), new CreationExtrasLambda(original), new ViewModelFactoryLambda(this, original));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = getLayoutInflater().inflate(2131558526, null, false);
        // Tracks which view is being looked up and is advanced before the tabs lookup, so the
        // exception below names the view that was actually absent.
        int missingId = 2131362743;
        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(2131362743, view);
        if (pager != null) {
            missingId = 2131362745;
            TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(2131362745, view);
            if (tabs != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new GroupTriple(root, pager, tabs);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // Reached when either the pager or the tab strip is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy, since the fragment can outlive its
        // view.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Titles are in tab order: index 0 labels the stations page and index 1 the routes page,
        // matching the fragment list below.
        List<String> titles = CollectionsKt.listOf(new String[]{getString(2131952204), getString(2131952163)});
        GroupTriple groupTriple = this.binding;
        Intrinsics.checkNotNull(groupTriple);

        ViewPager2 vp2FavoritesPager = (ViewPager2) groupTriple.second;

        // The order must match titles, because the mediator labels tab n with titles.get(n).
        ArrayList fragments = CollectionsKt.arrayListOf(new BaseFragment[]{new FavoriteStationsFragment(), new FavoriteRoutesFragment()});

        vp2FavoritesPager.setAdapter(new ChildFragmentStateAdapter(this, fragments));

        // Opens on page 0, the stations tab, and turns off swiping so pages change only through
        // the tabs.
        GroupTriple groupTriple2 = this.binding;
        Intrinsics.checkNotNull(groupTriple2);
        ((ViewPager2) groupTriple2.second).setCurrentItem(0);
        GroupTriple groupTriple3 = this.binding;
        Intrinsics.checkNotNull(groupTriple3);
        ((ViewPager2) groupTriple3.second).setUserInputEnabled(false);

        GroupTriple groupTriple4 = this.binding;
        Intrinsics.checkNotNull(groupTriple4);
        TabLayout tabs = (TabLayout) groupTriple4.third;

        GroupTriple groupTriple5 = this.binding;
        Intrinsics.checkNotNull(groupTriple5);
        ViewPager2 pager = (ViewPager2) groupTriple5.second;

        // attach() creates one tab per adapter page and keeps the selected tab and the pager
        // position in step. Here position runs from 0 to 1, which stays within titles.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }
}
