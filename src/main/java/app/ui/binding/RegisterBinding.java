package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.utils.HtmlTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_register: name, surname, identity number, birthday and e-mail fields, the
 * consent box with its text, the next button, the header and the progress overlay.
 */
public final class RegisterBinding {
    public final ConstraintLayout root;
    public final MaterialButton registerButton;
    public final MaterialCheckBox checkboxKvkk;
    public final ConstraintLayout fragmentContainer;
    public final ToolbarBinding toolbar;
    public final IncludeProgressbarBinding includeProgressbar;
    public final TextInputLayout inputBirthday;
    public final TextInputLayout inputEmail;
    /**
     * The field is spelled inputIdentitiy. Renaming it means changing every reader.
     */
    public final TextInputLayout inputIdentitiy;
    public final TextInputLayout inputName;
    public final TextInputLayout inputSurname;
    public final TextInputEditText textBirthday;
    public final TextInputEditText textEmail;
    public final TextInputEditText textIdentity;
    public final HtmlTextView kvkkContractText;
    public final TextInputEditText textName;
    public final TextInputEditText textSurname;

    /**
     * Seventeen parameters, most sharing a type: five TextInputLayouts, then five
     * TextInputEditTexts. kvkkContractText sits between textIdentity and textName, breaking the
     * otherwise paired order. Same-typed swaps compile, so the argument order must follow the
     * field list.
     */
    public RegisterBinding(ConstraintLayout root, MaterialButton registerButton, MaterialCheckBox checkboxKvkk,
            ConstraintLayout fragmentContainer, ToolbarBinding toolbar, IncludeProgressbarBinding includeProgressbar,
            TextInputLayout inputBirthday, TextInputLayout inputEmail, TextInputLayout inputIdentitiy, TextInputLayout inputName,
            TextInputLayout inputSurname, TextInputEditText textBirthday, TextInputEditText textEmail,
            TextInputEditText textIdentity, HtmlTextView kvkkContractText, TextInputEditText textName,
            TextInputEditText textSurname) {
        this.root = root;
        this.registerButton = registerButton;
        this.checkboxKvkk = checkboxKvkk;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.includeProgressbar = includeProgressbar;
        this.inputBirthday = inputBirthday;
        this.inputEmail = inputEmail;
        this.inputIdentitiy = inputIdentitiy;
        this.inputName = inputName;
        this.inputSurname = inputSurname;
        this.textBirthday = textBirthday;
        this.textEmail = textEmail;
        this.textIdentity = textIdentity;
        this.kvkkContractText = kvkkContractText;
        this.textName = textName;
        this.textSurname = textSurname;
    }
}
