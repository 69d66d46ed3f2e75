package androidx.biometric;

import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.telteren.CardAdapter;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

/**
 * Lambda group left by the shrinker: one small class stands for several callbacks of unrelated
 * screens. a selects the callback body, b is the screen or object that body works on.
 */
public final class m_2 implements CardAdapter.CardSelectListener, SwipeMenuCreator {
    public final int a;
    public final Object b;

    public m_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        switch (a) {
            case 5:
                MyPaymentCardsActivity.createSwipeMenu((MyPaymentCardsActivity) b, rightMenu, position);
                return;
            default:
                return;
        }
    }
}
