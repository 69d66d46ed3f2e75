package app.favorites.route;

/**
 * Implemented by the generated fragment component, for the favorite routes tab.
 */
public interface FavoriteRouteInjector {
    /**
     * Fills the given fragment's injected members; call it before those members are used.
     */
    void injectFavoriteRoutesFragment(FavoriteRoutesFragment fragment);
}
