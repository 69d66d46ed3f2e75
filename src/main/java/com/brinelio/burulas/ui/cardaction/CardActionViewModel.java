/*
 * Holds the card and visa data sources for the card-action screen, plus three shared flows that
 * carry results to the activity. eventFlow keeps the latest state for late collectors, while the
 * visa and subscription flows pass responses on without storing them.
 */
package com.brinelio.burulas.ui.cardaction;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.subscription.CardOperationRepository;
import app.subscription.SubscriptionCardChecker;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.visa.VisaRepositoryImpl;
import app.visa.VisaService;
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse;
import com.brinelio.burulas.data.network.model.visa.VisaResponse;

public final class CardActionViewModel extends ViewModel {
    public final SubscriptionCardChecker cardRepository;
    public final MutableSharedFlow<CardActionState> eventFlow;
    public final VisaService paymentRepository;
    public final MutableSharedFlow<CheckSubscriptionByCardNoResponse> subscriptionStateFlow;
    public final MutableSharedFlow<VisaResponse> visaStateFlow;

    public CardActionViewModel(CardOperationRepository cardOperationRepository, VisaRepositoryImpl visaRepositoryImpl) {
        this.cardRepository = cardOperationRepository;
        this.paymentRepository = visaRepositoryImpl;
        // Replay 1 with one extra buffer slot and DROP_OLDEST means emit never suspends, a new
        // collector gets the most recent state, and a slow collector can miss older ones.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        // No replay and no buffer means emit suspends until every current collector takes the
        // value, and a value emitted with no collector is lost.
        this.visaStateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.subscriptionStateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
