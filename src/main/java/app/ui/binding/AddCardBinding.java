package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the cards tab (fragment_add_card_2): the card image, the back and add buttons, the
 * toolbar and the tabbed pager of card lists.
 */
public final class AddCardBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    /**
     * Per the class note, button is the back button and secondButton the add button.
     */
    public final AppCompatImageButton button;
    public final MaterialButton secondButton;
    public final ToolbarBinding toolbar;
    /**
     * pager holds the card lists; tabLayout labels its pages.
     */
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public AddCardBinding(ConstraintLayout root, AppCompatImageView imageView, AppCompatImageButton button,
                          MaterialButton secondButton, ToolbarBinding toolbar, ViewPager2 pager, TabLayout tabLayout) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
