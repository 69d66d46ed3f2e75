package app.ui.binding;

/**
 * Binding of bottom_main_nav_view, the bottom navigation included in activity_main.
 */
public final class BottomNavigationBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    /**
     * Tab listeners attach to bottomNavigation; root only wraps it.
     */
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    public BottomNavigationBinding(androidx.appcompat.widget.LinearLayoutCompat root, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
    }
}
