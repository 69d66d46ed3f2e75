package app.service;

import com.brinelio.burulas.service.MessagingService;

/**
 * Injector of the service component for the messaging service.
 */
public interface ServiceInjector {
    /**
     * Called with the service instance whose dependencies are to be filled in.
     */
    void injectMessagingService(MessagingService messagingService);
}
