/*
 * Shows a screen of cards backed by a CardsViewModel that is scoped to the host activity through
 * the three producer lambdas. onCreateView inflates the layout and checks that its three required
 * children exist. onViewCreated starts a card-list fetch in the view model's scope, plus two
 * lifecycle coroutines that set up progress and the list flow. onDestroyView drops the binding.
 */
package app.cards.flow;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.ui.cards.CardsViewModel;
import com.google.android.material.textview.MaterialTextView;

import app.helpers.BaseFragment;
import app.transcode.CoroutineBuilders;
import app.ui.binding.ListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class CardsFragment extends BaseFragment {

    public static final int CLASS_INIT;

    /**
     * The binding is null before onCreateView and after onDestroyView, so code that uses it must
     * run only while the view exists.
     */
    public ListBinding binding;
    /**
     * The lazy resolves on the first getValue, so the producers call requireActivity at that
     * point. The result is the activity's instance, shared with any other code that uses the same
     * store and class.
     */
    public final Lazy<CardsViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsViewModel.class), new ActivityStoreProducer(this), new ActivityExtrasProducer(this), new ActivityFactoryProducer(this));

    static {
        CLASS_INIT = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131558529, container, false);
        // i8 tracks the id being looked up, so the exception below names the first missing child.
        int i8 = 2131362123;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(2131362123, viewInflate);
        if (materialTextView != null) {
            i8 = 2131362379;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(2131362379, viewInflate);
            if (recyclerView != null) {
                i8 = 2131362581;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(2131362581, viewInflate);
                if (coordinatorLayout != null) {
                    this.binding = new ListBinding((ConstraintLayout) viewInflate, materialTextView, recyclerView, coordinatorLayout);
                    Intrinsics.checkNotNullExpressionValue(viewInflate, "binding.root");
                    return viewInflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i8)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment object
        // itself stays alive.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CardsViewModel cardsViewModel = (CardsViewModel) this.viewModel.getValue();
        cardsViewModel.getClass();
        // The fetch runs in the view model's scope, so it is not cancelled when this view goes
        // away. Each call to onViewCreated starts another fetch.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(cardsViewModel), cardsViewModel.userSession.createScope(), (scope, continuation) -> OtherCardListFetchCoroutineKt.fetchOtherCardList(cardsViewModel, (Continuation) continuation), 2);
        // launchWhenStarted suspends these blocks while the lifecycle is below STARTED, and the
        // lifecycle scope cancels them when the fragment is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> OtherCardProgressCoroutineKt.setUpProgress(this, continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> OtherCardListCoroutineKt.setUpFlowForOtherCardList(this, continuation));
    }
}
