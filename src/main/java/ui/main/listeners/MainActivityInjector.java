/*
 * Target that generatedComponent() is cast to for injecting a MainActivity.
 */
package ui.main.listeners;

import com.brinelio.burulas.ui.main.MainActivity;

public interface MainActivityInjector {

   void inject(MainActivity activity);
}
