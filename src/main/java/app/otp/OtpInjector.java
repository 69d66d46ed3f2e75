/*
 * Component interface that the Hilt base fragment casts to, calling inject() on first attach.
 */
package app.otp;

public interface OtpInjector {
    void inject();
}
