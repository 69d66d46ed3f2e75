/*
 * Shows a dialog with a title, a description, an optional icon and one or two buttons, in a
 * transparent window that fills the screen. showDialog stores the texts and icon id in fields and
 * then shows the fragment. onCreateView inflates the layout and binds its views into binding.
 * onViewCreated reads those fields once to fill the views, so they must be set before the view is
 * created. onDestroyView clears binding again.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.addcard.DialogActionClickListener;
import app.ui.binding.CustomDialogBinding;
import app.ui.clicks.ClickDispatcher;

import pelriren.masterpass.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import views.ViewBindings;

public final class CustomDialogFragment extends DialogFragment {
    /**
     * An iconResId equal to this hides the icon view instead of loading a drawable; 0 is also the
     * field's default, so a dialog shown without an icon id gets no icon.
     */
    public static final int NO_ICON = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated asserts it is set.
     */
    public CustomDialogBinding binding;
    public int iconResId;
    public DialogListener listener;
    /**
     * An empty title hides the title view rather than showing blank text.
     */
    public String title = "";
    public String description = "";
    /**
     * An empty value switches the dialog to one button: the positive button is hidden and the
     * negative one reads the cancel string.
     */
    public String positiveButtonText = "";

    public interface DialogListener {
        void onNegativeClick();

        void onPositiveClick();
    }

    /**
     * i is a drawable resource id or NO_ICON. All values are stored before show because the views
     * are only filled later, in onViewCreated. A null string argument makes checkNotNullParameter
     * throw.
     */
    public final void showDialog(int i, FragmentManager fragmentManager, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(str3, "positiveButtonText");
        this.title = str;
        this.description = str2;
        this.iconResId = i;
        this.positiveButtonText = str3;
        show(fragmentManager, "CustomDialog");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the view is not added to viewGroup here; the fragment adds the
        // returned view itself.
        View inflate = getLayoutInflater().inflate(R.layout.custom_dialog, viewGroup, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // nested ifs fall through with i naming that view. For example, if the subtitle is
        // missing, i is R.id.subtitle when the exception is built.
        int i = R.id.negative_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(R.id.negative_button, inflate);
        if (materialButton != null) {
            i = R.id.positive_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(R.id.positive_button, inflate);
            if (materialButton2 != null) {
                i = R.id.root;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(R.id.root, inflate);
                if (materialCardView != null) {
                    i = R.id.subtitle;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(R.id.subtitle, inflate);
                    if (materialTextView != null) {
                        i = R.id.icon;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.icon, inflate);
                        if (appCompatImageView != null) {
                            i = R.id.linear_layout_compat;
                            // This layout is only checked to be present; it is not stored in the
                            // binding.
                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(R.id.linear_layout_compat, inflate)) != null) {
                                i = R.id.title;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(R.id.title, inflate);
                                if (materialTextView2 != null) {
                                    this.binding = new CustomDialogBinding((ConstraintLayout) inflate, materialButton, materialButton2, materialCardView, materialTextView, appCompatImageView, materialTextView2, 0);
                                    ConstraintLayout constraintLayout = this.binding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding!!.root");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the failing id
        // into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding before super lets the destroyed views be collected even though the
        // fragment itself lives on.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen.
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // A ColorDrawable with color 0 is fully transparent, so only the inflated layout
                // is visible.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        CustomDialogBinding customDialogBinding = this.binding;
        Intrinsics.checkNotNull(customDialogBinding);
        // Visibility 8 is View.GONE, so an empty title takes no space in the layout.
        if (this.title.length() == 0) {
            ((MaterialTextView) customDialogBinding.title).setVisibility(8);
        } else {
            ((MaterialTextView) customDialogBinding.title).setText(this.title);
        }
        customDialogBinding.subtitle.setText(this.description);
        // A non-zero id is loaded through requireContext, which throws if the fragment is no
        // longer attached.
        if (this.iconResId != NO_ICON) {
            AppCompatImageView appCompatImageView = customDialogBinding.icon;
            Context requireContext = requireContext();
            int i = this.iconResId;
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(requireContext, i));
        } else {
            customDialogBinding.icon.setVisibility(8);
        }
        // Visibility 0 is VISIBLE. When a positive text is given, the negative button keeps the
        // label from its layout; only the one-button case relabels it to cancel.
        if (this.positiveButtonText.length() > 0) {
            ((MaterialButton) customDialogBinding.positiveButton).setText(this.positiveButtonText);
            ((MaterialButton) customDialogBinding.positiveButton).setVisibility(0);
        } else {
            ((MaterialButton) customDialogBinding.positiveButton).setVisibility(8);
            ((MaterialButton) customDialogBinding.negativeButton).setText(getString(R.string.cancel));
        }
        ((MaterialButton) customDialogBinding.negativeButton).setOnClickListener(new DialogActionClickListener(4, this));
        ((MaterialButton) customDialogBinding.positiveButton).setOnClickListener(new ClickDispatcher(7, this));
    }
}
