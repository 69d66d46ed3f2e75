/*
 * Serves as the service component and fills MessagingService's database repository from the
 * application component.
 */
package app.brinelio.di;

import com.brinelio.burulas.service.MessagingService;

public final class MessagingServiceInjector extends ServiceEntryPoints implements dagger.hilt.android.components.ServiceComponent {
    public final AppComponentImpl applicationComponent;

    public MessagingServiceInjector(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final void injectMessagingService(MessagingService messagingService) {
        // Runs once per injection. What the service receives depends entirely on the application
        // component's createDatabaseRepository.
        messagingService.databaseRepository = this.applicationComponent.createDatabaseRepository();
    }
}
