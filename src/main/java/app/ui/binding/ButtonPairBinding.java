/*
 * Holds the two buttons of a paired-button layout. The first button passed in becomes
 * positiveButton and the second becomes negativeButton; the layout argument itself is not kept.
 */
package app.ui.binding;

// Class: ButtonPairBinding
// Base: java.lang.Object
// Interfaces: none
public final class ButtonPairBinding {
    public final com.google.android.material.button.MaterialButton positiveButton;
    public final com.google.android.material.button.MaterialButton negativeButton;
    public ButtonPairBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.button.MaterialButton materialbutton, com.google.android.material.button.MaterialButton materialbutton1) {
        super();
        this.positiveButton = materialbutton;
        this.negativeButton = materialbutton1;
    }
}
