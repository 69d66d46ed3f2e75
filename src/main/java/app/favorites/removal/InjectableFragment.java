/*
 * Member-injection entry point, which HiltFragment calls once on first attach.
 */
package app.favorites.removal;

public interface InjectableFragment {
    void inject2();
}
