package app.brinelio.di;

import app.favorites.route.FavoriteRoutesFragment;
import app.ui.favorites.FavoriteStationsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: the app's fragments have nothing of their own to inject, and their view
 * models come from the activity component's factory.
 */
public final class FragmentComponentImpl extends FragmentEntryPoints implements dagger.hilt.android.components.FragmentComponent {
    /**
     * Each fragment component is built from one activity component and lives under it.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates upward, so fragment view models use the activity component's factory.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The inject methods are empty: no fields are set on these fragments.
     */
    @Override
    public final void injectCardsFragment2() {
    }

    @Override
    public final void injectAddCardDialog() {
    }

    @Override
    public final void injectCardDetailFragment() {
    }

    @Override
    public final void inject2() {
    }

    /**
     * The fragment is received, but nothing is set on it.
     */
    @Override
    public final void injectFavoriteRoutesFragment(FavoriteRoutesFragment fragment) {
    }

    @Override
    public final void injectFavoriteStationsFragment(FavoriteStationsFragment fragment) {
    }

    @Override
    public final void inject() {
    }
}
