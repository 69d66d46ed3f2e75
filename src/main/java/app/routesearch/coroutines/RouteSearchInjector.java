/*
 * Injection entry point that fills a RouteSearchActivity's dependencies; InjectableActivity calls
 * it.
 */
package app.routesearch.coroutines;

import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;

public interface RouteSearchInjector {
    void injectRouteSearchActivity(RouteSearchActivity routeSearchActivity);
}
