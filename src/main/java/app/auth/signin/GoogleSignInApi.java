/*
 * Builds, once at class load, the API descriptor for sign-in with GoogleSignInOptions. It pairs a
 * fresh client key with a GoogleSignInClientBuilder under the name "Auth.GOOGLE_SIGN_IN_API". The
 * static block also constructs a SignInClientBuilder that it discards, and it reads
 * ProxyAuthApi.API. The nested SignInOptions copies an enabled flag and an account name from its
 * Builder. DEFAULT is built from an empty Builder, so it has enabled false and a null account
 * name.
 */
package app.auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import i7.g_2;

import java.util.Arrays;

public final class GoogleSignInApi {

    /**
     * Assigned only in the static block below, so it is set before any outside code can read it.
     */
    public static final com.google.android.gms.common.api.a_2<GoogleSignInOptions> API;

    static {
        com.google.android.gms.common.api.a_2.f_2 clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
        new SignInClientBuilder();
        GoogleSignInClientBuilder clientBuilder = new GoogleSignInClientBuilder();
        // reading the proxy API makes sure it is initialised as well
        com.google.android.gms.common.api.a_2<NoOptions> proxyApi = ProxyAuthApi.API;
        API = new com.google.android.gms.common.api.a_2<>("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }

    @Deprecated
    public static final class SignInOptions implements com.google.android.gms.common.api.a_2.c_2 {

        public static final SignInOptions DEFAULT;
        public final boolean enabled;
        public final String accountName;

        static {
            DEFAULT = new SignInOptions(new SignInOptions.Builder());
        }
        public SignInOptions(SignInOptions.Builder builder) {
            this.enabled = builder.enabled;
            this.accountName = builder.accountName;
        }

        /**
         * Compares enabled and accountName. The leading term passes the same two nulls for every
         * pair, so it does not depend on either object.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof SignInOptions)) {
                return false;
            } else {
                SignInOptions sign = (SignInOptions)obj;
                sign.getClass();
                return g_2.a((Object)null, (Object)null) && this.enabled == sign.enabled && g_2.a(this.accountName, sign.accountName);
            }
        }

        public final int hashCode() {
            // The leading null slot is a constant, like the constant term in equals, so equal
            // objects still hash alike. A null accountName is accepted by Arrays.hashCode.
            return Arrays.hashCode(new Object[]{null, this.enabled, this.accountName});
        }

        @Deprecated
        public static final class Builder {
            /**
             * Starts as Boolean.FALSE, which makes DEFAULT disabled. The SignInOptions constructor
             * unboxes this into a primitive, so a null here would throw NullPointerException
             * there.
             */
            public Boolean enabled = Boolean.FALSE;
            public String accountName;

            public Builder() {
            }
            /**
             * options.getClass() throws NullPointerException on null input before any field is
             * read.
             */
            public Builder(SignInOptions options) {
                SignInOptions defaults = SignInOptions.DEFAULT;
                options.getClass();
                this.enabled = options.enabled;
                this.accountName = options.accountName;
            }
        }
    }
}
