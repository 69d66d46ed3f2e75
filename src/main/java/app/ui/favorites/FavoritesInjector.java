package app.ui.favorites;

/**
 * Implemented by the generated fragment component; InjectableFragment casts to it to inject the
 * favorite stations tab.
 */
public interface FavoritesInjector {
    /**
     * InjectableFragment's cast to this type fails if the component does not implement it.
     */
    void injectFavoriteStationsFragment(FavoriteStationsFragment fragment);
}
