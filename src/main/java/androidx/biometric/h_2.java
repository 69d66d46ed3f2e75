package androidx.biometric;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Lambda group left by the shrinker: one small class stands for several callbacks of unrelated
 * screens. a selects the callback body, b is the screen or object that body works on.
 */
public final class h_2 implements FragmentResultListener {
    public final int a;
    public final Object b;

    public h_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Neither requestKey nor result is read: which key leads here is decided where the listener is
     * registered.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Only case 2 has a body; a listener built with any other index does nothing on a result.
        switch (a) {
            case 2: {
                // "card_query_activity_to_card": the card query asks the main screen to show the
                // cards tab, as the "REQUEST_KEY_MY_CARDS" result does.
                MainActivity activity = (MainActivity) b;
                ((BottomNavigationView) ((app.ui.binding.BottomNavigationBinding) activity.binding.navigationBinding).bottomNavigation).setSelectedItemId(R.id.action_cards);
                return;
            }
            default:
                return;
        }
    }
}
