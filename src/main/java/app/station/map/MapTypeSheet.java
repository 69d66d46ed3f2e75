/*
 * Bottom sheet offering two map-type buttons. onCreateView inflates the layout, requires four
 * children and keeps them in a ListItemBinding. onViewCreated checks one button according to
 * isFirstSelected and attaches a click listener to each; both listeners receive this sheet and the
 * binding. onDestroy clears the binding.
 */
package app.station.map;
import views.ViewHelpers;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ListItemBinding;
import app.ui.clicks.AccountActionClickListener;
import app.ui.clicks.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet with two options for the map type.
 */
public final class MapTypeSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /** Listener for map style selection events */
    public MapStyleListener listener;

    /** View binding for the sheet's layout */
    public ListItemBinding binding;

    /** When set, the second option starts checked instead of the first. */
    public boolean isFirstSelected;

    /**
     * Inflates the layout and checks that every required child is present.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The sheet's own inflater is used with no parent, so the inflater and container arguments
        // are ignored.
        View view = getLayoutInflater().inflate(2131558503, null, false);
        // id is updated before each lookup so that a failed lookup names its child. For example,
        // if the image and first button are found but the second button is not, the error reports
        // the second button's resource name.
        int id = 2131362363;
        AppCompatImageView imageView = (AppCompatImageView) ViewHelpers.findChildViewById(2131362363, view);
        if (imageView != null) {
            id = 2131362633;
            MaterialButton firstButton = (MaterialButton) ViewHelpers.findChildViewById(2131362633, view);
            if (firstButton != null) {
                id = 2131362712;
                MaterialButton secondButton = (MaterialButton) ViewHelpers.findChildViewById(2131362712, view);
                if (secondButton != null) {
                    id = 2131362872;
                    MaterialTextView titleView = (MaterialTextView) ViewHelpers.findChildViewById(2131362872, view);
                    if (titleView != null) {
                        // The trailing 0 is passed to the binding unchanged. The root must be a
                        // ConstraintLayout or the cast throws.
                        binding = new ListItemBinding((ConstraintLayout) view, imageView, firstButton, secondButton,
                                titleView, 0);
                        return binding.getRootLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding here releases the views when the fragment itself is destroyed.
        binding = null;
    }

    /**
     * Checks the starting option and sets the click listeners of both options.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Copied to a local so the null check and every later use refer to the same binding.
        ListItemBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // Exactly one button starts checked. With the default false, for example, the first option
        // is shown checked.
        if (isFirstSelected) {
            ((MaterialButton) binding.secondButton).setChecked(true);
        } else {
            ((MaterialButton) binding.firstButton).setChecked(true);
        }

        // The first button gets a MultiActionClickListener and the second an
        // AccountActionClickListener. Each is built with this sheet, its own integer and the same
        // binding, so either listener can reach the sheet and both buttons.
        MultiActionClickListener firstClickListener =
                new MultiActionClickListener(this, 9, binding);
        ((MaterialButton) binding.firstButton).setOnClickListener(firstClickListener);

        AccountActionClickListener secondClickListener =
                new AccountActionClickListener(this, 6, binding);
        ((MaterialButton) binding.secondButton).setOnClickListener(secondClickListener);
    }

}
