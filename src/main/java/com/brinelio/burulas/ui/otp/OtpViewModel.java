package com.brinelio.burulas.ui.otp;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.otp.OtpState;
import app.otp.api.OtpService;

/**
 * Holds the one-time state stream and the flag that enables the continue button of the OTP
 * screen; the flag starts false.
 */
public final class OtpViewModel extends ViewModel {
    public final MutableSharedFlow<OtpState> state;
    public final MutableStateFlow<Boolean> submitEnabled;
    public final OtpService otpService;

    public OtpViewModel(OtpService otpService) {
        this.otpService = otpService;
        // This call's result is discarded, so only the second shared flow below is kept and
        // exposed as state.
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.submitEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
