package com.brinelio.burulas.ui.otp;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import common.CommonUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import verification.OtpRepository;
import verification.OtpService;

/**
 * Holds the one-time events stream and the loading flag for the OTP screen; loading starts false,
 * so no spinner shows before any request begins.
 */
public final class OtpViewModel extends ViewModel {
    public final MutableSharedFlow events;
    public final MutableStateFlow isLoading;
    public final OtpRepository otpService;

    public OtpViewModel(OtpService otpService) {
        this.otpService = otpService;
        // This call's result is discarded, so only the second shared flow below is kept and
        // exposed as events.
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.isLoading = CommonUtils.mutableStateFlow(Boolean.FALSE);
    }
}
