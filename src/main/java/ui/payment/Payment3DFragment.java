/*
 * Bottom sheet that hosts a MasterPassWebView for a 3D Secure payment page. A caller uses
 * show(manager, listener), which stores the listener before showing. onCreateView binds a loading
 * layout, the web view and a second layout, and throws if any of them is missing. onViewCreated
 * makes the dialog non-cancelable, shows the loading layout and hands the web view to the
 * listener. It then launches a coroutine that, once the fragment is started, installs a
 * PageLoadCallback to toggle the loading layout. onDestroyView removes that callback before
 * clearing the binding.
 */
package ui.payment;
import views.ViewFinder;

import views.ViewBindings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import bindings.Payment3DBinding;

import pelriren.masterpass.attributes.MasterPassWebView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


public final class Payment3DFragment extends BottomSheetDialogFragment {

    public interface WebViewCallback {
        void onWebViewReady(MasterPassWebView webView);
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, and the code that runs between them
     * asserts that it is non-null.
     */
    public Payment3DBinding binding;

    /**
     * Only show(manager, listener) sets this field. If the fragment is shown any other way, it
     * stays null and the web view is never handed over.
     */
    public WebViewCallback listener;

    public final void show(FragmentManager manager, WebViewCallback listener) {
        this.listener = listener;
        // The listener is stored before super.show, so it is already in place when onViewCreated
        // reads it later.
        super.show(manager, "Payment3DFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses this fragment's theme, and the show listener is given the fragment.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // View binding of 3D Secure payment page components.
        View view = getLayoutInflater().inflate(2131558534, null, false);
        // missingId tracks the ID being looked up, so the exception below names the first view
        // that was not found.
        int missingId = 2131362394;
        LinearLayoutCompat loadingLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362394, view);
        if (loadingLayout != null) {
            missingId = 2131362422;
            MasterPassWebView webView = (MasterPassWebView) ViewFinder.findChildViewById(2131362422, view);
            if (webView != null) {
                missingId = 2131362864;
                LinearLayoutCompat secondaryLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362864, view);
                if (secondaryLayout != null) {
                    Payment3DBinding views = new Payment3DBinding((ConstraintLayout) view, loadingLayout, webView,
                            secondaryLayout, 2);
                    binding = views;
                    ConstraintLayout root;
                    switch (2) {
                        case 2:
                            root = (ConstraintLayout) views.root;
                            break;
                        default:
                            root = (ConstraintLayout) views.root;
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The callback is detached before the binding is nulled. Otherwise a later page event
        // would reach PageLoadCallback, and its checkNotNull on the binding would throw.
        final var views = binding;
        Intrinsics.checkNotNull(views);

        // Remove the page load callback.
        ((MasterPassWebView) views.masterpassWebView).setPageLoadCallback(null);

        binding = null;
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The dialog cannot be cancelled.
        final var dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and this check guards
        // that case.
        if(dialog != null) {
            dialog.setCancelable(false);
        }

        // Show the loading indicator.
        final var views = binding;
        // onCreateView runs before onViewCreated, so the binding is already set here.
        Intrinsics.checkNotNull(views);
        ((LinearLayoutCompat) views.loadingLayout).setVisibility(View.VISIBLE);

        // Hand the web view to the listener.
        if(listener != null) {
            final var current = binding;
            Intrinsics.checkNotNull(current);
            MasterPassWebView webView = (MasterPassWebView) current.masterpassWebView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.masterpassWebView");
            listener.onWebViewReady(webView);
        }

        // Set call back to receive loading events.
        final class PageLoadCallbackSetup extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            /**
             * Arity 2 matches Function2, and the block is first built for launch with a null
             * completion.
             */
            PageLoadCallbackSetup(Continuation<? super PageLoadCallbackSetup> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                // The binding is read when the block runs, not when the block was created, so it
                // reflects the view state at that moment.
                Payment3DBinding current = Payment3DFragment.this.binding;
                Intrinsics.checkNotNull(current);
                ((MasterPassWebView) current.masterpassWebView)
                        .setPageLoadCallback(new PageLoadCallback(Payment3DFragment.this));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each create call makes a fresh instance and ignores the scope argument, because
                // the body never uses it.
                return (Continuation<Unit>) (Continuation) new PageLoadCallbackSetup((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((PageLoadCallbackSetup) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // launchWhenStarted holds the block until the fragment is at least STARTED, so the
        // callback is installed after onViewCreated and after the web view has gone to the
        // listener. Until then, page events do not toggle the loading layout, and it stays visible
        // as set above.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new PageLoadCallbackSetup(null));
    }
}
