/*
 * Handles the fragment result of the Face ID permission prompt shown over PasswordActivity. It
 * hides the permission fragment container, then turns the returned integer code into a
 * PermissionState. That state goes to the activity's handleState together with the register-flow
 * flag captured when the listener was built.
 */
package app.password.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentResultListener;

import com.brinelio.burulas.ui.password.PasswordActivity;

import views.ViewUtils;
import models.PermissionState;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements FragmentResultListener {
    public final PasswordActivity activity;
    public final boolean isRegisterFlow;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        PasswordActivity activity = this.activity;
        boolean isRegisterFlow = this.isRegisterFlow;
        int defaultMode = PasswordActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The hash comparison is a cheap filter ahead of the exact string match; any other request
        // key is ignored and the container stays visible.
        if (requestKey.hashCode() == 1604812710 && requestKey.equals("com.brinelio.burulas.ui.permission.ask_faceid_permission")) {
            // A missing code defaults to 0, which matches no branch below, so only the container
            // is hidden.
            int result = bundle.getInt("com.brinelio.burulas.ui.permission.ask_faceid_permission", 0);
            FragmentContainerView container = activity.getBinding().permissionFragmentContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.permissionFragmentContainer");
            ViewUtils.hide(container);
            PermissionState notAllowed = PermissionState.NOT_ALLOWED;
            // The codes map as 1 to NOT_ALLOWED, 4 to ASK_LATER and 2 to ALLOWED; any other value,
            // for example 3, never reaches handleState.
            if (result == 1) {
                activity.handleState(notAllowed, isRegisterFlow);
            } else {
                PermissionState askLater = PermissionState.ASK_LATER;
                if (result == 4) {
                    activity.handleState(askLater, isRegisterFlow);
                } else {
                    PermissionState allowed = PermissionState.ALLOWED;
                    if (result == 2) {
                        activity.handleState(allowed, isRegisterFlow);
                    }
                }
            }
        }
    }

    public PermissionResultListener(PasswordActivity passwordActivity, boolean z) {
        this.activity = passwordActivity;
        this.isRegisterFlow = z;
    }
}
