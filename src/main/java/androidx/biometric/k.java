package androidx.biometric;

import com.brinelio.burulas.ui.faq.FaqQuestionAdapter;

import app.cards.flow.CardListAdapter;
import app.transcode.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import com.brinelio.burulas.ui.subscription.SubscriptionActivity;
import com.brinelio.burulas.ui.subscription.SubscriptionViewModel;
import com.brinelio.burulas.ui.subscription.ValidatePayment3DContinuation;
import com.brinelio.burulas.ui.visa.Validate3DCoroutine;
import com.brinelio.burulas.ui.visa.VisaActivity;

import pelriren.masterpass.attributes.MasterPassWebView;

import ui.payment.Payment3DFragment;

/**
 * Lambda group left by the shrinker: one small class stands for several callbacks of unrelated
 * screens. a selects the callback body, b is the screen or object that body works on. The bodies
 * that only need the target read b directly (FaqClickListener, CardItemClickListener2, ...).
 */
public final class k implements FaqQuestionAdapter.QuestionClickListener, CardListAdapter.CardActionListener, Payment3DFragment.WebViewCallback {
    public final int a;
    public final Object b;

    public k(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onWebViewReady(MasterPassWebView webView) {
        switch (a) {
            case 9: {
                // The subscription screen's 3-D Secure sheet: validate the payment in the web view.
                SubscriptionViewModel viewModel = ((SubscriptionActivity) b).getViewModel();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                        (scope, cont) -> ValidatePayment3DContinuation.INSTANCE.validatePayment3D(viewModel, webView, (kotlin.coroutines.Continuation) cont), 3);
                return;
            }
            case 10:
                // The visa screen's 3-D Secure sheet.
                new Validate3DCoroutine(((VisaActivity) b).getViewModel(), webView);
                return;
            default:
                return;
        }
    }
}
