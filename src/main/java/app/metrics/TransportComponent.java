/*
 * Builds the dependency graph for the transport runtime from an Android Context, ending in
 * clientProvider. The context is wrapped in a ValueFactory and passed to the backend registry, the
 * schema and database-name factories, the work scheduler and the uploader. One storage provider is
 * created once and handed to several consumers, so they all hold the same provider object, and the
 * executor and runtime providers are reused the same way. All wiring happens in the constructor,
 * and each top-level factory is wrapped by CachedProviders.of.
 */
package app.metrics;

import android.content.Context;

import java.util.concurrent.Executor;

import backends.ContextFactory;
import backends.RegistryFactory;
import injection.CachedProviders;
import injection.ValueFactory;
import jobs.UploaderFactory;
import jobs.WorkInitializerFactory;
import providers.ValueProvider;
import scheduling.ModuleFactory;
import scheduling.SchedulerConfigFactory;
import scheduling.WorkSchedulerFactory;
import sources.DefaultSourceFactory;
import sources.SystemSourceFactory;
import storage.DatabaseNameFactory;
import storage.EventStorage;
import storage.SchemaFactory;
import storage.StorageConfigFactory;

public final class TransportComponent extends TransportComponentBase {
    /**
     * Field initializers run before the constructor body, so this provider is already set when the
     * constructor reads it below.
     */
    public ValueProvider<Executor> executor = CachedProviders.of(ExecutorFactory.Holder.INSTANCE);
    public ValueProvider transportRuntime;
    public ValueFactory contextHolder;
    public ValueProvider<EventStorage> schedulerProvider;
    public ValueProvider<TransportClient> clientProvider;

    public TransportComponent(Context context) {
        // A null context fails here with this message instead of failing later inside one of the
        // factories.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ValueFactory contextFactory = new ValueFactory<>(context);
        this.contextHolder = contextFactory;
        DefaultSourceFactory defaultSource = DefaultSourceFactory.Holder.INSTANCE;
        SystemSourceFactory systemSource = SystemSourceFactory.Holder.INSTANCE;
        ContextFactory backendContext = new ContextFactory(contextFactory);
        this.transportRuntime = CachedProviders.of(new RegistryFactory(contextFactory, backendContext));
        // contextHolder was assigned just above, so this read and the later one both see the
        // wrapped context.
        ValueFactory holder = this.contextHolder;
        SchemaFactory schemaFactory = new SchemaFactory(holder);
        DatabaseNameFactory nameFactory = new DatabaseNameFactory(holder);
        StorageConfigFactory storageConfig = StorageConfigFactory.Holder.INSTANCE;
        // The same ModuleFactory class builds the storage here with a last argument of 1, and
        // builds the client module below with 0.
        ValueProvider storage = CachedProviders.of(new ModuleFactory(defaultSource, systemSource, storageConfig, schemaFactory, nameFactory, 1));
        this.schedulerProvider = storage;
        SchedulerConfigFactory configFactory = new SchedulerConfigFactory();
        ValueFactory schedulingContext = this.contextHolder;
        WorkSchedulerFactory workScheduler = new WorkSchedulerFactory(schedulingContext, storage, configFactory);
        ValueProvider<Executor> executorProvider = this.executor;
        ValueProvider runtime = this.transportRuntime;
        ModuleFactory moduleFactory = new ModuleFactory(executorProvider, runtime, workScheduler, storage, storage, 0);
        UploaderFactory uploader = new UploaderFactory(schedulingContext, runtime, storage, workScheduler, executorProvider, storage, storage);
        WorkInitializerFactory initializer = new WorkInitializerFactory(executorProvider, storage, workScheduler, storage);
        this.clientProvider = CachedProviders.of(new TransportRuntimeFactory(moduleFactory, uploader, initializer));
    }
}
