/*
 * Entry point that HiltAddCardFragment casts its component to before injecting.
 */
package app.cards.flow;

public interface AddCardFragmentEntryPoint {
    void injectAddCardDialog();
}
