package app.auth2;

/**
 * Where the API token that create/apitoken returns is kept.
 */
public interface TokenPreferences {
    String getToken();

    void setToken(String token);
}
