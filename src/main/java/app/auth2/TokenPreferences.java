package app.auth2;

/**
 * Abstraction over where the single token value is persisted.
 */
public interface TokenPreferences {
    String getToken();

    void setToken(String token);
}
