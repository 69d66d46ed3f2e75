package app.network;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.auth.AuthKeyGenerator;
import app.device.DeviceIdProvider;
import app.token.TokenPreferences;
import app.user.UserPreferences;

import pelriren.masterpass.R;

import collections.EmptyMapHolder;

import com.brinelio.burulas.ui.splash.SplashActivity;

import common.InterceptorChain;
import common.StringUtils;

import config.RemoteConfig;

import http.HttpBody;
import http.HttpHeaders;
import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpResponse;
import http.RequestUrl;

import httputil.HttpUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the app's identifying and session headers to every request it intercepts, and sends the
 * user back to the splash screen when the server answers 417.
 */
public final class ApiRequestInterceptor implements HttpInterceptor {

    public final Application application;
    public final TokenPreferences tokenPreferences;
    public final UserPreferences userPreferences;

    public ApiRequestInterceptor(Application application, TokenPreferences tokenPreferences,
        UserPreferences userPreferences) {
        this.application = application;
        this.tokenPreferences = tokenPreferences;
        this.userPreferences = userPreferences;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) throws IOException {
        // The public key is read on each call, so a changed remote config value takes effect on
        // the next request without a restart.
        String publickey = RemoteConfig.getInstance().getString("android_api_public_key");

        HttpHeaders.Builder requestBuilder = new HttpHeaders.Builder();
        requestBuilder.add("deviceid", DeviceIdProvider.getDeviceId(application));
        requestBuilder.add("packagename", application.getPackageName());
        requestBuilder.add("version", "362");
        requestBuilder.add("versionname", "2.0.54");
        requestBuilder.add("devicemodel", StringUtils.getDeviceModel());
        requestBuilder.add("buildvariant", "production");
        requestBuilder.add("operatingsystem", "Android");
        int sdkInt = Build.VERSION.SDK_INT;
        requestBuilder.add("osapiversion", String.valueOf(sdkInt));
        Context context = application;
        String appName = context.getResources().getString(R.string.app_name);
        requestBuilder.add("useragent", StringUtils.toHeaderValue(
            appName + "/2.0.54(" + context.getPackageName() + ";Build/362;Variant/release)Android/" + sdkInt + "("
                + StringUtils.getDeviceModel() + ")"));
        requestBuilder.add("publicapikey", publickey);
        String sessionTicket = userPreferences.getSessionTicket();
        // A missing session ticket is sent as an empty header rather than being left out, so the
        // header is always present.
        requestBuilder.add("sessionticket", sessionTicket != null ? sessionTicket : "");
        String token = tokenPreferences.getToken();
        // With no stored token this still sends "Bearer " followed by nothing, so the header is
        // always present.
        requestBuilder.add("authorization", "Bearer " + (token != null ? token : ""));
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // English and Turkish map to fixed tags; any other language is built from language and
        // country, e.g. "de" and "DE" give "de-DE". An empty country gives "de-".
        requestBuilder.add("language", Intrinsics.areEqual(language, "en") ? "en-US" : Intrinsics.areEqual(language, "tr") ? "tr-TR" : locale.getLanguage() + "-" + locale.getCountry());
        requestBuilder.add("authkey", AuthKeyGenerator.generate());

        // The request is rebuilt with the app headers in place of the original ones
        HttpRequest request = chain.request;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        RequestUrl url = request.url;
        String str = request.method;
        HttpBody body = request.body;
        Map map = request.tags.isEmpty() ? new LinkedHashMap() :
            new LinkedHashMap(request.tags);
        // The builder returned here is never used, so none of the caller's original headers reach
        // the rebuilt request.
        request.headers.newBuilder();
        HttpHeaders headers = requestBuilder.build();
        HttpHeaders.Builder headersBuilder = headers.newBuilder();
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            HttpHeaders headers1 = headersBuilder.build();
            byte[] bytes = HttpUtil.EMPTY_BYTES;
            Map immutableMap;
            // Empty tags share one empty map instance; otherwise the copy is wrapped so the
            // outgoing request cannot change the tags.
            if (map.isEmpty()) {
                immutableMap = EmptyMapHolder.INSTANCE;
            } else {
                Map map2 = Collections.unmodifiableMap(new LinkedHashMap(map));
                immutableMap = map2;
            }
            HttpResponse response = chain.proceed(new HttpRequest(
                url, str, headers1, body, immutableMap
            ));
            int code = response.code;
            // The response is still returned to the caller after the restart is started, so
            // callers also see the 417.
            if (code == 417) {
                // The session was terminated: restart the app from the splash screen
                userPreferences.setStatus("status_terminated");
                Intent intent = new Intent(application, SplashActivity.class);
                // NEW_TASK is required to start an activity from an application context;
                // CLEAR_TASK drops the existing back stack so the user cannot return to screens
                // from the ended session.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                );
                application.startActivity(intent);
            }

            return response;
        }
    }
}
