/*
 * Fragment showing a menu of three buttons over a title, a message and two images. onCreateView
 * inflates the layout, looks up seven required children and keeps them in a LoginMenuBinding
 * field. onViewCreated then gives each button its own click listener, all sharing one new Bundle
 * and this fragment, and onDestroyView drops the binding. The binding is therefore set only
 * between view creation and view destruction.
 */
package app.login.flows;
import views.ViewHelpers;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.BaseFragment;
import app.ui.binding.LoginMenuBinding;
import app.ui.clicks.MultiActionClickListener;
import app.ui.clicks.SecondaryActionClickListener;
import app.ui.listeners.ActionClickListener;

public final class LoginMenuFragment extends BaseFragment {
    /** Always 0; the click listeners read it. */
    public static final int defaultValue = 0;
    public static final int DEFAULT_VALUE = 0;
    public LoginMenuBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater and no parent, so the inflater
        // and container arguments are ignored and the root is not attached.
        View view = getLayoutInflater().inflate(2131558535, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = 2131361971;
        MaterialButton firstButton = (MaterialButton) ViewHelpers.findChildViewById(2131361971, view);
        if (firstButton != null) {
            id = 2131361973;
            MaterialButton secondButton = (MaterialButton) ViewHelpers.findChildViewById(2131361973, view);
            if (secondButton != null) {
                id = 2131361974;
                MaterialButton thirdButton = (MaterialButton) ViewHelpers.findChildViewById(2131361974, view);
                if (thirdButton != null) {
                    id = 2131362552;
                    MaterialTextView titleView = (MaterialTextView) ViewHelpers.findChildViewById(2131362552, view);
                    if (titleView != null) {
                        id = 2131362556;
                        AppCompatImageView imageView =
                                (AppCompatImageView) ViewHelpers.findChildViewById(2131362556, view);
                        if (imageView != null) {
                            id = 2131362557;
                            // This image is required but not kept: the binding is built without
                            // it, yet its absence still makes inflation fail.
                            if ((AppCompatImageView) ViewHelpers.findChildViewById(2131362557, view) != null) {
                                id = 2131362558;
                                MaterialTextView messageView =
                                        (MaterialTextView) ViewHelpers.findChildViewById(2131362558, view);
                                if (messageView != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast to ConstraintLayout, so a layout with any other root
                                    // type throws here.
                                    binding = new LoginMenuBinding((ConstraintLayout) view, firstButton,
                                            secondButton, thirdButton, titleView, imageView, messageView);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the missing child's. For example, if the
        // first two buttons are found and the third is not, id was last set just before the third
        // lookup, so the third button's resource name ends up in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to the destroyed view tree. The next
        // onCreateView must set it again before onViewCreated reads it.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One Bundle is passed to all three listeners, so any change one listener makes to it is
        // visible to the other two.
        Bundle args = new Bundle();

        // Throws if the binding is null, which would mean onCreateView did not set it for this
        // view.
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.button1).setOnClickListener(new SecondaryActionClickListener(args, 2, this));
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.button2).setOnClickListener(new ActionClickListener(args, 2, this));
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.button3).setOnClickListener(new MultiActionClickListener(args, 4, this));
    }
}
