/*
 * Handles authentication challenges for OkHttp. When a response is rejected (OkHttp calls
 * authenticate on 401), it reads the public key from Firebase Remote Config and synchronously
 * requests a new API token through a fresh ApiService. It stores the token, then returns a copy of
 * the failed request carrying the bearer token and a newly generated authkey header. Returning
 * null leaves the failed response as the final result.
 */
package app.network;

import android.app.Application;

import app.auth.AuthKeyGenerator;
import app.auth.AuthRepository;
import app.auth2.TokenPreferences;

import com.brinelio.burulas.data.network.model.token.ApiTokenRequest;
import com.brinelio.burulas.data.network.model.token.ApiTokenResponse;
import com.brinelio.burulas.data.network.model.token.CreateApiTokenCommandResultDto;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class TokenAuthenticator implements Authenticator {
    public final Application application;
    public final TokenPreferences tokenPreferences;
    public final AuthRepository userPreferences;

    public TokenAuthenticator(Application application, TokenPreferences tokenPreferences, AuthRepository userPreferences) {
        this.application = application;
        this.tokenPreferences = tokenPreferences;
        this.userPreferences = userPreferences;
    }

    // Fetches a fresh API token and retries the request with the new credentials
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Copying the failed request keeps its method, URL, body and other headers. header() below
        // replaces existing values rather than appending duplicates.
        Request.Builder builder = response.request().newBuilder();
        String apiKey = FirebaseRemoteConfig.getInstance().getString("android_api_public_key");

        ApiTokenRequest tokenRequest  = new ApiTokenRequest(apiKey);
        // Runs the token call with execute() on the current thread. An IOException from it
        // propagates out of authenticate, and a non-2xx reply yields a null body.
        ApiTokenResponse tokenResponse = new ApiClientFactory(this.application, this.tokenPreferences, this.userPreferences)
                .create()
                .createApiToken(tokenRequest)
                .execute()
                .body();

        CreateApiTokenCommandResultDto resultDto;
        String token;
        if (tokenResponse != null && (resultDto = tokenResponse.getCreateApiTokenCommandResultDto()) != null) {
            token = resultDto.getToken();
        } else {
            token = null;
        }

        // A null or empty token skips the retry by returning null, so the original 401 reaches the
        // caller.
        if (token != null && token.length() != 0) {
            this.tokenPreferences.setToken(token);
            String savedToken = this.tokenPreferences.getToken();
            // Uses the value read back from TokenPreferences rather than the local token. If that
            // read returns null, the header becomes "Bearer " with nothing after it.
            builder.header("authorization", "Bearer " + (savedToken == null ? "" : savedToken));
            builder.header("authkey", AuthKeyGenerator.generate());
            return builder.build();
        }
        return null;
    }
}
