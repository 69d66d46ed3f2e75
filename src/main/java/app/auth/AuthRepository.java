package app.auth;

import app.preferences.SecurePreferenceStore;

import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's session in the secure preferences: whether a user is logged in, the logon result,
 * the session ticket and msisdn the server gave, and the session status.
 */
public final class AuthRepository {
    public final SecurePreferenceStore preferences;

    public AuthRepository(SecurePreferenceStore preferences) {
        // A null store throws NullPointerException here rather than on first use.
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final boolean isLoggedIn() {
        // False when the key was never saved or was removed.
        return preferences.getSharedPreferences().getBoolean("is_logged_in", false);
    }

    public final void setLoggedIn(boolean loggedIn) {
        preferences.putBoolean("is_logged_in", loggedIn);
    }

    public final LogonResult getLogonResult() {
        return (LogonResult) preferences.getObject(LogonResult.class, "logonResult");
    }

    /** getLogonResult under the name the payment card steps use. */
    public final LogonResult logonResult() {
        return getLogonResult();
    }

    public final void saveUser(LogonResult logonResult) {
        // Stored as Gson JSON under the key getLogonResult reads; both must keep the same key.
        preferences.putString("logonResult", new Gson().toJson(logonResult));
    }

    public final String getSessionTicket() {
        return preferences.getString("sessionTicket");
    }

    public final void saveSessionTicket(String sessionTicket) {
        preferences.putString("sessionTicket", sessionTicket);
    }

    public final void saveMsisdn(String msisdn) {
        preferences.putString("user_msisdn", msisdn);
    }

    public final void setStatus(String status) {
        // The status is saved before the check, so it stays even when the session data goes.
        preferences.putString("status", status);
        // A logout or a session the server terminated ends the session: the user, the ticket and
        // the entered PIN go with it, so the app is logged out until the next logon.
        if ("status_logout".equals(status) || "status_terminated".equals(status)) {
            // Only these four keys go; the biometric, card-type and splash flags outlive a logout.
            preferences.remove("logonResult");
            preferences.remove("sessionTicket");
            preferences.remove("user_msisdn");
            // With the key gone, isLoggedIn answers its default, false.
            preferences.remove("is_logged_in");
        }
    }

    /**
     * The user's answer to the biometric login prompt; UNKNOWN until one is saved.
     */
    public final models.PermissionState getPermissionState() {
        String name = preferences.getString("biometric_permission_state");
        // valueOf throws IllegalArgumentException for a saved name matching no constant.
        return name == null ? models.PermissionState.UNKNOWN : models.PermissionState.valueOf(name);
    }

    public final void setPermissionState(models.PermissionState state) {
        // Saved by constant name, so renaming a PermissionState constant breaks reading earlier
        // answers.
        preferences.putString("biometric_permission_state", state.name());
    }

    public final void setBiometricPending(boolean pending) {
        preferences.putBoolean("biometric_pending", pending);
    }

    public final void setBiometricEnabled(boolean enabled) {
        preferences.putBoolean("biometric_enabled", enabled);
    }

    public final void setSellVirtualCardAllowed(boolean allowed) {
        preferences.putBoolean("sell_virtual_card_allowed", allowed);
    }

    public final void setCardType(String cardType) {
        preferences.putString("card_type", cardType);
    }

    public final void setVirtualCardPending(boolean pending) {
        preferences.putBoolean("virtual_card_pending", pending);
    }

    public final void setSplashShown(boolean shown) {
        preferences.putBoolean("splash_shown", shown);
    }

    /** Whether the virtual-card-created screen is still to be shown (read as virtual_card_created_show). */
    public final void setVirtualCardShown(boolean shown) {
        preferences.putBoolean("virtual_card_created_show", shown);
    }
}
