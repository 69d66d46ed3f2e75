/*
 * Inflates a screen with a pair of buttons, checks that seven child views are present, and keeps
 * only the root and the two buttons in a ButtonPairBinding. onCreateView is the only place the
 * binding is set, and onViewCreated then reads it to attach one click handler to each button,
 * passing this fragment to both. If any checked view is absent, view creation fails with a
 * NullPointerException naming the first absent resource.
 */
package app.addcard;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ButtonPairBinding;

import app.ui.clicks.ViewClickHandler;
import app.ui.clicks.ClickHandler;

import app.helpers.BaseFragment;


public final class DashboardFragment extends BaseFragment {
    public static final int ZERO_STATE = 0;
    /**
     * Set only by onCreateView and never cleared here; it is null until the view is first created,
     * and the checkNotNull calls in onViewCreated turn that into an exception.
     */
    public ButtonPairBinding binding;

    /**
     * The lookups are nested so each runs only after the previous view was found; the two
     * guidelines, the image and the two text views are checked for presence but not stored.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558516, container, false);
        // Each lookup records its ID so a missing view can be reported by name
        int missingId = 2131361961;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(2131361961, view);
        if (firstButton != null) {
            missingId = 2131361962;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(2131361962, view);
            if (secondButton != null) {
                missingId = 2131362188;
                if ((Guideline) ViewBindings.findChildViewById(2131362188, view) != null) {
                    missingId = 2131362193;
                    if ((Guideline) ViewBindings.findChildViewById(2131362193, view) != null) {
                        missingId = 2131362224;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(2131362224, view) != null) {
                            missingId = 2131362826;
                            if ((MaterialTextView) ViewBindings.findChildViewById(2131362826, view) != null) {
                                missingId = 2131362827;
                                if ((MaterialTextView) ViewBindings.findChildViewById(2131362827, view) != null) {
                                    // The inflated root itself is cast, so the layout's top view
                                    // must be a ConstraintLayout or this throws
                                    // ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ButtonPairBinding(root, firstButton, secondButton);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that lookup's ID, for
        // example the second button's ID when the first button exists but the second does not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ButtonPairBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        // ViewClickHandler goes on the negative button and ClickHandler on the positive one, each
        // built with 2 and this fragment.
        currentBinding.negativeButton.setOnClickListener(new ViewClickHandler(2, this));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.positiveButton.setOnClickListener(new ClickHandler(2, this));
    }
}
