package ui.main.listeners

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * Mode 0 of the Java file of the same name, the bottom navigation's reselection, which the main
 * screen uses; that file's other modes are datatransport code merged in and stay out of the build.
 */
class QueryMapper(@JvmField val mode: Int) : NavigationBarView.OnItemReselectedListener {

    /** Picking the tab that is already shown does nothing. */
    override fun onNavigationItemReselected(item: MenuItem) {
    }
}
