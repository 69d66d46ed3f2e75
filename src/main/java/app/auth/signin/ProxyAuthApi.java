/*
 * Holds the proxy API descriptor "Auth.PROXY_API", built from a ProxyClientBuilder and its own
 * client key.
 */
package app.auth.signin;

public final class ProxyAuthApi {
    public static final com.google.android.gms.common.api.a_2<NoOptions> API = new com.google.android.gms.common.api.a_2<NoOptions>("Auth.PROXY_API", new ProxyClientBuilder(), new com.google.android.gms.common.api.a_2.f_2());
}
