package ui.main.listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;


/**
 * Shrunk-code listener picked by mode; the app uses mode 0, the bottom navigation's reselection
 * (its other modes were library code merged in).
 */
public final class QueryMapper implements NavigationBarView.OnItemReselectedListener {

   public final int mode;

   public QueryMapper(int mode) {
      this.mode = mode;
   }

   /** The main screen's bottom navigation: picking the tab that is already shown does nothing. */
   @Override
   public final void onNavigationItemReselected(MenuItem item) {
   }
}
