/*
 * Injection entry point that fills a MyPermissionsActivity's injected members.
 */
package app.permission;

import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;

public interface ActivityInjector {

    void injectMyPermissionsActivity(MyPermissionsActivity activity);
}
