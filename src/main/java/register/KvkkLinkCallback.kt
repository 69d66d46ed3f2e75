package register

import app.dialog.WebViewDialog
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.register.RegisterActivity

/**
 * Opens the consent (KVKK) text behind the link in the registration form.
 */
class KvkkLinkCallback(private val activity: RegisterActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        // Uses the activity's fragment manager, so the dialog belongs to the registration screen,
        // with the title from string resources.
        WebViewDialog().showUrl(activity.supportFragmentManager, url, activity.getString(R.string.kvkk_title))
    }
}
