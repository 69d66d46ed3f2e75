package app.home;

/**
 * The fragment component's entry point for the home tab (its Hilt base asks for ComponentEntryPoint).
 */
public interface HomeInjector extends ComponentEntryPoint {
}
