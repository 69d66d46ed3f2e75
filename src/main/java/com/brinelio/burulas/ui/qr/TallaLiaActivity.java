/*
 * Runs a two-tab screen backed by a ViewPager2 and one shared TallaLiaViewModel. Page 0 is a
 * loading page and page 1 is a TallaLiaFragment, and swiping is disabled so only tab selection
 * changes the page. onCreate inflates the layout through the lazy binding and starts two view
 * model jobs on the IO dispatcher. It then wires the tabs, the back button and three flow
 * collectors that run while the screen is started. showResult and showPassDialog open a new
 * QrDialog in success mode for each call.
 */
package com.brinelio.burulas.ui.qr;

import app.transcode.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import app.tallalia.QrLoadingFragment;
import app.tallalia.TallaLiaFragment;
import app.tallalia.QrTabListener;
import app.tallalia.BalanceFlowCollector;
import app.tallalia.EventFlowCollector;
import app.tallalia.MessageFlowCollector;
import app.tallalia.InitDataRunner;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.helpers.ActivityFragmentStateAdapter;
import app.helpers.BaseActivity;
import app.helpers.BaseFragment;
import app.addcard.DialogActionClickListener;
import databinding.QrReadBinding;

import kotlin.LazyKt;

public final class TallaLiaActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /** The same value under the name the tab listener reads. */
    public static final int stateFlag = 0;
    /**
     * The layout is inflated on the first getBinding() call, which is the setContentView in
     * onCreate; later calls return the same binding, so the views configured afterwards are the
     * ones on screen.
     */
    public final kotlin.Lazy binding$delegate = LazyKt.lazy(new BindingInflater());
    /**
     * Built from the three provider classes in this package; the view model is only created when
     * getViewModel is first called, in onCreate after super.onCreate has run.
     */
    public final ViewModelLazy<TallaLiaViewModel> viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TallaLiaViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));

    static {
        DEFAULT_VALUE = 0;
    }

    public final QrReadBinding getBinding() {
        return (QrReadBinding) this.binding$delegate.getValue();
    }

    public final TallaLiaViewModel getViewModel() {
        return (TallaLiaViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(getBinding().root);
        TallaLiaViewModel viewModel = getViewModel();
        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Started before the UI is wired, in the view model's scope, so the activity being
        // recreated does not cancel it. Because the ViewModel survives configuration changes, each
        // onCreate starts another run in that same scope.
        CoroutineBuilders.launch(scope, dispatcher, new GetQrValueCoroutine(viewModel), 2);
        // FLAG_SECURE: keeps the QR code out of screenshots and screen recordings
        getWindow().setFlags(8192, 8192);
        // Two tab titles, in the same order as the two pages of the adapter below; the list is
        // handed to the tab configuration callback of the mediator.
        List list = kotlin.collections.CollectionsKt.listOf(new String[]{getString(2131952130), getString(2131952128)});
        getBinding().tabContainer.setVisibility(0);
        // Position 0 is QrLoadingFragment and position 1 is TallaLiaFragment; adding a page needs
        // a matching entry in the titles list.
        getBinding().viewPager.setAdapter(new ActivityFragmentStateAdapter(this, kotlin.collections.CollectionsKt.arrayListOf(new BaseFragment[]{new QrLoadingFragment(), new TallaLiaFragment()})));
        getBinding().viewPager.setCurrentItem(0);
        // With swiping off, the page changes only through the tab layout that the mediator links
        // to this pager.
        getBinding().viewPager.setUserInputEnabled(false);
        // attach must come after setAdapter, since the mediator reads the pager's adapter to
        // create the tabs.
        new TabLayoutMediator(getBinding().tabLayoutQr, getBinding().viewPager, new androidx.biometric.k(7, list)).attach();
        TabLayout tabLayout = getBinding().tabLayoutQr;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayoutQr");
        tabLayout.addOnTabSelectedListener(new QrTabListener(this));
        getBinding().backButton.setOnClickListener(new DialogActionClickListener(18, this));
        // launchWhenStarted suspends each collector while the activity is below STARTED, and the
        // lifecycle scope ends it on destroy, so the three collectors only act while the screen is
        // started.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((s, continuation) -> new BalanceFlowCollector(this).collect(continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((s, continuation) -> new EventFlowCollector(this).collect(continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((s, continuation) -> new MessageFlowCollector(this).collect(continuation));
        TallaLiaViewModel viewModel2 = getViewModel();
        viewModel2.getClass();
        // A second job on the same IO dispatcher and view model scope. Nothing here orders it
        // after GetQrValueCoroutine, so the two can run concurrently.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), dispatcher, (s, continuation) -> new InitDataRunner(viewModel2).run((kotlin.coroutines.Continuation) continuation), 2);
    }

    // Inflates the screen layout; throws if a required view is missing from it.
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View inflate = TallaLiaActivity.this.getLayoutInflater().inflate(2131558461, null, false);
            // As in QrDialog, i tracks the last id tried, so the exception names the first view
            // that was not found.
            int i = 2131361905;
            ProgressBar progressBar = (ProgressBar) views.ViewBindings.findChildViewById(2131361905, inflate);
            if (progressBar != null) {
                i = 2131361980;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) views.ViewBindings.findChildViewById(2131361980, inflate);
                if (appCompatImageButton != null) {
                    i = 2131362186;
                    // The three guidelines are only checked for presence and are not passed to
                    // QrReadBinding.
                    if ((Guideline) views.ViewBindings.findChildViewById(2131362186, inflate) != null) {
                        i = 2131362187;
                        if ((Guideline) views.ViewBindings.findChildViewById(2131362187, inflate) != null) {
                            i = 2131362193;
                            if ((Guideline) views.ViewBindings.findChildViewById(2131362193, inflate) != null) {
                                i = 2131362354;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362354, inflate);
                                if (linearLayoutCompat != null) {
                                    i = 2131362744;
                                    ViewPager2 viewPager2 = (ViewPager2) views.ViewBindings.findChildViewById(2131362744, inflate);
                                    if (viewPager2 != null) {
                                        i = 2131362748;
                                        TabLayout tabLayout = (TabLayout) views.ViewBindings.findChildViewById(2131362748, inflate);
                                        if (tabLayout != null) {
                                            i = 2131362833;
                                            MaterialTextView materialTextView = (MaterialTextView) views.ViewBindings.findChildViewById(2131362833, inflate);
                                            if (materialTextView != null) {
                                                // The root is cast to ConstraintLayout; the
                                                // resulting binding is then cached by
                                                // binding$delegate.
                                                return new QrReadBinding((ConstraintLayout) inflate, progressBar, appCompatImageButton, linearLayoutCompat, viewPager2, tabLayout, materialTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /** The status bar look of the QR (light) and reader (dark) tabs: setTransparentStatusBar under the tab listener's name. */
    public final void setRootState(View root, boolean lightStatusBar) {
        setTransparentStatusBar(root, lightStatusBar);
    }

    /** The same as showPassDialog, under the name the flow collectors call. */
    public final void showResult(String balance, String amount, boolean isTransfer) {
        showPassDialog(balance, amount, isTransfer);
    }

    public final void showPassDialog(String balance, String amount, boolean isTransfer) {
        // Called before the dialog, on every call of this method.
        requestInAppReview();
        // A new dialog per call, so each result gets fresh fields rather than the values of an
        // earlier dialog.
        QrDialog qrPassDialog = new QrDialog();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // showSuccess stores the figures, then shows the dialog under the tag "QrPassDialog" in
        // this activity's fragment manager.
        qrPassDialog.showSuccess(supportFragmentManager, balance, amount, isTransfer, new androidx.biometric.i_2(4, this));
    }
}
