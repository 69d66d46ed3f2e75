/*
 * Component interface that HiltFragment casts to when injecting CardDetailFragment.
 */
package app.ui.listeners2;

public interface CardDetailInjector {
    void injectCardDetailFragment();
}
