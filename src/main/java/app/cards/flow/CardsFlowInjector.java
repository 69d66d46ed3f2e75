package app.cards.flow;

/**
 * The fragment component's entry point for the cards tab (its Hilt base asks for AddCardFragmentEntryPoint).
 */
public interface CardsFlowInjector extends AddCardFragmentEntryPoint {
}
