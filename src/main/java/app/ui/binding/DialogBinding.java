/*
 * Binds the views of two dialog layouts into one class, with kind recording which constructor ran.
 * Kind 0 is the form with a text input and buttons; kind 1 is the layout with images and
 * guidelines that inflate builds. Most fields are typed View or ViewGroup so that each variant can
 * place its own widget types in them, which means the same field holds different types depending
 * on kind. inflate looks up each required child in turn and throws with the name of the first one
 * that is missing.
 */
package app.ui.binding;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogBinding {

    // layout variant this binding was built for
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final MaterialButton button;
    public final MaterialTextView message;
    public final View inputField;
    public final ViewGroup inputLayout;
    public final View coordinator;
    public final View guideline;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final View actionButton;
    /** The OTP dialog (variant 0) reads these under its own names: guideline, actionButton and coordinator. */
    public final View resendButton;
    public final View verificationButton;
    public final View progressBar;

    /**
     * Variant 0 keeps every argument under its own name. Here guideline holds a MaterialButton and
     * coordinator holds a CoordinatorLayout, whatever the field names suggest.
     */
    public DialogBinding(ConstraintLayout rootLayout, MaterialButton button, MaterialTextView message, MasterPassEditText inputField, TextInputLayout inputLayout, CoordinatorLayout coordinator, MaterialButton guideline, MaterialTextView title, MaterialTextView subtitle, MaterialButton actionButton) {
        this.kind = 0;
        this.rootLayout = rootLayout;
        this.button = button;
        this.message = message;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.coordinator = coordinator;
        this.guideline = guideline;
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.resendButton = guideline;
        this.verificationButton = actionButton;
        this.progressBar = coordinator;
    }

    /**
     * Variant 1 stores other types in the shared fields. guideline and actionButton hold the two
     * Guidelines, inputField and coordinator hold the two images, and inputLayout holds the
     * content ConstraintLayout, so a caller must check kind before casting them.
     */
    public DialogBinding(ConstraintLayout rootLayout, MaterialTextView message, MaterialButton button, MaterialTextView title, Guideline guideline, Guideline actionButton, AppCompatImageView inputField, ConstraintLayout inputLayout, MaterialTextView subtitle, AppCompatImageView coordinator) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.message = message;
        this.button = button;
        this.title = title;
        this.guideline = guideline;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.subtitle = subtitle;
        this.coordinator = coordinator;
        this.resendButton = guideline;
        this.verificationButton = actionButton;
        this.progressBar = coordinator;
    }

    /**
     * Both branches return rootLayout, so the result is the same for either kind.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /** getRootLayout under the usual binding name. */
    public final ConstraintLayout getRoot() {
        return getRootLayout();
    }

    public static DialogBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // attachToRoot is false, so the RecyclerView only supplies layout parameters and the
        // adapter attaches the row later.
        View inflate = layoutInflater.inflate(2131558553, recyclerView, false);

        // n is updated before each lookup, so when a check fails it still holds the id that was
        // not found. For example, a missing title leaves n at the title's id, and that id is the
        // one named in the message.
        int n = 2131361873;
        MaterialTextView message = (MaterialTextView) views.ViewBindings.findChildViewById(2131361873, inflate);
        if (message != null) {
            n = 2131361890;
            // This image must be present but is not stored; its only effect is to stop binding
            // when it is missing.
            if ((AppCompatImageView) views.ViewBindings.findChildViewById(2131361890, inflate) != null) {
                n = 2131361965;
                MaterialButton button = (MaterialButton) views.ViewBindings.findChildViewById(2131361965, inflate);
                if (button != null) {
                    n = 2131361990;
                    MaterialTextView title = (MaterialTextView) views.ViewBindings.findChildViewById(2131361990, inflate);
                    if (title != null) {
                        n = 2131362191;
                        Guideline startGuideline = (Guideline) views.ViewBindings.findChildViewById(2131362191, inflate);
                        if (startGuideline != null) {
                            n = 2131362192;
                            Guideline endGuideline = (Guideline) views.ViewBindings.findChildViewById(2131362192, inflate);
                            if (endGuideline != null) {
                                n = 2131362227;
                                AppCompatImageView image = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362227, inflate);
                                if (image != null) {
                                    n = 2131362319;
                                    ConstraintLayout content = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362319, inflate);
                                    if (content != null) {
                                        n = 2131362835;
                                        MaterialTextView subtitle = (MaterialTextView) views.ViewBindings.findChildViewById(2131362835, inflate);
                                        if (subtitle != null) {
                                            n = 2131362933;
                                            AppCompatImageView endImage = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362933, inflate);
                                            if (endImage != null) {
                                                // Uses the variant 1 constructor: the start and end
                                                // guidelines become guideline and actionButton,
                                                // image becomes inputField, content becomes
                                                // inputLayout, and endImage becomes coordinator.
                                                return new DialogBinding((ConstraintLayout) inflate, message, button, title,
                                                        startGuideline, endGuideline, image, content, subtitle, endImage);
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
        // getResourceName turns the failing id into its full resource name for the message, and
        // the NullPointerException propagates to the caller of inflate.
        String string = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
