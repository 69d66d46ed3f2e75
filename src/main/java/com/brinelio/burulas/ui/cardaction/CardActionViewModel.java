package com.brinelio.burulas.ui.cardaction;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.subscription.CardOperationRepository;
import app.subscription.SubscriptionCardChecker;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.visa.VisaRepositoryImpl;
import app.visa.VisaService;

/**
 * Holds the card and visa repositories and three flows read by the activity's collectors.
 */
public final class CardActionViewModel extends ViewModel {
    public final SubscriptionCardChecker cardRepository;
    public final MutableSharedFlow eventFlow;
    public final VisaService paymentRepository;
    public final MutableSharedFlow subscriptionStateFlow;
    public final MutableSharedFlow visaStateFlow;

    public CardActionViewModel(CardOperationRepository cardOperationRepository, VisaRepositoryImpl visaRepositoryImpl) {
        this.cardRepository = cardOperationRepository;
        this.paymentRepository = visaRepositoryImpl;
        // Event flow is built with different arguments from the two state flows, and both state
        // flows are built alike.
        this.eventFlow = i0_2.e(1, 1, 2);
        this.visaStateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.subscriptionStateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
