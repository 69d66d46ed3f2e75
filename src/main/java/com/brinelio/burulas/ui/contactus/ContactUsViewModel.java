/*
 * Holds the contact form's repository and state stream; WriteUsFragment obtains it scoped to its
 * host activity.
 */
package com.brinelio.burulas.ui.contactus;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import contact.SupportApi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ContactUsViewModel extends ViewModel
{
    public final SupportApi repository;

    public final MutableSharedFlow<ContactUsState> state;

    public ContactUsViewModel(SupportApi contactRepository)
    {
        super();
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        this.repository = contactRepository;
        // Replay 1 lets a collector that starts later receive the last state. With no extra buffer
        // and SUSPEND, emit waits for slow collectors instead of dropping a state.
        state = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

}
