/*
 * Shows a full-screen payment success dialog that cannot be cancelled. Callers use showSuccess,
 * which stores the message and amount in fields before calling show, so both are already set when
 * onViewCreated runs. onCreateView inflates the layout, checks each required view by ID and builds
 * a PaymentSuccessBinding. onViewCreated then fills in the text, picks the icon and gives the two
 * buttons click listeners that receive this fragment, a number and the host BaseActivity.
 */
package ui.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.helpers.BaseActivity
import app.ui.binding.PaymentSuccessBinding
import app.ui.clicks.MultiActionClickListener
import app.ui.listeners.ActionClickListener
import com.brinelio.burulas.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class PaymentSuccessDialogFragment : DialogFragment() {

    private lateinit var binding: PaymentSuccessBinding
    /**
     * Set only through showSuccess; until then it holds DEFAULT_CODE, 0, which keeps the layout's
     * default icon.
     */
    private var amount: Int = DEFAULT_CODE
    private var message: String? = null

    fun showSuccess(manager: FragmentManager, message: String?, amount: Int) {
        this.amount = amount
        this.message = message
        show(manager, "PaymentSuccessDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: ConstraintLayout = inflater.inflate(
            R.layout.payment_success,
            container,
            false
        ) as ConstraintLayout
        // Each lookup is checked, and a missing view throws NullPointerException naming its
        // resource, so a layout without one of these IDs fails here during view creation rather
        // than at first use.
        val closeButton = root.findViewById<MaterialButton>(R.id.close_button)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        R.id.close_button
                    )
                }"
            )
        val downloadButton = root.findViewById<MaterialButton>(R.id.download_button)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        R.id.download_button
                    )
                }"
            )
        val topGuide = root.findViewById<Guideline>(R.id.top)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        R.id.top
                    )
                }"
            )
        // The bottom guideline is checked for presence only; it is not passed into the binding.
        root.findViewById<Guideline>(R.id.bottom)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        R.id.bottom
                    )
                }"
            )
        val imageView = root.findViewById<AppCompatImageView>(R.id.imageView)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        R.id.imageView
                    )
                }"
            )
        val textHeader = root.findViewById<MaterialTextView>(R.id.text_header)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        R.id.text_header
                    )
                }"
            )
        // The binding is assigned here and read in onViewCreated, which the fragment lifecycle
        // calls after onCreateView returns, so the lateinit is initialized by then.
        binding = PaymentSuccessBinding(
            root,
            closeButton,
            downloadButton,
            topGuide,
            imageView,
            textHeader
        )
        return root
    }

    companion object {
        private const val DEFAULT_CODE = 0
        const val defaultState = 0
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window settings are applied once the view exists, stretching the dialog to the full
        // screen with a transparent background; setCancelable(false) stops back presses and
        // outside touches from dismissing it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        binding.apply {
            // A null message shows as an empty string rather than the text "null".
            messageText.text = message ?: ""
            // Only an amount of exactly 10 swaps in the checked icon; any other value, including
            // the default 0, keeps the icon from the layout.
            if (amount == 10) {
                icon.setImageResource(R.drawable.ic_checked)
            }
            // The cast throws if the host activity is not a BaseActivity. Each button's listener
            // gets this fragment, its own number (4 or 6) and that activity.
            val listener = requireActivity() as BaseActivity
            primaryButton.setOnClickListener(ActionClickListener(this@PaymentSuccessDialogFragment, 4, listener))
            secondaryButton.setOnClickListener(MultiActionClickListener(this@PaymentSuccessDialogFragment, 6, listener))
        }
    }
}
