/*
 * Serves as the per-activity dependency component. It builds the inputs for Hilt's view-model
 * factory, hands out fragment component builders, and fills each screen's preferences field. It
 * keeps the application and activity-retained components it was built from and passes them on, so
 * view models and fragments reach the same outer components. Every screen entry point, whether
 * named inject or an alias such as proceed or attachTo, ends in createPreferenceStoreProvider. The
 * component caches no bindings, so nothing it creates outlives a call except the objects it
 * returns.
 */
package app.brinelio.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import android.app.Application;

import app.helpers.BaseActivity;
import app.preferences.PreferenceStoreProvider;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;
import com.brinelio.burulas.ui.splash.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentEntryPoints implements dagger.hilt.android.components.ActivityComponent {
    /**
     * Shared with every view-model and fragment builder this component creates. One retained
     * component can back several activity components, because each build of its activity builder
     * makes a new one.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * A named copy of this, passed to ActivityComponentHolder so that fragment components are
     * built against this exact activity component.
     */
    public final ActivityComponentImpl activityComponentImpl = this;
    public final AppComponentImpl applicationComponent;

    public ActivityComponentImpl(AppComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set and the view-model builder are rebuilt on every call. Nothing is cached
        // between calls.
        SetBuilder builder = new SetBuilder<>();
        // Keys are fully qualified view model class names. Hilt's factory uses the resulting set
        // to decide which requested view models it creates through the view model component, so a
        // class left off this list does not go down that path.
        builder.a("com.brinelio.burulas.ui.account.AccountViewModel");
        builder.a("com.brinelio.burulas.ui.addcard.AddCardViewModel");
        builder.a("com.brinelio.burulas.ui.telteren.TelteRenViewModel");
        builder.a("com.brinelio.burulas.ui.cardaction.CardActionViewModel");
        builder.a("com.brinelio.burulas.ui.cardinformation.CardInformationViewModel");
        builder.a("com.brinelio.burulas.ui.cardquery.CardQueryViewModel");
        builder.a("com.brinelio.burulas.ui.cardtransactions.CardTransactionsViewModel");
        builder.a("com.brinelio.burulas.ui.cards.detail.CardsDetailViewModel");
        builder.a("com.brinelio.burulas.ui.cards.CardsViewModel");
        builder.a("com.brinelio.burulas.ui.changepassword.ChangePasswordViewModel");
        builder.a("com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel");
        builder.a("com.brinelio.burulas.ui.contactus.ContactUsViewModel");
        builder.a("com.brinelio.burulas.ui.melveria.DealerCenterViewModel");
        builder.a("com.brinelio.burulas.ui.faq.FaqViewModel");
        builder.a("com.brinelio.burulas.ui.favorites.FavoritesViewModel");
        builder.a("com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel");
        builder.a("com.brinelio.burulas.ui.home.HomeViewModel");
        builder.a("com.brinelio.burulas.ui.login.LoginViewModel");
        builder.a("com.brinelio.burulas.ui.lostandfound.LostAndFoundViewModel");
        builder.a("com.brinelio.burulas.ui.main.MainViewModel");
        builder.a("com.brinelio.burulas.ui.nearstation.NearStationViewModel");
        builder.a("com.brinelio.burulas.ui.veltemex.VelteMexViewModel");
        builder.a("com.brinelio.burulas.ui.otp.OtpViewModel");
        builder.a("com.brinelio.burulas.ui.password.PasswordViewModel");
        builder.a("com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel");
        builder.a("com.brinelio.burulas.ui.profile.ProfileViewModel");
        builder.a("com.brinelio.burulas.ui.qr.dalralin.DalraLinViewModel");
        builder.a("com.brinelio.burulas.ui.qr.TallaLiaViewModel");
        builder.a("com.brinelio.burulas.ui.register.RegisterViewModel");
        builder.a("com.brinelio.burulas.ui.search.RouteAndStationListViewModel");
        builder.a("com.brinelio.burulas.ui.route.detail.RouteDetailViewModel");
        builder.a("com.brinelio.burulas.ui.route.map.RouteMapViewModel");
        builder.a("com.brinelio.burulas.ui.route.schedule.RouteScheduleViewModel");
        builder.a("com.brinelio.burulas.ui.routesearch.RouteSearchViewModel");
        builder.a("com.brinelio.burulas.ui.splash.SplashViewModel");
        builder.a("com.brinelio.burulas.ui.station.detail.StationDetailViewModel");
        builder.a("com.brinelio.burulas.ui.station.map.StationMapViewModel");
        builder.a("com.brinelio.burulas.ui.station.list.StationRoutesViewModel");
        builder.a("com.brinelio.burulas.ui.subscription.SubscriptionViewModel");
        builder.a("com.brinelio.burulas.ui.planner.TripPlannerViewModel");
        builder.a("com.brinelio.burulas.ui.visa.VisaViewModel");
        // Picks the smallest fitting immutable set. An empty collection gives the empty set and
        // one element gives a singleton. More elements are copied into a HashSet, which collapses
        // duplicates, and then wrapped read-only. 41 names are passed to the builder above.
        Set viewModelKeys = builder.a.isEmpty() ? Collections.emptySet()
                : builder.a.size() == 1 ? Collections.singleton(builder.a.get(0))
                : Collections.unmodifiableSet(new HashSet<>(builder.a));
        // View models get a builder tied to the application and retained components, not to this
        // activity component. Their dependencies therefore come from scopes that survive activity
        // recreation.
        ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(this.applicationComponent, this.activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public final ActivityComponentHolder fragmentComponentBuilder() {
        // Each call returns a fresh builder, but every fragment component it builds wraps this
        // same activity component.
        return new ActivityComponentHolder(this.applicationComponent, this.activityRetainedComponent, this.activityComponentImpl);
    }

    /**
     * Asks the application context module for the Application and wraps it. Every call constructs
     * a separate PreferenceStoreProvider, so each injected screen gets its own instance rather
     * than a shared one.
     */
    public final PreferenceStoreProvider createPreferenceStoreProvider() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationComponent.applicationContextModule);
        return new PreferenceStoreProvider(application);
    }

    /**
     * All the injectX methods below do this same single assignment. To change what screens
     * receive, change createPreferenceStoreProvider rather than each method.
     */
    public final void injectBaseActivity(BaseActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    public final void injectSplashActivity(SplashActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    public final void injectAccountActivity(AccountActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    /**
     * Marked as an override because an implemented interface names this method directly, unlike
     * the screens reached through inject, proceed, onAccount or attachTo.
     */
    @Override
    public final void injectMyPaymentCardsActivity(MyPaymentCardsActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    @Override
    public final void injectTelteRenActivity(TelteRenActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    @Override
    public final void injectRouteSearchActivity(RouteSearchActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    public final void injectMelveRiaActivity(MelveRiaActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    public final void injectMainActivity(MainActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    public final void injectCardActionActivity(CardActionActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    @Override
    public final void injectChangePasswordActivity(ChangePasswordActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    @Override
    public final void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    @Override
    public final void injectMyPermissionsActivity(MyPermissionsActivity activity) {
        activity.preferences = createPreferenceStoreProvider();
    }

    // The screens' Hilt bases ask for their injection under these names.
    @Override
    public final void inject(BaseActivity activity) {
        injectBaseActivity(activity);
    }

    /**
     * proceed, onAccount and attachTo hold no injection logic of their own. Each forwards to its
     * injectX method, so both names behave identically.
     */
    @Override
    public final void proceed(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    @Override
    public final void onAccount(AccountActivity activity) {
        injectAccountActivity(activity);
    }

    @Override
    public final void inject(MelveRiaActivity activity) {
        injectMelveRiaActivity(activity);
    }

    @Override
    public final void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public final void attachTo(CardActionActivity activity) {
        injectCardActionActivity(activity);
    }
}
