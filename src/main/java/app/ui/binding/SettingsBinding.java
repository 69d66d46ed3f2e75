/*
 * Stores a form screen's views: the nested header toolbar binding, two buttons, a container, two
 * input layouts with their edit texts, and a progress bar. It holds only the references passed in;
 * nothing is looked up here.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingsBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ProgressBar progress;
    public final MaterialButton button1;

    public final MaterialButton button2;
    public final TextInputEditText editText2;
    public final ToolbarBinding header;
    public final TextInputEditText editText1;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;


    /**
     * The argument order differs from the field order; for example, header comes second and the
     * edit texts come last, so callers must follow the parameter list, not the field list.
     */
    public SettingsBinding(ConstraintLayout root, ToolbarBinding header, MaterialButton button1,
                             MaterialButton button2, ConstraintLayout container,
                             TextInputLayout emailLayout, TextInputLayout passwordLayout,
                             ProgressBar progress, TextInputEditText editText1,
                             TextInputEditText editText2) {

        this.root = root;
        this.header = header;
        this.button1 = button1;
        this.button2 = button2;
        this.container = container;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.progress = progress;
        this.editText1 = editText1;
        this.editText2 = editText2;
    }

}
