/*
 * Attaches a fixed set of app, device, locale and credential headers to each request passing
 * through this OkHttp interceptor, and reacts to a 417 reply by marking the session terminated and
 * relaunching the splash screen. intercept first builds the header set from the application
 * context, TokenPreferences, the AuthRepository and Firebase Remote Config. It then copies the
 * URL, method, body and tags of the incoming request into a new Request that carries only those
 * headers, and sends it down the chain. The response is returned unchanged whether or not the
 * restart was triggered.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.auth.AuthKeyGenerator;
import app.auth.AuthRepository;
import app.auth2.TokenPreferences;
import app.device.DeviceIdProvider;

import pelriren.masterpass.R;


import com.brinelio.burulas.ui.splash.SplashActivity;

import common.StringUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ApiRequestInterceptor implements Interceptor {

    public final Application application;
    /**
     * Supplies the bearer token; it is queried on each intercept call rather than cached here.
     */
    public final TokenPreferences tokenPreferences;
    /**
     * Source of the session ticket sent with each request, and the store whose status is set to
     * terminated on a 417 reply.
     */
    public final AuthRepository userPreferences;

    public ApiRequestInterceptor(Application application, TokenPreferences tokenPreferences,
        AuthRepository userPreferences) {
        this.application = application;
        this.tokenPreferences = tokenPreferences;
        this.userPreferences = userPreferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Read on each call, so a newly activated remote config value takes effect on the next
        // request without rebuilding the interceptor.
        String publickey = FirebaseRemoteConfig.getInstance().getString("android_api_public_key");

        Headers.Builder requestBuilder = new Headers.Builder();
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
        // A missing ticket is sent as an empty value, so the header is still present.
        requestBuilder.add("sessionticket", sessionTicket != null ? sessionTicket : "");
        String token = tokenPreferences.getToken();
        // With no stored token the header is just "Bearer " with nothing after it.
        requestBuilder.add("authorization", "Bearer " + (token != null ? token : ""));
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // English and Turkish are pinned to en-US and tr-TR whatever the device country; any other
        // language is joined with its country, e.g. German in Germany gives de-DE.
        requestBuilder.add("language", Intrinsics.areEqual(language, "en") ? "en-US" : Intrinsics.areEqual(language, "tr") ? "tr-TR" : locale.getLanguage() + "-" + locale.getCountry());
        requestBuilder.add("authkey", AuthKeyGenerator.generate());

        // The request is rebuilt with the app headers in place of the original ones
        Request request = chain.request();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        HttpUrl url = request.url();
        String str = request.method();
        RequestBody body = request.body();
        // The original tags are copied so the rebuilt request keeps them.
        Map map = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() :
            new LinkedHashMap(request.getTags$okhttp());
        request.headers().newBuilder();
        Headers headers = requestBuilder.build();
        Headers.Builder headersBuilder = headers.newBuilder();
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            Headers headers1 = headersBuilder.build();
            byte[] bytes = Util.EMPTY_BYTE_ARRAY;
            Map immutableMap;
            // Tags are frozen into an unmodifiable copy, or the shared empty map when there are
            // none, before they go into the new Request.
            if (map.isEmpty()) {
                immutableMap = MapsKt.emptyMap();
            } else {
                Map map2 = Collections.unmodifiableMap(new LinkedHashMap(map));
                immutableMap = map2;
            }
            Response response = chain.proceed(new Request(
                url, str, headers1, body, immutableMap
            ));
            int code = response.code();
            if (code == 417) {
                // The session was terminated: restart the app from the splash screen
                userPreferences.setStatus("status_terminated");
                Intent intent = new Intent(application, SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application
                // context rather than an Activity; CLEAR_TASK removes the activities already in
                // that task, so the splash screen becomes the only screen.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                );
                application.startActivity(intent);
            }

            // The 417 response is still handed back to the caller, so the original call sees the
            // failure while the restart runs.
            return response;
        }
    }
}
