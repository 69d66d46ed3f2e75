/*
 * Bottom sheet fragment that shows card options. onCreateView inflates the layout and checks, one
 * view at a time, that every required child exists, throwing with the resource name of the first
 * missing ID. On success it keeps a ContentBinding of the root, one image view and two constraint
 * layouts. onViewCreated then attaches three click handlers, each given this fragment and its own
 * integer code, and onDestroyView drops the binding. The CardOptionsClickListener interface
 * declares cancel, confirm and reject callbacks.
 */
package app.ui.actionsheet;
import views.ViewFinder;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.addcard.ActionClickListener;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.ViewClickHandler;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ContentBinding;
import databinding.IncludedLayoutBinding;

import kotlin.jvm.internal.Intrinsics;


public final class CardOptionsDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Nothing in this class assigns this field, so it holds only whatever a caller stores in it.
     */
    public CardOptionsClickListener listener;
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public ContentBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // View binding of action sheet components.
        View view = getLayoutInflater().inflate(2131558499, container, false);
        // missingId is set to each ID just before that ID's lookup, so after any failed lookup it
        // holds that ID. For example, if the first image is found but the included view is not, it
        // ends as 2131362095.
        int missingId = 2131361890;
        // Views that are only checked for presence are not kept. The binding stores just the image
        // view with ID 2131362225 and the two constraint layouts.
        if ((AppCompatImageView) ViewFinder.findChildViewById(2131361890, view) != null) {
            missingId = 2131362095;
            View includedView = ViewFinder.findChildViewById(2131362095, view);
            if (includedView != null) {
                IncludedLayoutBinding.bind(includedView);
                missingId = 2131362225;
                AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(2131362225, view);
                if (imageView != null) {
                    missingId = 2131362310;
                    ConstraintLayout upperLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362310, view);
                    if (upperLayout != null) {
                        missingId = 2131362311;
                        ConstraintLayout lowerLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362311, view);
                        if (lowerLayout != null) {
                            missingId = 2131362490;
                            if ((AppCompatImageView) ViewFinder.findChildViewById(2131362490, view) != null) {
                                missingId = 2131362491;
                                if ((MaterialTextView) ViewFinder.findChildViewById(2131362491, view) != null) {
                                    missingId = 2131362532;
                                    if ((AppCompatImageView) ViewFinder.findChildViewById(2131362532, view) != null) {
                                        missingId = 2131362533;
                                        if ((AppCompatImageView) ViewFinder.findChildViewById(2131362533, view) != null) {
                                            missingId = 2131362534;
                                            if ((MaterialTextView) ViewFinder.findChildViewById(2131362534, view) != null) {
                                                missingId = 2131362825;
                                                if ((MaterialTextView) ViewFinder.findChildViewById(2131362825, view) != null) {
                                                    missingId = 2131362828;
                                                    if ((MaterialTextView) ViewFinder.findChildViewById(2131362828, view) != null) {
                                                        // Every lookup succeeded, so the inflated view is
                                                        // cast to ConstraintLayout and becomes the binding's
                                                        // root.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new ContentBinding(root, imageView, upperLayout,
                                                                lowerLayout);
                                                        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the error message
        // readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the views are destroyed stops the fragment from holding on to
        // them. The null check in onViewCreated covers a missing binding.
        binding = null;
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Wiring is skipped if binding is null, although a normal return from onCreateView always
        // leaves it set.
        if(binding != null) {
            // Each handler receives this fragment and a distinct code: 4, 6 and 2.
            binding.headerLayout
                    .setOnClickListener(new ViewClickHandler(4, this));

            binding.footerLayout
                    .setOnClickListener(new ClickHandler(6, this));

            binding.icon
                    .setOnClickListener(new ActionClickListener(2, this));
        }
    }

    /**
     * Three no-argument callbacks, and every implementer must provide all three.
     */
    public interface CardOptionsClickListener {
        void cancel();
        void onConfirm();
        void onReject();
    }
}
