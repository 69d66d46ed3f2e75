package databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the virtual card QR screen (activity_qr_read): the balance box, the back button and the
 * pager with its tabs (show my QR, read a validator QR).
 */
public final class QrReadBinding {
    public final ConstraintLayout root;
    public final ProgressBar balanceProgress;
    public final AppCompatImageButton backButton;
    public final LinearLayoutCompat tabContainer;
    /** The same container, under the name the tab listener uses. */
    public final LinearLayoutCompat qrContent;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayoutQr;
    public final MaterialTextView balanceText;

    /**
     * A single container argument fills two fields, so the constructor takes one parameter fewer
     * than there are fields.
     */
    public QrReadBinding(ConstraintLayout root, ProgressBar balanceProgress, AppCompatImageButton backButton,
                         LinearLayoutCompat tabContainer, ViewPager2 viewPager, TabLayout tabLayoutQr, MaterialTextView balanceText) {
        this.root = root;
        this.balanceProgress = balanceProgress;
        this.backButton = backButton;
        this.tabContainer = tabContainer;
        this.qrContent = tabContainer;
        this.viewPager = viewPager;
        this.tabLayoutQr = tabLayoutQr;
        this.balanceText = balanceText;
    }
}
