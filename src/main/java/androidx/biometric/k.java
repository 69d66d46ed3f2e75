package androidx.biometric;

import com.brinelio.burulas.ui.faq.FaqQuestionAdapter;

import app.cards.flow.CardListAdapter;
import app.transcode.CoroutineBuilders;
import app.paymentcards.flow.SelectPaymentCardFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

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
 * that only need the target read b directly (FaqClickListener, CardItemClickListener2, the station
 * map's bus list (8): b is the StationMapActivity, ...).
 */
public final class k implements com.brinelio.burulas.ui.station.map.BusArrivalAdapter.OnBusClickListener, FaqQuestionAdapter.QuestionClickListener, CardListAdapter.CardActionListener, Payment3DFragment.WebViewCallback, FragmentResultListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final int a;
    public final Object b;

    /** The name some click listeners use for b. */
    public final Object owner;

    public k(int a, Object b) {
        this.a = a;
        this.b = b;
        // owner and b always refer to the same object, whichever name a body uses.
        this.owner = b;
    }

    @Override
    public void onWebViewReady(MasterPassWebView webView) {
        // Cases 9 and 10 are the two 3-D Secure sheets; any other index leaves the web view
        // unused.
        switch (a) {
            case 9: {
                // The subscription screen's 3-D Secure sheet: validate the payment in the web view.
                SubscriptionViewModel viewModel = ((SubscriptionActivity) b).getViewModel();
                // Launched in the view model's scope, so the validation is cancelled with the view
                // model, not with the sheet.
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

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        switch (a) {
            case 7:
                // The QR screen's tabs: b holds the tab titles in page order.
                tab.setText((CharSequence) ((java.util.List) b).get(position));
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (a) {
            case 5:
                // The payment card picker's result: b is the screen's callback for the chosen card.
                SelectPaymentCardFragment.ResultBridge.onSelectedCardResult((kotlin.jvm.functions.Function1) b, requestKey, result);
                return;
            default:
                return;
        }
    }
}
