/*
 * Renders each ProfileState from saveState onto the profile screen. Idle shows the progress bar,
 * and every other state hides it. The other states then either fill the user fields or show an
 * error or success dialog. A success also hides the save button again, undoing what
 * ProfessionListSink showed after a pick.
 */
package profile.flow

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.profile.ProfileActivity
import com.brinelio.burulas.ui.profile.ProfileState
import com.brinelio.burulas.utils.helpers.PhoneHelper
import views.hide
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class UiStateSink(private val activity: ProfileActivity) : FlowCollector<ProfileState> {
    override suspend fun emit(value: ProfileState) {
        when (value) {
            is ProfileState.UserInfoFetched -> {
                activity.binding.profileProgressBar.hide()
                val userInfo = value.user
                activity.binding.fullNameText.text = userInfo.firstName + " " + userInfo.lastName
                activity.binding.identityNumberText.text = userInfo.identityNumber

                // Converts the server timestamp to a dd.MM.yyyy date; on failure the raw value is shown
                var birthDate = userInfo.birthDate.toString()
                try {
                    // For example, 1990-05-17T00:00:00 becomes 17.05.1990. A value with only a
                    // date part fails at the 'T', so the raw text is kept.
                    val inFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr"))
                    val outFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag("tr"))
                    val parsed: Date? = inFormat.parse(birthDate)
                    if (parsed != null) {
                        birthDate = outFormat.format(parsed)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.binding.birthDateText.text = birthDate
                activity.binding.phoneText.text = PhoneHelper.INSTANCE.formatPhoneUserFriendly(userInfo.msisdn.toString())
                activity.binding.emailText.text = userInfo.email
                // An empty or null description leaves the profession input's current text
                // unchanged.
                if(!userInfo.professionDescription.isNullOrEmpty()) {
                    activity.binding.professionInput.setText(userInfo.professionDescription)
                }
            }
            is ProfileState.UserInfoError -> {
                activity.binding.profileProgressBar.hide()
                activity.showMessage(activity.getString(R.string.error), value.message)
            }

            is ProfileState.ProfessionSetFailed -> {
                activity.binding.profileProgressBar.hide()
                activity.showMessage(activity.getString(R.string.error), value.message)
            }

            is ProfileState.ProfessionSetSuccess -> {
                activity.binding.profileProgressBar.hide()
                // The callback is empty, so closing the dialog triggers nothing more. The save
                // button is hidden right after and reappears only on the next pick.
                activity.showErrorMessageWithCallback(activity.getString(R.string.success), value.message) {
                }
                activity.binding.saveButton.hide()
            }

            // Idle is matched by equality with its INSTANCE object rather than by a type check.
            ProfileState.Idle.INSTANCE -> {
                activity.binding.profileProgressBar.visibility = View.VISIBLE
            }
        }

    }
}
