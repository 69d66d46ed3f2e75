/*
 * Maps each screen's view model class name to a SwitchingProvider that builds that view model on
 * demand from the shared AppComponentImpl. The constructor stores the component and then runs
 * initialize, which creates 41 providers tagged with positions 0 to 40. getHiltViewModelMap puts
 * them under fully qualified class-name keys, and a provider's get switches on its position to
 * pick the constructor and its dependencies. Every branch creates a new view model, and many also
 * create fresh repositories around createApiService, while others read the component's provider
 * fields or its static provide helpers. A position, its switch branch, its field and its map key
 * must all name the same class.
 */
package app.brinelio.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.AuthRepository;
import app.favorites.api.FavoriteRepository;
import javax.inject.Provider;
import app.masterpass.MasterpassRepositoryImpl;
import repository.nearstation.NearStationRepositoryImpl;
import app.otp.api.OtpRepository;
import data.repositories.planner.PlannerRepositoryImpl;
import app.preferences.SecurePreferenceStore;
import app.data.search.SearchRepositoryImpl;
import sysparam.repository.SplashRepository;
import app.subscription.CardOperationRepository;
import app.support.CoroutineScopeProvider;
import app.transaction.api.BalanceRepository;
import app.visa.VisaRepositoryImpl;

import com.brinelio.burulas.ui.account.AccountViewModel;
import com.brinelio.burulas.ui.addcard.AddCardViewModel;
import com.brinelio.burulas.ui.telteren.TelteRenViewModel;
import com.brinelio.burulas.ui.cardaction.CardActionViewModel;
import com.brinelio.burulas.ui.cardinformation.CardInformationViewModel;
import com.brinelio.burulas.ui.cardquery.CardQueryViewModel;
import com.brinelio.burulas.ui.cards.CardsViewModel;
import com.brinelio.burulas.ui.cards.detail.CardsDetailViewModel;
import com.brinelio.burulas.ui.cardtransactions.CardTransactionsViewModel;
import com.brinelio.burulas.ui.changepassword.ChangePasswordViewModel;
import com.brinelio.burulas.ui.contactus.ContactUsViewModel;
import com.brinelio.burulas.ui.melveria.DealerCenterViewModel;
import com.brinelio.burulas.ui.faq.FaqViewModel;
import com.brinelio.burulas.ui.favorites.FavoritesViewModel;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel;
import com.brinelio.burulas.ui.home.HomeViewModel;
import com.brinelio.burulas.ui.login.LoginViewModel;
import com.brinelio.burulas.ui.lostandfound.LostAndFoundViewModel;
import com.brinelio.burulas.ui.main.MainViewModel;
import com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel;
import com.brinelio.burulas.ui.nearstation.NearStationViewModel;
import com.brinelio.burulas.ui.veltemex.VelteMexViewModel;
import com.brinelio.burulas.ui.otp.OtpViewModel;
import com.brinelio.burulas.ui.password.PasswordViewModel;
import com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel;
import com.brinelio.burulas.ui.planner.TripPlannerViewModel;
import com.brinelio.burulas.ui.profile.ProfileViewModel;
import com.brinelio.burulas.ui.qr.TallaLiaViewModel;
import com.brinelio.burulas.ui.qr.dalralin.DalraLinViewModel;
import com.brinelio.burulas.ui.register.RegisterViewModel;
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel;
import com.brinelio.burulas.ui.route.map.RouteMapViewModel;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleViewModel;
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel;
import com.brinelio.burulas.ui.search.RouteAndStationListViewModel;
import com.brinelio.burulas.ui.splash.SplashViewModel;
import com.brinelio.burulas.ui.station.detail.StationDetailViewModel;
import com.brinelio.burulas.ui.station.list.StationRoutesViewModel;
import com.brinelio.burulas.ui.station.map.StationMapViewModel;
import com.brinelio.burulas.ui.subscription.SubscriptionViewModel;
import com.brinelio.burulas.ui.visa.VisaViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelFactory extends ViewModelFactoryEntryPoints implements dagger.hilt.android.components.ViewModelComponent {
  /**
   * The component that every provider and static helper reads from. initialize passes this same
   * object into each SwitchingProvider, so a provider's appComponent and
   * viewModelFactory.appComponent are one instance.
   */
  public final AppComponentImpl appComponent;

  /**
   * Position 0. The provider fields below follow the same pattern: each is assigned once in
   * initialize, with the position whose switch branch builds its class.
   */
  public SwitchingProvider<AccountViewModel> accountProvider;

  public SwitchingProvider<AddCardViewModel> addCardProvider;

  public SwitchingProvider<TelteRenViewModel> telteRenProvider;

  public SwitchingProvider<CardActionViewModel> cardActionProvider;

  public SwitchingProvider<CardInformationViewModel> cardInformationProvider;

  public SwitchingProvider<CardQueryViewModel> cardQueryProvider;

  public SwitchingProvider<CardTransactionsViewModel> cardTransactionsProvider;

  public SwitchingProvider<CardsDetailViewModel> cardsDetailProvider;

  public SwitchingProvider<CardsViewModel> cardsProvider;

  public SwitchingProvider<ChangePasswordViewModel> changePasswordProvider;

  public SwitchingProvider<CommunicationPermissionsViewModel> communicationPermissionsProvider;

  public SwitchingProvider<ContactUsViewModel> contactUsProvider;

  /**
   * Position 12. Its branch is the only one that reads appComponent.repositoryProvider.
   */
  public SwitchingProvider<DealerCenterViewModel> dealerCenterProvider;

  public SwitchingProvider<FaqViewModel> faqProvider;

  public SwitchingProvider<FavoritesViewModel> favoritesProvider;

  public SwitchingProvider<ForgotPasswordViewModel> forgotPasswordProvider;

  public SwitchingProvider<HomeViewModel> homeProvider;

  public SwitchingProvider<LoginViewModel> loginProvider;

  public SwitchingProvider<LostAndFoundViewModel> lostAndFoundProvider;

  public SwitchingProvider<MainViewModel> mainProvider;

  public SwitchingProvider<NearStationViewModel> nearStationProvider;

  public SwitchingProvider<VelteMexViewModel> velteMexProvider;

  public SwitchingProvider<OtpViewModel> otpProvider;

  public SwitchingProvider<PasswordViewModel> passwordProvider;

  /**
   * Position 24. Its branch is the only one that passes one payment repository and that
   * repository's services as two separate arguments.
   */
  public SwitchingProvider<PaymentCardViewModel> paymentCardProvider;

  public SwitchingProvider<ProfileViewModel> profileProvider;

  public SwitchingProvider<DalraLinViewModel> dalraLinProvider;

  public SwitchingProvider<TallaLiaViewModel> tallaLiaProvider;

  public SwitchingProvider<RegisterViewModel> registerProvider;

  public SwitchingProvider<RouteAndStationListViewModel> routeAndStationListProvider;

  public SwitchingProvider<RouteDetailViewModel> routeDetailProvider;

  public SwitchingProvider<RouteMapViewModel> routeMapProvider;

  public SwitchingProvider<RouteScheduleViewModel> routeScheduleProvider;

  public SwitchingProvider<RouteSearchViewModel> routeSearchProvider;

  public SwitchingProvider<SplashViewModel> splashProvider;

  public SwitchingProvider<StationDetailViewModel> stationDetailProvider;

  /**
   * Position 36. Its branch alone reads appComponent.interactorProvider, alongside the balance and
   * history services.
   */
  public SwitchingProvider<StationMapViewModel> stationMapProvider;

  public SwitchingProvider<StationRoutesViewModel> stationRoutesProvider;

  public SwitchingProvider<SubscriptionViewModel> subscriptionProvider;

  public SwitchingProvider<TripPlannerViewModel> tripPlannerProvider;

  /**
   * Position 40, the highest in use. The map builder is sized 41 to hold positions 0 through 40.
   */
  public SwitchingProvider<VisaViewModel> visaProvider;

  /**
   * Once this returns, all 41 provider fields are non-null. getHiltViewModelMap relies on that,
   * since it reads them without checks.
   */
  public ViewModelFactory(
      AppComponentImpl appComponent, SavedStateHandle savedStateHandle) {
    this.appComponent = appComponent;

    // This must come after the appComponent assignment. initialize hands appComponent to each
    // provider, so calling it first would give all of them a null component, and every get would
    // fail with a NullPointerException.
    initialize(savedStateHandle);

  }

  /**
   * Builds a new MasterpassRepositoryImpl on each call from the component's api service,
   * preferences and MasterPass services. Positions 2, 24, 38 and 40 call it, so those view models
   * never share a repository instance with one another.
   */
  public static MasterpassRepositoryImpl createPaymentRepository(ViewModelFactory viewModelFactory) {
    return new MasterpassRepositoryImpl(viewModelFactory.appComponent.createApiService(), viewModelFactory.appComponent.createPreferences(), AppComponentImpl.provideMasterPassServices(viewModelFactory.appComponent));
  }

  /**
   * Wraps the Application taken from the component's context module in a new
   * CoroutineScopeProvider on each call. The view models at positions 7, 8, 13, 15, 19, 24, 29 to
   * 32 and 34 each receive their own instance.
   */
  public static CoroutineScopeProvider createResourceProvider(ViewModelFactory viewModelFactory) {
    return new CoroutineScopeProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelFactory.appComponent.applicationContextModule));
  }

  /**
   * Assigns positions in field order, 0 through 40. The position is the only link between a field
   * and its switch branch, so swapping two numbers here would make that field's provider return
   * the other class.
   */
  private void initialize(final SavedStateHandle savedStateHandle) {
    // The factory itself is passed so that branches can call the static helpers that take a
    // ViewModelFactory.
    this.accountProvider = new SwitchingProvider<>(appComponent, this, 0);
    this.addCardProvider = new SwitchingProvider<>(appComponent, this, 1);
    this.telteRenProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.cardActionProvider = new SwitchingProvider<>(appComponent, this, 3);
    this.cardInformationProvider = new SwitchingProvider<>(appComponent, this, 4);
    this.cardQueryProvider = new SwitchingProvider<>(appComponent, this, 5);
    this.cardTransactionsProvider = new SwitchingProvider<>(appComponent, this, 6);
    this.cardsDetailProvider = new SwitchingProvider<>(appComponent, this, 7);
    this.cardsProvider = new SwitchingProvider<>(appComponent, this, 8);
    this.changePasswordProvider = new SwitchingProvider<>(appComponent, this, 9);
    this.communicationPermissionsProvider = new SwitchingProvider<>(appComponent, this, 10);
    this.contactUsProvider = new SwitchingProvider<>(appComponent, this, 11);
    this.dealerCenterProvider = new SwitchingProvider<>(appComponent, this, 12);
    this.faqProvider = new SwitchingProvider<>(appComponent, this, 13);
    this.favoritesProvider = new SwitchingProvider<>(appComponent, this, 14);
    this.forgotPasswordProvider = new SwitchingProvider<>(appComponent, this, 15);
    this.homeProvider = new SwitchingProvider<>(appComponent, this, 16);
    this.loginProvider = new SwitchingProvider<>(appComponent, this, 17);
    this.lostAndFoundProvider = new SwitchingProvider<>(appComponent, this, 18);
    this.mainProvider = new SwitchingProvider<>(appComponent, this, 19);
    this.nearStationProvider = new SwitchingProvider<>(appComponent, this, 20);
    this.velteMexProvider = new SwitchingProvider<>(appComponent, this, 21);
    this.otpProvider = new SwitchingProvider<>(appComponent, this, 22);
    this.passwordProvider = new SwitchingProvider<>(appComponent, this, 23);
    this.paymentCardProvider = new SwitchingProvider<>(appComponent, this, 24);
    this.profileProvider = new SwitchingProvider<>(appComponent, this, 25);
    this.dalraLinProvider = new SwitchingProvider<>(appComponent, this, 26);
    this.tallaLiaProvider = new SwitchingProvider<>(appComponent, this, 27);
    this.registerProvider = new SwitchingProvider<>(appComponent, this, 28);
    this.routeAndStationListProvider = new SwitchingProvider<>(appComponent, this, 29);
    this.routeDetailProvider = new SwitchingProvider<>(appComponent, this, 30);
    this.routeMapProvider = new SwitchingProvider<>(appComponent, this, 31);
    this.routeScheduleProvider = new SwitchingProvider<>(appComponent, this, 32);
    this.routeSearchProvider = new SwitchingProvider<>(appComponent, this, 33);
    this.splashProvider = new SwitchingProvider<>(appComponent, this, 34);
    this.stationDetailProvider = new SwitchingProvider<>(appComponent, this, 35);
    this.stationMapProvider = new SwitchingProvider<>(appComponent, this, 36);
    this.stationRoutesProvider = new SwitchingProvider<>(appComponent, this, 37);
    this.subscriptionProvider = new SwitchingProvider<>(appComponent, this, 38);
    this.tripPlannerProvider = new SwitchingProvider<>(appComponent, this, 39);
    // Adding a view model needs a field, the next position (41), a matching switch case, a map
    // entry and a builder size of 42.
    this.visaProvider = new SwitchingProvider<>(appComponent, this, 40);
  }

  /**
   * Builds a fresh map on every call. The map holds the provider objects, so no view model is
   * created here; one is created only when a looked-up provider's get runs.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are fully qualified class names and must equal the class their provider builds. The raw
    // Provider cast widens each SwitchingProvider<X> to Provider<ViewModel>, which compiles only
    // as an unchecked conversion. The builder is presized to 41, the number of entries.
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(41).put("com.brinelio.burulas.ui.account.AccountViewModel", ((Provider) (accountProvider))).put("com.brinelio.burulas.ui.addcard.AddCardViewModel", ((Provider) (addCardProvider))).put("com.brinelio.burulas.ui.telteren.TelteRenViewModel", ((Provider) (telteRenProvider))).put("com.brinelio.burulas.ui.cardaction.CardActionViewModel", ((Provider) (cardActionProvider))).put("com.brinelio.burulas.ui.cardinformation.CardInformationViewModel", ((Provider) (cardInformationProvider))).put("com.brinelio.burulas.ui.cardquery.CardQueryViewModel", ((Provider) (cardQueryProvider))).put("com.brinelio.burulas.ui.cardtransactions.CardTransactionsViewModel", ((Provider) (cardTransactionsProvider))).put("com.brinelio.burulas.ui.cards.detail.CardsDetailViewModel", ((Provider) (cardsDetailProvider))).put("com.brinelio.burulas.ui.cards.CardsViewModel", ((Provider) (cardsProvider))).put("com.brinelio.burulas.ui.changepassword.ChangePasswordViewModel", ((Provider) (changePasswordProvider))).put("com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel", ((Provider) (communicationPermissionsProvider))).put("com.brinelio.burulas.ui.contactus.ContactUsViewModel", ((Provider) (contactUsProvider))).put("com.brinelio.burulas.ui.melveria.DealerCenterViewModel", ((Provider) (dealerCenterProvider))).put("com.brinelio.burulas.ui.faq.FaqViewModel", ((Provider) (faqProvider))).put("com.brinelio.burulas.ui.favorites.FavoritesViewModel", ((Provider) (favoritesProvider))).put("com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel", ((Provider) (forgotPasswordProvider))).put("com.brinelio.burulas.ui.home.HomeViewModel", ((Provider) (homeProvider))).put("com.brinelio.burulas.ui.login.LoginViewModel", ((Provider) (loginProvider))).put("com.brinelio.burulas.ui.lostandfound.LostAndFoundViewModel", ((Provider) (lostAndFoundProvider))).put("com.brinelio.burulas.ui.main.MainViewModel", ((Provider) (mainProvider))).put("com.brinelio.burulas.ui.nearstation.NearStationViewModel", ((Provider) (nearStationProvider))).put("com.brinelio.burulas.ui.veltemex.VelteMexViewModel", ((Provider) (velteMexProvider))).put("com.brinelio.burulas.ui.otp.OtpViewModel", ((Provider) (otpProvider))).put("com.brinelio.burulas.ui.password.PasswordViewModel", ((Provider) (passwordProvider))).put("com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel", ((Provider) (paymentCardProvider))).put("com.brinelio.burulas.ui.profile.ProfileViewModel", ((Provider) (profileProvider))).put("com.brinelio.burulas.ui.qr.dalralin.DalraLinViewModel", ((Provider) (dalraLinProvider))).put("com.brinelio.burulas.ui.qr.TallaLiaViewModel", ((Provider) (tallaLiaProvider))).put("com.brinelio.burulas.ui.register.RegisterViewModel", ((Provider) (registerProvider))).put("com.brinelio.burulas.ui.search.RouteAndStationListViewModel", ((Provider) (routeAndStationListProvider))).put("com.brinelio.burulas.ui.route.detail.RouteDetailViewModel", ((Provider) (routeDetailProvider))).put("com.brinelio.burulas.ui.route.map.RouteMapViewModel", ((Provider) (routeMapProvider))).put("com.brinelio.burulas.ui.route.schedule.RouteScheduleViewModel", ((Provider) (routeScheduleProvider))).put("com.brinelio.burulas.ui.routesearch.RouteSearchViewModel", ((Provider) (routeSearchProvider))).put("com.brinelio.burulas.ui.splash.SplashViewModel", ((Provider) (splashProvider))).put("com.brinelio.burulas.ui.station.detail.StationDetailViewModel", ((Provider) (stationDetailProvider))).put("com.brinelio.burulas.ui.station.map.StationMapViewModel", ((Provider) (stationMapProvider))).put("com.brinelio.burulas.ui.station.list.StationRoutesViewModel", ((Provider) (stationRoutesProvider))).put("com.brinelio.burulas.ui.subscription.SubscriptionViewModel", ((Provider) (subscriptionProvider))).put("com.brinelio.burulas.ui.planner.TripPlannerViewModel", ((Provider) (tripPlannerProvider))).put("com.brinelio.burulas.ui.visa.VisaViewModel", ((Provider) (visaProvider))).build();
  }

  /**
   * One provider class serves all view models. The position chooses the branch in get, and the
   * cast to T is unchecked, so a position that builds a different class than T surfaces as a
   * ClassCastException where the caller uses the result, not inside get.
   */
  @SuppressWarnings("unchecked")
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    public final ViewModelFactory viewModelFactory;

    /**
     * Expected to be in 0 to 40. The constructor accepts any int, and an out-of-range value is
     * only detected when get reaches the default branch.
     */
    public final int position;

    public SwitchingProvider(AppComponentImpl appComponent, ViewModelFactory viewModelFactory, int position) {
      this.appComponent = appComponent;
      this.viewModelFactory = viewModelFactory;
      this.position = position;
    }

    /**
     * Builds a new instance on every call, with no caching. Repeated get calls for the same
     * position return distinct view models, and dependencies created with new inside a branch are
     * also distinct per call.
     */
    @Override
    public final T get() {
      switch (position) {
        case 0: // com.brinelio.burulas.ui.account.AccountViewModel
        // Only positions 0, 17, 29, 33 and 34 read databaseProvider. Whether it returns the same
        // object across calls is decided by the component.
        return (T) new AccountViewModel(appComponent.databaseProvider.get());

        case 1: // com.brinelio.burulas.ui.addcard.AddCardViewModel
        // The card service comes from a static component helper and is used by positions 1, 2 and
        // 4 to 8.
        return (T) new AddCardViewModel(AppComponentImpl.provideCardService(appComponent));

        case 2: // com.brinelio.burulas.ui.telteren.TelteRenViewModel
        // Takes three independent dependencies: a new BalanceRepository over its own api service
        // call, a new payment repository and the card service.
        return (T) new TelteRenViewModel(new BalanceRepository(appComponent.createApiService()), ViewModelFactory.createPaymentRepository(viewModelFactory), AppComponentImpl.provideCardService(appComponent));

        case 3: // com.brinelio.burulas.ui.cardaction.CardActionViewModel
        // Reaches the component through viewModelFactory here, but through the field elsewhere.
        // Both are the same object, so either form builds the same dependencies.
        return (T) new CardActionViewModel(new CardOperationRepository(viewModelFactory.appComponent.createApiService()), new VisaRepositoryImpl(viewModelFactory.appComponent.createApiService()));

        case 4: // com.brinelio.burulas.ui.cardinformation.CardInformationViewModel
        return (T) new CardInformationViewModel(AppComponentImpl.provideCardService(appComponent));

        case 5: // com.brinelio.burulas.ui.cardquery.CardQueryViewModel
        return (T) new CardQueryViewModel(AppComponentImpl.provideCardService(appComponent));

        case 6: // com.brinelio.burulas.ui.cardtransactions.CardTransactionsViewModel
        return (T) new CardTransactionsViewModel(AppComponentImpl.provideCardService(appComponent));

        case 7: // com.brinelio.burulas.ui.cards.detail.CardsDetailViewModel
        // Positions 7 and 8 get identical dependencies: the card service, a database repository
        // and a new coroutine scope provider.
        return (T) new CardsDetailViewModel(AppComponentImpl.provideCardService(appComponent), appComponent.createDatabaseRepository(), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 8: // com.brinelio.burulas.ui.cards.CardsViewModel
        return (T) new CardsViewModel(AppComponentImpl.provideCardService(appComponent), appComponent.createDatabaseRepository(), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 9: // com.brinelio.burulas.ui.changepassword.ChangePasswordViewModel
        // The transaction repository helper is used by positions 9, 10, 15, 17, 23, 25 and 28.
        return (T) new ChangePasswordViewModel(AppComponentImpl.provideTransactionRepository(appComponent));

        case 10: // com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel
        return (T) new CommunicationPermissionsViewModel(AppComponentImpl.provideTransactionRepository(appComponent));

        case 11: // com.brinelio.burulas.ui.contactus.ContactUsViewModel
        // serviceProvider is read by positions 11, 13 and 18 only.
        return (T) new ContactUsViewModel(appComponent.serviceProvider.get());

        case 12: // com.brinelio.burulas.ui.melveria.DealerCenterViewModel
        return (T) new DealerCenterViewModel(appComponent.repositoryProvider.get());

        case 13: // com.brinelio.burulas.ui.faq.FaqViewModel
        return (T) new FaqViewModel(appComponent.serviceProvider.get(), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 14: // com.brinelio.burulas.ui.favorites.FavoritesViewModel
        // A new FavoriteRepository is built per call here and at positions 30, 35 and 37, so none
        // of them share one.
        return (T) new FavoritesViewModel(new FavoriteRepository(appComponent.createApiService()));

        case 15: // com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel
        return (T) new ForgotPasswordViewModel(AppComponentImpl.provideTransactionRepository(appComponent), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 16: // com.brinelio.burulas.ui.home.HomeViewModel
        // NearStationRepositoryImpl is built new here and again at position 20. This branch takes
        // nothing else.
        return (T) new HomeViewModel(new NearStationRepositoryImpl(appComponent.createApiService()));

        case 17: // com.brinelio.burulas.ui.login.LoginViewModel
        return (T) new LoginViewModel(AppComponentImpl.provideTransactionRepository(appComponent), appComponent.databaseProvider.get());

        case 18: // com.brinelio.burulas.ui.lostandfound.LostAndFoundViewModel
        return (T) new LostAndFoundViewModel(appComponent.serviceProvider.get());

        case 19: // com.brinelio.burulas.ui.main.MainViewModel
        // createDatabaseRepository is called by positions 7, 8, 19, 21, 27 and 34.
        return (T) new MainViewModel(appComponent.createDatabaseRepository(), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 20: // com.brinelio.burulas.ui.nearstation.NearStationViewModel
        // The balance service helper is used by positions 20, 26, 29 and 35 to 37.
        return (T) new NearStationViewModel(new NearStationRepositoryImpl(appComponent.createApiService()), AppComponentImpl.provideBalanceService(appComponent));

        case 21: // com.brinelio.burulas.ui.veltemex.VelteMexViewModel
        return (T) new VelteMexViewModel(appComponent.createDatabaseRepository());

        case 22: // com.brinelio.burulas.ui.otp.OtpViewModel
        return (T) new OtpViewModel(new OtpRepository(appComponent.createApiService()));

        case 23: // com.brinelio.burulas.ui.password.PasswordViewModel
        // Alone among the transaction-repository branches, this one also receives the component's
        // preferences.
        return (T) new PasswordViewModel(AppComponentImpl.provideTransactionRepository(appComponent), appComponent.createPreferences());

        case 24: // com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel
        // The view model and its repository share one MasterPassServices: the repository hands
        // the token to it and the view model's steps call it.
        MasterpassRepositoryImpl paymentRepository = ViewModelFactory.createPaymentRepository(viewModelFactory);
        // The local variable matters: each createPaymentRepository call builds a new
        // MasterpassRepositoryImpl, so calling it once per argument would give the view model two
        // different repositories.
        return (T) new PaymentCardViewModel(paymentRepository.getServices(), paymentRepository, appComponent.createPreferences(), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 25: // com.brinelio.burulas.ui.profile.ProfileViewModel
        return (T) new ProfileViewModel(AppComponentImpl.provideTransactionRepository(appComponent));

        case 26: // com.brinelio.burulas.ui.qr.dalralin.DalraLinViewModel
        return (T) new DalraLinViewModel(AppComponentImpl.provideBalanceService(appComponent));

        case 27: // com.brinelio.burulas.ui.qr.TallaLiaViewModel
        return (T) new TallaLiaViewModel(appComponent.createDatabaseRepository());

        case 28: // com.brinelio.burulas.ui.register.RegisterViewModel
        // Builds an AuthRepository over a new SecurePreferenceStore. The store wraps the
        // Application from the context module, the same Application source that
        // createResourceProvider uses.
        return (T) new RegisterViewModel(AppComponentImpl.provideTransactionRepository(appComponent), new AuthRepository(new SecurePreferenceStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelFactory.appComponent.applicationContextModule))));

        case 29: // com.brinelio.burulas.ui.search.RouteAndStationListViewModel
        // SearchRepositoryImpl combines a new api service call with databaseProvider. Position 33
        // builds its own separate instance the same way.
        return (T) new RouteAndStationListViewModel(new SearchRepositoryImpl(appComponent.createApiService(), appComponent.databaseProvider.get()), AppComponentImpl.provideBalanceService(appComponent), AppComponentImpl.provideHistoryService(appComponent), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 30: // com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
        // The history service helper is used by positions 29 to 33 and 36.
        return (T) new RouteDetailViewModel(AppComponentImpl.provideHistoryService(appComponent), new FavoriteRepository(appComponent.createApiService()), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 31: // com.brinelio.burulas.ui.route.map.RouteMapViewModel
        return (T) new RouteMapViewModel(AppComponentImpl.provideHistoryService(appComponent), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 32: // com.brinelio.burulas.ui.route.schedule.RouteScheduleViewModel
        return (T) new RouteScheduleViewModel(AppComponentImpl.provideHistoryService(appComponent), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 33: // com.brinelio.burulas.ui.routesearch.RouteSearchViewModel
        return (T) new RouteSearchViewModel(new SearchRepositoryImpl(appComponent.createApiService(), appComponent.databaseProvider.get()), AppComponentImpl.provideHistoryService(appComponent));

        case 34: // com.brinelio.burulas.ui.splash.SplashViewModel
        // SplashRepository takes the Application, the database, the preferences and an api
        // service. The view model also gets a database repository and a new coroutine scope
        // provider.
        return (T) new SplashViewModel(new SplashRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), appComponent.databaseProvider.get(), appComponent.createPreferences(), appComponent.createApiService()), appComponent.createDatabaseRepository(), ViewModelFactory.createResourceProvider(viewModelFactory));

        case 35: // com.brinelio.burulas.ui.station.detail.StationDetailViewModel
        return (T) new StationDetailViewModel(AppComponentImpl.provideBalanceService(appComponent), new FavoriteRepository(appComponent.createApiService()));

        case 36: // com.brinelio.burulas.ui.station.map.StationMapViewModel
        return (T) new StationMapViewModel(AppComponentImpl.provideBalanceService(appComponent), AppComponentImpl.provideHistoryService(appComponent), appComponent.interactorProvider.get());

        case 37: // com.brinelio.burulas.ui.station.list.StationRoutesViewModel
        return (T) new StationRoutesViewModel(AppComponentImpl.provideBalanceService(appComponent), new FavoriteRepository(appComponent.createApiService()));

        case 38: // com.brinelio.burulas.ui.subscription.SubscriptionViewModel
        // Each repository gets its own createApiService call, and the payment repository is new,
        // not shared with any other view model.
        return (T) new SubscriptionViewModel(new BalanceRepository(appComponent.createApiService()), new CardOperationRepository(viewModelFactory.appComponent.createApiService()), ViewModelFactory.createPaymentRepository(viewModelFactory));

        case 39: // com.brinelio.burulas.ui.planner.TripPlannerViewModel
        return (T) new TripPlannerViewModel(new PlannerRepositoryImpl(appComponent.createApiService()));

        case 40: // com.brinelio.burulas.ui.visa.VisaViewModel
        // Like position 38, this takes a new BalanceRepository and a new payment repository, here
        // with VisaRepositoryImpl as the middle argument.
        return (T) new VisaViewModel(new BalanceRepository(appComponent.createApiService()), new VisaRepositoryImpl(viewModelFactory.appComponent.createApiService()), ViewModelFactory.createPaymentRepository(viewModelFactory));

        // Reached by any position outside 0 to 40, for example 41 from a provider created without
        // a matching case. The AssertionError carries that position.
        default: throw new AssertionError(position);
      }
    }
  }
}
