/*
 * Combines, in one abstract type, the per-screen injection interfaces and the Hilt activity entry
 * points. A single activity component object can then be cast to whichever of them a screen or
 * Hilt manager asks for, and ActivityComponentImpl supplies the methods.
 */
package app.brinelio.di;

import app.ui.clicks.AccountCallback;
import app.helpers.ActivityInjector;
import app.ui.listeners.CardActionAttachable;
import app.changepassword.flow.ChangePasswordInjector;
import app.belvetec.MelveRiaInjector;
import app.forgotpassword.ForgotPasswordInjector;
import ui.main.listeners.MainActivityInjector;
import app.paymentcards.flow.PaymentCardsInjector;
import app.routesearch.coroutines.RouteSearchInjector;
import app.splash.SplashNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members of its own. The two interfaces that share the simple name ActivityInjector
 * are told apart by writing one of them with its full package.
 */
public abstract class ActivityComponentEntryPoints implements AccountCallback, app.telteren.flows.ActivityInjector, ActivityInjector, CardActionAttachable, ChangePasswordInjector, MelveRiaInjector, ForgotPasswordInjector, MainActivityInjector, app.permission.ActivityInjector, PaymentCardsInjector, RouteSearchInjector, SplashNavigator, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
