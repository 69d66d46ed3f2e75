/*
 * Wires the app's object graph by hand. The constructor wraps five SwitchingProvider instances in
 * caching providers for the database, the worker factory and three repositories, while the static
 * factory methods build fresh repositories on every call. Most repositories get an ApiService from
 * createApiService, which needs the application from applicationContextModule and an
 * AuthRepository from createPreferences. The worker path starts in onNetworkRestored, which gives
 * the application a worker factory keyed by class name. That factory comes from SwitchingProvider
 * case 0, which builds each SyncAndTokenWorker and sets its repository and preferences fields.
 */
package app.brinelio.di;

import android.app.Application;
import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory_Factory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkerParameters;

import app.network.ApiClientFactory;
import app.network.ApiService;
import app.preferences.SecurePreferenceStore;
import app.auth2.PreferencesTokenStore;
import app.auth.AuthRepository;
import app.virtualcard.VirtualCardRepositoryImpl;
import app.repository.user.UserRepositoryImpl;
import app.station.api.StationRepositoryImpl;
import app.route.repo.RouteRepositoryImpl;
import app.melveria.MelveRiaApi;
import app.melveria.MelveRiaRepositoryImpl;
import contact.SupportApi;
import app.contact.ContactRepositoryImpl;
import cards.CardsRepositoryImpl;
import network.coordinate.CoordinateApi;
import network.coordinate.CoordinateRepositoryImpl;

import pelriren.masterpass.MasterPassServices;

import com.brinelio.burulas.BursaApplication;
import com.brinelio.burulas.data.database.AppDatabase;
import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.worker.SyncAndTokenWorker;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponentImpl extends ApplicationEntryPoints {
  /**
   * Field initializers run before the constructor body, so self is already set when the
   * constructor passes it to each SwitchingProvider.
   */
  public final AppComponentImpl self = this;

  public final ApplicationContextModule applicationContextModule;

  public Provider<AppDatabase> databaseProvider;

  public Provider<Object> workerFactoryProvider;

  public Provider<SupportApi> serviceProvider;

  public Provider<MelveRiaApi> repositoryProvider;

  public Provider<CoordinateApi> interactorProvider;

  /**
   * Only stores the module and wraps the providers; nothing is built until a provider's get is
   * called. Every get reads applicationContextModule, so it must be assigned first.
   */
  public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // DoubleCheck caches the first result under a lock, so the Room database is opened once per
    // component even if several threads ask at the same time.
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(self, 1));
    // SingleCheck also caches the first result but without locking, so concurrent first calls may
    // each build a factory.
    this.workerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(self, 0));
    this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<SupportApi>(self, 2));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<MelveRiaApi>(self, 3));
    this.interactorProvider = DoubleCheck.provider(new SwitchingProvider<CoordinateApi>(self, 4));
  }

  /**
   * Reads the stored logon result on each call. When there is no logon result or its msisdn is
   * null, an empty string is passed instead, e.g. with nothing stored this yields new
   * MasterPassServices(application, "").
   */
  public static MasterPassServices provideMasterPassServices(AppComponentImpl appComponentImpl) {
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule);
	LogonResult logonResult = appComponentImpl.createPreferences().getLogonResult();
	String msisdn = logonResult != null ? logonResult.getMsisdn() : null;
	return new MasterPassServices(application, msisdn == null ? "" : msisdn);
  }
  public static CardsRepositoryImpl provideCardService(AppComponentImpl appComponentImpl) {
    ApiService apiService = appComponentImpl.createApiService();
	return new CardsRepositoryImpl(apiService);
  }
  /**
   * UserRepositoryImpl gets its own AuthRepository, apart from the one inside the ApiService
   * client, since createPreferences builds a new one each time.
   */
  public static UserRepositoryImpl provideTransactionRepository(AppComponentImpl appComponentImpl) {
    ApiService apiService = appComponentImpl.createApiService();
	AuthRepository authRepository = appComponentImpl.createPreferences();
	return new UserRepositoryImpl(apiService, authRepository);
  }
  public static StationRepositoryImpl provideBalanceService(AppComponentImpl appComponentImpl) {
    ApiService apiService = appComponentImpl.createApiService();
	return new StationRepositoryImpl(apiService);
  }
  public static RouteRepositoryImpl provideHistoryService(AppComponentImpl appComponentImpl) {
    ApiService apiService = appComponentImpl.createApiService();
	return new RouteRepositoryImpl(apiService);
  }

  @Override
  public final void onNetworkRestored(
      BursaApplication param0) {
    // Worker class name mapped to the provider of its assisted factory
    Map map = Collections.singletonMap("com.brinelio.burulas.worker.SyncAndTokenWorker", workerFactoryProvider);
    // The map key is the worker's fully qualified class name, so a worker enqueued under any other
    // name has no entry in this map.
    param0.workerFactory = HiltWorkerFactory_Factory.newInstance(map);
  }

  /**
   * Builds a new SecurePreferenceStore and AuthRepository on every call; nothing is cached, so no
   * two callers share an instance.
   */
  public final AuthRepository createPreferences() {
	Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
	SecurePreferenceStore securePreferenceStore = new SecurePreferenceStore(application);
	return new AuthRepository(securePreferenceStore);
  }

  /**
   * Two SecurePreferenceStore instances end up in one client: one behind the token store built
   * here and one inside the AuthRepository from createPreferences. The result is whatever
   * ApiClientFactory.create returns, built anew per call.
   */
  public final ApiService createApiService() {
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
	Application application2 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
	SecurePreferenceStore securePreferenceStore = new SecurePreferenceStore(application2);
	PreferencesTokenStore tokenStorage = new PreferencesTokenStore(securePreferenceStore);
	AuthRepository authRepository = createPreferences();
	return new ApiClientFactory(application, tokenStorage, authRepository).create();
  }

  /**
   * The database is the single cached instance from databaseProvider, while the ApiService and
   * AuthRepository are new for each repository built.
   */
  public final VirtualCardRepositoryImpl createDatabaseRepository() {
    ApiService apiService = createApiService();
	AppDatabase appDatabase = databaseProvider.get();
	AuthRepository authRepository = createPreferences();
	Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
	return new VirtualCardRepositoryImpl(application, appDatabase, authRepository, apiService);
  }

  @Override
  public final ApplicationComponentWrapper serviceComponentBuilder() {
    return new ApplicationComponentWrapper(self);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Returning an empty set means this component adds no value to that flag.
    return Collections.emptySet();
  }

  @Override
  public final ApplicationComponentHolder retainedComponentBuilder() {
    return new ApplicationComponentHolder(self);
  }

  // Creates the binding selected by id
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl componentImpl;

    /**
     * Selects the branch in get: 0 for the worker factory, 1 for the database, 2 to 4 for
     * repositories. Any other value throws an AssertionError carrying the id.
     */
    public final int id;

    public SwitchingProvider(AppComponentImpl componentImpl, int id) {
      this.componentImpl = componentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0:
        return (T) new WorkerAssistedFactory<SyncAndTokenWorker>() {
          @Override
          public final SyncAndTokenWorker create(Context context, WorkerParameters workerParams) {
            // The repository and preferences are assigned after construction, so they are still
            // unset inside SyncAndTokenWorker's constructor. Each created worker gets its own
            // instances.
            SyncAndTokenWorker worker = new SyncAndTokenWorker(context, workerParams);
                worker.virtualCardRepository = componentImpl.createDatabaseRepository();
                worker.userPreferences = componentImpl.createPreferences();
                return worker;
          }
        };

        case 1: {
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule);
          RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "AppDatabase");
          // When no migration path exists between schema versions, Room drops and recreates the
          // tables, losing stored rows instead of failing to open.
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 2:
        // Cases 2 to 4 each build a new ApiService; reuse comes only from the DoubleCheck wrapper
        // applied in the constructor.
        return (T) new ContactRepositoryImpl(componentImpl.createApiService());

        case 3:
        return (T) new MelveRiaRepositoryImpl(componentImpl.createApiService());

        case 4:
        return (T) new CoordinateRepositoryImpl(componentImpl.createApiService());

        default: throw new AssertionError(id);
      }
    }
  }
}
