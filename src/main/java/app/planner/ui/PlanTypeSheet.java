/*
 * Shows a bottom sheet of three tappable options and holds an OnTypeSelectedListener, plus a
 * forwarding listener for picked options. onCreateView inflates the layout, checks a header and
 * five further children, and stores five views in a binding that lives until onDestroyView.
 * onViewCreated attaches a separate click handler to each option, each built from this fragment
 * and a numeric code.
 */
package app.planner.ui;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DragLineBinding;
import app.ui.binding.PaymentSuccessBinding;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickListener;

import views.ViewLookup;

public final class PlanTypeSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public PaymentSuccessBinding binding;
    public OnTypeSelectedListener listener;

    public interface OnTypeSelectedListener {
        void onTypeSelected(int typeRes);
    }

    /** Other names the option clicks use: DEFAULT_VALUE is DEFAULT_TYPE. */
    public static final int DEFAULT_VALUE = DEFAULT_TYPE;

    /** The option clicks' name for OnTypeSelectedListener, with onTimeItemClick for onTypeSelected. */
    public interface OnTimeItemClickListener extends OnTypeSelectedListener {
        default void onTimeItemClick(int type) {
            onTypeSelected(type);
        }
    }

    /** Hands a picked option on to whatever listener is set at the time of the click. */
    public final OnTimeItemClickListener onTimeItemClickListener = type -> {
        // The listener is read when a pick arrives, not when this object is built, so a listener
        // assigned later still takes effect. With no listener set, the pick is dropped.
        if (listener != null) {
            listener.onTypeSelected(type);
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates through the fragment's own getLayoutInflater(); the inflater argument is only
        // null-checked.
        View view = getLayoutInflater().inflate(2131558507, container, false);
        // Tracks the view id reported when a required child is missing
        int missingId = 2131362095;
        // missingId is set just before each nested lookup, so the exception names the first child
        // that was not found.
        View header = ViewLookup.findChildView(2131362095, view);
        if (header != null) {
            // The header's binding is built but not kept; only the five views below go into the
            // binding.
            DragLineBinding.bind(header);
            missingId = 2131362337;
            LinearLayoutCompat firstOption = (LinearLayoutCompat) ViewLookup.findChildView(2131362337, view);
            if (firstOption != null) {
                missingId = 2131362338;
                LinearLayoutCompat secondOption = (LinearLayoutCompat) ViewLookup.findChildView(2131362338, view);
                if (secondOption != null) {
                    missingId = 2131362339;
                    LinearLayoutCompat thirdOption = (LinearLayoutCompat) ViewLookup.findChildView(2131362339, view);
                    if (thirdOption != null) {
                        missingId = 2131362795;
                        MaterialTextView firstText = (MaterialTextView) ViewLookup.findChildView(2131362795, view);
                        if (firstText != null) {
                            missingId = 2131362828;
                            TextView secondText = (TextView) ViewLookup.findChildView(2131362828, view);
                            if (secondText != null) {
                                // The cast requires the layout's top element to be a
                                // LinearLayoutCompat.
                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                binding = new PaymentSuccessBinding(root, firstOption, secondOption, thirdOption,
                                        firstText, secondText);
                                Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references, so any code running after this sees a null binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each option gets its own handler, built with this fragment and a code. The null checks
        // skip wiring when the binding is absent.
        if (binding != null && binding.thirdOption != null) {
            binding.thirdOption.setOnClickListener(new ClickDispatcher(16, this));
        }

        if (binding != null && binding.firstOption != null) {
            binding.firstOption.setOnClickListener(new ViewClickListener(21, this));
        }

        if (binding != null && binding.secondOption != null) {
            binding.secondOption.setOnClickListener(new ClickDispatcher2(20, this));
        }
    }

}
