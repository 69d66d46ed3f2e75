package app.auth;

import java.util.UUID;

/**
 * The authkey header: a new random key for each request.
 */
public final class AuthKeyGenerator {
    private AuthKeyGenerator() {
    }

    public static String generate() {
        // A random version-4 UUID, 36 characters with hyphens.
        return UUID.randomUUID().toString();
    }
}
