package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_communication_permissions: the e-mail and SMS consent rows with their check
 * images and policy links, the back and save buttons, the approval text and the progress overlay.
 */
public final class CommunicationPermissionsBinding {
    public final ConstraintLayout root;
    public final MaterialTextView approveText;
    public final ConstraintLayout firstPolicyLayout;
    public final ConstraintLayout secondPolicyLayout;
    public final AppCompatImageButton backButton;
    /**
     * firstCheckLayout and secondCheckLayout hold the check images, and the images show the
     * consent state.
     */
    public final AppCompatImageView firstCheckImage;
    public final ConstraintLayout firstCheckLayout;
    public final AppCompatImageView secondCheckImage;
    public final CoordinatorLayout progressBar;
    public final MaterialButton saveButton;
    /**
     * secondCheckLayout is the last argument, after saveButton, not next to secondCheckImage.
     */
    public final ConstraintLayout secondCheckLayout;

    /**
     * Five ConstraintLayout arguments (root, two policy and two check layouts); a swap among them
     * compiles.
     */
    public CommunicationPermissionsBinding(ConstraintLayout root, MaterialTextView approveText, ConstraintLayout firstPolicyLayout,
            ConstraintLayout secondPolicyLayout, AppCompatImageButton backButton, AppCompatImageView firstCheckImage,
            ConstraintLayout firstCheckLayout, AppCompatImageView secondCheckImage, CoordinatorLayout progressBar,
            MaterialButton saveButton, ConstraintLayout secondCheckLayout) {
        this.root = root;
        this.approveText = approveText;
        this.firstPolicyLayout = firstPolicyLayout;
        this.secondPolicyLayout = secondPolicyLayout;
        this.backButton = backButton;
        this.firstCheckImage = firstCheckImage;
        this.firstCheckLayout = firstCheckLayout;
        this.secondCheckImage = secondCheckImage;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.secondCheckLayout = secondCheckLayout;
    }
}
