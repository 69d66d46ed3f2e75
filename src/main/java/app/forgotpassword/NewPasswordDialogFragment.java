/*
 * Shows a bottom-sheet dialog with two PIN entry fields and a button, backed by a
 * ForgotPasswordViewModel shared with the hosting activity. Callers open it through
 * showNewPasswordDialog, which stores the guid before showing, and the guid survives recreation
 * through the saved-state bundle. onCreateView inflates the layout and builds the binding,
 * onViewCreated wires the button and the re-entry field onto that binding, and onDestroyView drops
 * it. The binding is therefore valid only between those two callbacks.
 */
package app.forgotpassword;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ui.clicks.ViewClickListener;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel;
import com.brinelio.burulas.utils.PinEntryEditText;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ForgotPasswordBinding2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import views.ViewBindings;

public final class NewPasswordDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved lazily on first use. Because the three providers pass the activity's store, extras
     * and factory, this dialog gets the same view model instance as the activity and anything else
     * scoped to it. Resolving it before the fragment is attached fails in requireActivity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
    public String guid;
    public ForgotPasswordBinding2 binding;

    /**
     * The guid must be set here before show, since onCreate only restores it from saved state. The
     * tag lets the fragment manager find this dialog again.
     */
    public final void showNewPasswordDialog(FragmentManager fragmentManager, String guid) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        this.guid = guid;
        super.show(fragmentManager, "NewPasswordDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on recreation and only when no guid is held yet, so a value set by
        // showNewPasswordDialog on this instance is not overwritten. A bundle without the key
        // leaves guid null.
        if (savedInstanceState != null && guid == null) {
            guid = savedInstanceState.getString("guid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, in which case getString yields null on restore.
        outState.putString("guid", guid);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the fragment's theme. The show listener is attached before the dialog is
        // returned, so it is in place for the first show.
        Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with the fragment's own layout inflater against the container but not attached
        // to it. The inflater argument is only null-checked.
        View view13 = super.getLayoutInflater().inflate(2131558528, container, false);

        // i16 tracks the id being looked up so a missing view can be reported by name
        int i16 = 2131361939;
        // Views are looked up in a fixed order, and the first missing one ends the chain. Views
        // that are checked but not kept must still exist in the layout: one image, two guidelines,
        // three linear layouts, a progress bar and a text view.
        MaterialButton btnFetchPassword = (MaterialButton) ViewBindings.findChildViewById(2131361939, view13);

        if (btnFetchPassword != null) {
            i16 = 2131362121;
            if ((AppCompatImageView) ViewBindings.findChildViewById(2131362121, view13) != null) {
                i16 = 2131362123;
                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(2131362123, view13);

                if (titleText != null) {
                    i16 = 2131362125;
                    PinEntryEditText etPinEntry = (PinEntryEditText) ViewBindings.findChildViewById(2131362125, view13);

                    if (etPinEntry != null) {
                        i16 = 2131362126;
                        PinEntryEditText etPinReEntry = (PinEntryEditText) ViewBindings.findChildViewById(2131362126, view13);

                        if (etPinReEntry != null) {
                            i16 = 2131362186;
                            if ((Guideline) ViewBindings.findChildViewById(2131362186, view13) != null) {
                                i16 = 2131362193;
                                if ((Guideline) ViewBindings.findChildViewById(2131362193, view13) != null) {
                                    i16 = 2131362332;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362332, view13) != null) {
                                        i16 = 2131362336;
                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362336, view13) != null) {
                                            i16 = 2131362358;
                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362358, view13) != null) {
                                                i16 = 2131362581;
                                                if ((ProgressBar) ViewBindings.findChildViewById(2131362581, view13) != null) {
                                                    i16 = 2131362846;
                                                    if ((MaterialTextView) ViewBindings.findChildViewById(2131362846, view13) != null) {
                                                        i16 = 2131362949;

                                                        ConstraintLayout llParent = (ConstraintLayout) ViewBindings.findChildViewById(2131362949, view13);

                                                        if (llParent != null) {
                                                            ConstraintLayout constraintLayout14 = (ConstraintLayout) view13;
                                                            // Only the root, the button, the title, both PIN
                                                            // fields and the parent layout are kept. The cast
                                                            // assumes the layout's top view is a
                                                            // ConstraintLayout.
                                                            binding = new ForgotPasswordBinding2(constraintLayout14, btnFetchPassword, titleText, etPinEntry, etPinReEntry, llParent);
                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout14, "binding.root");
                                                            return constraintLayout14;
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
        }

        // Reached only when a lookup returned null. i16 still holds that view's id; for example, a
        // missing re-entry field is reported with the id assigned just before its lookup.
        String resourceName = view13.getResources().getResourceName(i16);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is no longer referenced. Any use before the
        // next onCreateView fails the checkNotNull calls.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ForgotPasswordBinding2 binding2 = this.binding;

        Intrinsics.checkNotNull(binding2);
        // The value 13 and this fragment are handed to ViewClickListener unchanged.
        binding2.btnFetchPassword.setOnClickListener(new ViewClickListener(13, this));

        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        TextView thisTextView = binding.etPinReEntry;
        Intrinsics.checkNotNullExpressionValue(thisTextView, "binding.etPinReEntry");
        // Only the re-entry field gets a watcher; the first PIN field has none attached here.
        thisTextView.addTextChangedListener(new OtpTextWatcher(this));
    }
}
