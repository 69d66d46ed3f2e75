package models;

/**
 * The user's answer to the biometric (face id) login prompt, kept in the session preferences.
 */
public enum PermissionState {
    /**
     * Renaming or reordering constants can change how saved answers read back.
     */
    UNKNOWN,
    ALLOWED,
    NOT_ALLOWED,
    ASK_LATER
}
