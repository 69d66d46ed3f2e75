package app.cards.flow;

/**
 * The fragment component's entry point for the cards list (its Hilt base asks for CardsFragmentEntryPoint).
 */
public interface CardsInjector extends CardsFragmentEntryPoint {
}
