/*
 * A card-list fragment backed by CardsViewModel. The constructor sets up a lazy ViewModel taken
 * from this fragment's own store and default factory. onCreateView inflates and checks the list
 * layout. onViewCreated starts a card-list fetch in the ViewModel's scope and two collectors in
 * the fragment's lifecycle scope, and onResume launches an event-flow coroutine on each resume.
 * The view binding is non-null only from onCreateView until onDestroyView.
 */
package app.cards.flow;
import views.ViewHelpers;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.cards.CardsViewModel;
import com.google.android.material.textview.MaterialTextView;

import app.transcode.CoroutineBuilders;
import app.ui.binding.ListScreenBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CardsFragment2 extends HiltCardsFragment {
    public static final int DEFAULT_INDEX = 0;
    /** The same value under the name MyCardStateCollector reads. */
    public static final int stateFlag = 0;
    /**
     * Assigned in onCreateView and set back to null in onDestroyView.
     */
    public ListScreenBinding binding;

    /**
     * The ViewModel is created on the first getValue call, which happens in onViewCreated or
     * onResume, and the same instance is reused afterwards.
     */
    public final Lazy<CardsViewModel> viewModel;

    public CardsFragment2() {
        // Returns this fragment, so the store, the creation extras and the factory below all come
        // from the fragment itself.
        Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                return CardsFragment2.this;
            }
        };

        // NONE mode evaluates the owner once and does no locking.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) function0.invoke());
        // Arguments after the class are three producers, in order: the ViewModelStore, the
        // CreationExtras and the ViewModelProvider.Factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsViewModel.class), () -> {

                    ViewModelStore ownerStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(ownerStore, "owner.viewModelStore");
                    return ownerStore;

                },

                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStoreOwner obj = ((ViewModelStoreOwner) lazy.getValue());

                        HasDefaultViewModelProviderFactory ownerData = null;
                        // Owners that do not provide defaults fall through to null here and then
                        // to CreationExtras.Empty below.
                        if(obj instanceof HasDefaultViewModelProviderFactory) {
                            ownerData = (HasDefaultViewModelProviderFactory)obj;
                        }

                        CreationExtras extras2 = null;
                        if(ownerData != null) {
                            extras2 = ownerData.getDefaultViewModelCreationExtras();
                        }
                        if(extras2 == null) {
                            extras2 = CreationExtras.Empty.INSTANCE;
                        }
                        return extras2;
                    }
                }
                ,

                () -> {

                                HasDefaultViewModelProviderFactory owner = null;

                                ViewModelStoreOwner ownerData = ((ViewModelStoreOwner) lazy.getValue());

                                if(ownerData instanceof HasDefaultViewModelProviderFactory) {
                                    owner = (HasDefaultViewModelProviderFactory) ownerData;
                                }

                                ViewModelProvider.Factory factories = null;

                                if (owner != null) {
                                    factories = owner.getDefaultViewModelProviderFactory();
                                }

                                // The owner is this fragment, so both branches end at the
                                // getDefaultViewModelProviderFactory override in
                                // HiltCardsFragment, which wraps the default factory with Hilt's
                                // fragment factory.
                                if (factories == null) {
                                    factories = getDefaultViewModelProviderFactory();
                                }

                                Intrinsics.checkNotNullExpressionValue(factories, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

                                return factories;})
        ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_list_screen, container, false);
        // As in AddCardDialog, i4 records the current lookup ID so the exception can name the
        // first missing view.
        int i4 = R.id.empty;
        MaterialTextView materialTextView = (MaterialTextView)ViewHelpers.findChildViewById(R.id.empty, inflate);

        if(materialTextView != null) {
            i4 = R.id.fragment_list_screen_recycler_view;

            RecyclerView recyclerView = (RecyclerView)ViewHelpers.findChildViewById(R.id.fragment_list_screen_recycler_view, inflate);

            if(recyclerView != null) {
                i4 = R.id.find_credit_scb;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewHelpers.findChildViewById(R.id.find_credit_scb, inflate);

                if(coordinatorLayout != null) {
                    // The layout root must be a ConstraintLayout for this cast to succeed.
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    ListScreenBinding listBinding = new ListScreenBinding(root
                    , materialTextView
                    , recyclerView
                    , coordinatorLayout
                    );
                    this.binding = listBinding;

                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        // Thrown only when one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view references once the view is gone, so later use of binding fails instead of
        // touching stale views.
        this.binding = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        final CardsViewModel viewModel = (CardsViewModel) this.viewModel.getValue();
        viewModel.getClass();
        // A new coroutine calling setUpEventFlow is launched each time the fragment resumes, in
        // the ViewModel's scope; nothing here cancels the ones from earlier resumes.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel)
                , viewModel.userSession.createScope(), (scope, continuation) -> VirtualCardFetchCoroutineKt.setUpEventFlow(viewModel, (Continuation) continuation)
                , 2
        );

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final CardsViewModel viewModel = (CardsViewModel) this.viewModel.getValue();
        viewModel.getClass();

        // Fetches the card list once for each view creation, in the ViewModel's scope rather than
        // the view's.
        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(viewModel)
                , viewModel.userSession.createScope()
                , (scope, continuation) -> CardListFetchCoroutineKt.fetchCardList(
                        viewModel, (Continuation) continuation)
                , 2
        );

        // launchWhenStarted runs the block only while the fragment is at least STARTED and
        // suspends it below that state; it is tied to the fragment's lifecycle, not the view's.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> MyCardSetUpFlowsCoroutineKt.setUpFlows(this, continuation));

        // A second collector started the same way, running setUpFlowForCardList against this
        // fragment.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> MyCardCardListCoroutineKt.setUpFlowForCardList(this, continuation));
    }
}
