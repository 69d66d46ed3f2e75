/*
 * Gathers the per-fragment injection interfaces and Hilt's fragment view-model entry point into
 * one abstract type that a fragment component can extend.
 */
package app.brinelio.di;

import app.cards.flow.CardsInjector;
import app.cards.flow.CardsFlowInjector;
import app.ui.listeners2.CardDetailInjector;
import app.favorites.removal.InjectableFragment;
import app.favorites.route.FavoriteRouteInjector;
import app.ui.favorites.FavoritesInjector;
import app.home.HomeInjector;
import app.permission.PermissionInjector;
import app.otp.OtpInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds no members. Implementing classes must provide every method of these interfaces.
 */
public abstract class FragmentEntryPoints implements CardsInjector, CardsFlowInjector, CardDetailInjector, InjectableFragment, FavoriteRouteInjector, FavoritesInjector, HomeInjector, PermissionInjector, OtpInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
