package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

/**
 * Generated-style factory for HiltWorkerFactory, whose constructor is package-private: the
 * application component builds it through here with its worker map.
 */
public final class HiltWorkerFactory_Factory {
    /**
     * No instances; only the static method is used.
     */
    private HiltWorkerFactory_Factory() {
    }

    /**
     * The map is handed over as given; nothing is checked or copied here.
     */
    public static HiltWorkerFactory newInstance(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
