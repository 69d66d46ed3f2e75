package com.brinelio.burulas.ui.contactus;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import contact.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ContactUsViewModel extends ViewModel
{
    public final ContactRepository repository;

    public final MutableSharedFlow state;

    /**
     * Fails fast on a null repository, before any state is created.
     */
    public ContactUsViewModel(ContactRepository contactRepository)
    {
        super();
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        this.repository = contactRepository;
        state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

}
