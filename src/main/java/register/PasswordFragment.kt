package register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.helpers.BaseFragment
import com.brinelio.burulas.R

/**
 * Shown over the registration form when the user must first confirm the e-mail address; it names
 * the phone number the account belongs to.
 */
class PasswordFragment() : BaseFragment() {
    /** Keeps the phone in the arguments, so the fragment that is rebuilt after a recreation has it. */
    constructor(phone: String) : this() {
        arguments = Bundle().apply { putString("phone", phone) }
    }

    private val phone: String get() = requireArguments().getString("phone", "")

    /** The phone number the password is set for (the continue click reads it). */
    val phoneNumber: String get() = phone

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // fragment_require_mail_activation
        val view = inflater.inflate(2131558541, container, false)
        view.findViewById<TextView>(R.id.textMailActivationPhone)!!.text = phone
        return view
    }
}
