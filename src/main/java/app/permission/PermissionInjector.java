package app.permission;

/**
 * Hilt component entry that performs injection into the communication-permission fragment.
 */
public interface PermissionInjector {
    /**
     * There is no parameter, so no fragment instance is passed in.
     */
    void inject();
}
