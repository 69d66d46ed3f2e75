/*
 * Handles clicks that submit a phone number. A complete entry is normalised through PhoneHelper
 * and then sent either as a phone change or as a login phone check, depending on the flag given at
 * construction. After every click, accepted or not, the input loses focus and the soft keyboard is
 * hidden.
 */
package app.login.flows

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneRequest
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneRequest
import com.brinelio.burulas.ui.login.LoginActivity
import com.brinelio.burulas.utils.helpers.PhoneHelper

internal class PhoneSubmitClickListener(
    private val activity: LoginActivity,
    private val isChangePhoneNumber: Boolean,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only a full masked number, "(5xx) xxx xx xx" (15 characters), is submitted; other lengths
        // fall through silently to the keyboard hiding.
        if (activity.binding.phoneNumberInput.text?.let { it.trim().length == 15 } == true) {
            // A null result from the formatter leads to the error message below, so no request is
            // sent for that input.
            val phone = PhoneHelper.INSTANCE.getFormattedPhoneNumber(activity.binding.phoneNumberInput.text.toString().trim())
            if (phone != null) {
                // The flag is fixed for each listener instance, so a given listener only ever
                // sends one of the two request kinds.
                if (isChangePhoneNumber) {
                    activity.viewModel.changePhone(ChangePhoneRequest(phone))
                } else {
                    activity.viewModel.checkPhoneNumber(CheckPhoneRequest(phone))
                }
            } else {
                activity.showMessage(
                    activity.getString(R.string.error),
                    activity.resources.getString(R.string.enter_valid_phone)
                )
            }
        }
        // Reached after every click, including entries of the wrong length and entries the
        // formatter rejected.
        activity.binding.phoneNumberInput.clearFocus()
        val token = activity.binding.phoneNumberInput.windowToken
        // hideSoftInputFromWindow needs the window token of the input. Flag 0 hides the keyboard
        // however it was opened.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, 0)
    }
}
