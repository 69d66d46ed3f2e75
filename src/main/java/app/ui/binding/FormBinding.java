/*
 * Binds the views of one of two different screens under one shared set of field names, plus
 * screen-specific alias fields that point at the same view objects. The constructor that runs
 * decides which screen the binding describes. The first takes a form with text inputs, a checkbox
 * and a button; the second takes a screen with buttons, images, inner layouts and a list. Both
 * constructors set every shared final field. Each fills only its own group of non-final aliases
 * and leaves the other group null.
 */
package app.ui.binding;

// Class: FormBinding
// Base: java.lang.Object
// Interfaces: none
public final class FormBinding {
    public final android.widget.ImageView logo;
    public final android.view.View emailLayout;
    public final android.view.View passwordField;
    public final android.view.View passwordLayout;
    public final android.view.View pinField;
    public final android.view.View pinInput;
    public final android.view.View checkBox;
    public final android.view.ViewGroup coordinator;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final java.lang.Object htmlText;
    public final com.google.android.material.textview.MaterialTextView title;
    public final android.widget.TextView hint;
    public final android.view.View confirmField;
    /** The home screen (fragment_home) reads its views under these names. */
    public app.ui.binding.LayoutBinding nearStationsLayout;
    public android.view.View actionImage;
    public android.view.View actionView;
    public android.view.View primaryButton;
    public android.view.View secondaryButton;
    public android.view.View actionLayout;
    public android.view.View listItems;
    public com.google.android.material.button.MaterialButton buttonRefreshStations;
    public com.google.android.material.button.MaterialButton refreshButton;
    /** The payment card form (fragment_add_payment_card) under its layout-id names. */
    public android.view.View holderNameText;
    public android.view.View cardNumberText;
    public android.view.View cvvInputText;
    public android.view.View expiryDateText;
    public android.view.View checkBoxMasterpass;
    public android.view.View textCheckboxBottomError;
    public android.view.View closeButton;
    /**
     * Form-screen constructor; the root layout argument is not stored. Seven views land in both a
     * shared field and a card-form alias. edittext is passwordField and holderNameText, the first
     * custom edit text is pinField and cardNumberText, and the second is pinInput and
     * cvvInputText. edittext2 is confirmField and expiryDateText, the checkbox is checkBox and its
     * checkbox alias, materialtextview is title and textCheckboxBottomError, and the image button
     * is logo and closeButton. Changing a view through one name therefore shows through the other.
     * The home-screen fields stay null.
     */
    public FormBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.appcompat.widget.AppCompatImageButton appcompatimagebutton, com.google.android.material.textfield.TextInputLayout materialtextinputlayout, com.google.android.material.textfield.TextInputEditText edittext, com.google.android.material.textfield.TextInputLayout materialtextinputlayout1, pelriren.masterpass.attributes.MasterPassEditText masterpassattributes, com.google.android.material.checkbox.MaterialCheckBox materialcheckbox, pelriren.masterpass.attributes.MasterPassEditText masterpassattributes1, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorlayout, com.google.android.material.button.MaterialButton materialbutton, com.brinelio.burulas.utils.HtmlTextView htmltextview, com.google.android.material.textview.MaterialTextView materialtextview, com.google.android.material.textview.MaterialTextView materialtextview1, com.google.android.material.textfield.TextInputEditText edittext2) {
        super();
        this.logo = appcompatimagebutton;
        this.emailLayout = materialtextinputlayout;
        this.passwordField = edittext;
        this.passwordLayout = materialtextinputlayout1;
        this.pinField = masterpassattributes;
        this.checkBox = materialcheckbox;
        this.pinInput = masterpassattributes1;
        this.coordinator = coordinatorlayout;
        this.submitButton = materialbutton;
        this.htmlText = htmltextview;
        this.title = materialtextview;
        this.hint = materialtextview1;
        this.confirmField = edittext2;
        this.holderNameText = edittext;
        this.cardNumberText = masterpassattributes;
        this.cvvInputText = masterpassattributes1;
        this.expiryDateText = edittext2;
        this.checkBoxMasterpass = materialcheckbox;
        this.textCheckboxBottomError = materialtextview;
        this.closeButton = appcompatimagebutton;
    }
    /**
     * Home-screen constructor; the root layout is not stored and the card-form fields stay null.
     * Several views fill more than one field. The first image is logo and actionImage,
     * materialbutton is submitButton and actionView, and materialbutton1 is emailLayout and
     * secondaryButton. materialbutton3 is hint and primaryButton, constraintlayout2 is pinField
     * and actionLayout, the list is pinInput and listItems, and htmlcontent is both htmlText and
     * nearStationsLayout. materialbutton2 fills three fields: passwordLayout,
     * buttonRefreshStations and refreshButton.
     */
    public FormBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.appcompat.widget.AppCompatImageView appcompatimageview, com.google.android.material.button.MaterialButton materialbutton, com.google.android.material.button.MaterialButton materialbutton1, com.google.android.material.button.MaterialButton materialbutton2, androidx.appcompat.widget.AppCompatImageView appcompatimageview1, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1, androidx.constraintlayout.widget.ConstraintLayout constraintlayout2, androidx.recyclerview.widget.RecyclerView recyclerview, androidx.constraintlayout.widget.ConstraintLayout constraintlayout3, androidx.constraintlayout.widget.ConstraintLayout constraintlayout4, app.ui.binding.LayoutBinding htmlcontent, com.google.android.material.button.MaterialButton materialbutton3, com.google.android.material.textview.MaterialTextView materialtextview) {
        super();
        this.logo = appcompatimageview;
        this.submitButton = materialbutton;
        this.emailLayout = materialbutton1;
        this.passwordLayout = materialbutton2;
        this.passwordField = appcompatimageview1;
        this.confirmField = constraintlayout1;
        this.pinField = constraintlayout2;
        this.pinInput = recyclerview;
        this.checkBox = constraintlayout3;
        this.coordinator = constraintlayout4;
        this.htmlText = htmlcontent;
        this.hint = materialbutton3;
        this.title = materialtextview;
        this.nearStationsLayout = htmlcontent;
        this.actionImage = appcompatimageview;
        this.actionView = materialbutton;
        this.primaryButton = materialbutton3;
        this.secondaryButton = materialbutton1;
        this.actionLayout = constraintlayout2;
        this.listItems = recyclerview;
        this.buttonRefreshStations = materialbutton2;
        this.refreshButton = materialbutton2;
    }
}
