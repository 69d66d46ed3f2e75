/*
 * Entry point that HiltCardsFragment casts its component to before injecting.
 */
package app.cards.flow;

public interface CardsFragmentEntryPoint {
    void injectCardsFragment2();
}
