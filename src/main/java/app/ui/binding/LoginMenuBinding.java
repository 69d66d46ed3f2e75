package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_permission_faceid: allow, later and no buttons, title, icon and message.
 */
public final class LoginMenuBinding {
    public final ConstraintLayout root;
    /**
     * The button names carry no role. Which of allow, later and no each button is depends on how
     * callers wire them.
     */
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialTextView titleView;
    public final AppCompatImageView imageView;
    public final MaterialTextView messageView;

    /**
     * Stores each view as given, with no null checks.
     */
    public LoginMenuBinding(ConstraintLayout root, MaterialButton button1, MaterialButton button2, MaterialButton button3,
            MaterialTextView titleView, AppCompatImageView imageView, MaterialTextView messageView) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.titleView = titleView;
        this.imageView = imageView;
        this.messageView = messageView;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
