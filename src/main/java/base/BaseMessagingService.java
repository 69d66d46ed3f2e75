package base;

import app.service.ServiceInjector;

import com.brinelio.burulas.service.MessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the messaging service: the service component is built on first use and the service
 * is injected once, before FirebaseMessagingService.onCreate runs.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are set before the Firebase
        // service starts.
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Repeat calls do nothing; the flag is set before injecting.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectMessagingService((MessagingService) this);
        }
    }
}
