/*
 * Turns a click into one of 25 screen actions, picked by the integer actionId, on a target object
 * that must be the screen type that action expects. The single onClick method casts the target,
 * then works through that screen's own members: it starts activities, goes back or finishes, shows
 * or dismisses dialogs and sheets, copies text, filters map markers, or validates a form and
 * starts a background request. Nothing is kept between clicks except the two constructor values.
 * The only mutable state is a local flag that two form branches use to carry "all checks passed"
 * from validation to submission.
 */
package app.ui.clicks

import androidx.lifecycle.viewModelScope


import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.biometric.i_2
import androidx.fragment.app.FragmentActivity

import app.cards.flow.AddCardDialog
import app.coroutines.DispatcherProvider
import app.dialog.VisaOrSubsDetailDialog
import app.common.ViewBindings
import app.support.clearError
import app.forgotpassword.CustomerServiceFragment
import app.helpers.BaseActivity.Companion.startIfResumed
import app.home.HomeFragment
import app.paymentcards.flow.SelectPaymentCardFragment
import androidx.core.content.ContextCompat as ResourceLoader
import types.AccountSection
import app.station.ui.StationTypeBottomSheet
import app.planner.ui.PlanTypeSheet as TimeOptionsSheet
import app.transcode.SuspendBuilders as CoroutineBuilders
import app.ui.balancetransfer.BalanceTransferSelectionListener
import views.show as setupList
import views.hide as setupMap
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.contact.ContactForm
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel
import com.brinelio.burulas.data.network.model.register.RegisterRequest
import com.brinelio.burulas.ui.account.AccountActivity
import com.brinelio.burulas.ui.addcard.AddCardOptionsActivity
import com.brinelio.burulas.ui.alarms.AlarmsActivity
import com.brinelio.burulas.ui.balancetransfer.BalanceTransferActivity
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity
import com.brinelio.burulas.ui.cardquery.CardQueryActivity
import com.brinelio.burulas.ui.cardtransactions.LastTransactionActivity
import com.brinelio.burulas.ui.contactus.SendContactFormCoroutine
import com.brinelio.burulas.ui.contactus.WriteUsFragment
import com.brinelio.burulas.ui.melveria.MelveRiaActivity
import com.brinelio.burulas.ui.favorites.FavoritesActivity
import com.brinelio.burulas.ui.language.LanguageActivity
import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity
import com.brinelio.burulas.ui.main.MainActivity
import com.brinelio.burulas.ui.nearstation.NearStationsActivity
import com.brinelio.burulas.ui.veltemex.getQrValueCoroutine
import kotlinx.coroutines.launch as launchCoroutine
import androidx.lifecycle.lifecycleScope
import app.station.ui.addMyLocationMarker
import com.brinelio.burulas.ui.veltemex.VelteMexActivity
import com.brinelio.burulas.ui.qr.QrDialog
import com.brinelio.burulas.ui.register.RegisterActivity
import com.brinelio.burulas.ui.register.RegisterUserCoroutine
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity
import com.brinelio.burulas.ui.station.map.StationMapActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Click listener that runs one of several screen actions, chosen by [actionId], on [target].
 */
class ClickDispatcher2(
    val actionId: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * The clicked view is only used by action 24, which needs its window token to hide the
     * keyboard; all other actions act on the target alone.
     */
    override fun onClick(view: View) {
        // Despite the name, this flag is set to true only when every check in action 8 or 22
        // passes, and it is what lets those branches go on to send their request. It starts false
        // on each click, so a failed check never submits.
        var hasError = false
        // Each branch casts target to one concrete type, so a target of the wrong type throws
        // ClassCastException. Any actionId outside 0 to 24, including negative values, falls to
        // the else branch and finishes a StationMapActivity.
        when (actionId) {
                0 -> {
                    (target as AccountActivity).let { activity ->
                        activity.startIfResumed(Intent(activity, LostAndFoundActivity::class.java))
                    }
                }
                // Actions 1, 2 and 7 route through the back-press dispatcher rather than calling
                // finish, so any registered back callbacks run first.
                1 -> {
                    (target as AddCardOptionsActivity).let { activity ->
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                2 -> {
                    (target as AlarmsActivity).let { activity ->
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                // The listener is assigned before show so that a selection made in the dialog
                // reaches this activity; the dialog instance is owned by the activity and reused
                // across clicks.
                3 -> {
                    (target as BalanceTransferActivity).let { activity ->
                        activity.dialog.listener = BalanceTransferSelectionListener(activity)
                        activity.dialog.show(activity.supportFragmentManager, "DialogCardAddOptions")
                    }
                }
                // Copies the card's displayed identifier to the system clipboard as plain text,
                // then confirms it with a short toast.
                4 -> {
                    (target as CardInformationActivity).let { activity ->
                        val textToCopy = activity.getBinding().mifareIdText.text.toString()
                        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                            ClipData.newPlainText("label", textToCopy)
                        )
                        val toastMessage = activity.getString(R.string.card_number_copied)
                        Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show()
                    }
                }
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // the new MainActivity becomes the only screen. The boolean extra asks it to open
                // its cards section.
                5 -> {
                    (target as CardQueryActivity).let { activity ->
                        activity.startIfResumed(Intent(activity, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtra("intent_cards_fragment_open", true)
                        })
                    }
                }
                // Does nothing unless the dialog is hosted by MainActivity. It also does nothing
                // if that activity's result launcher is null, because of the safe call.
                6 -> {
                    (target as AddCardDialog).let { fragment ->
                        if (fragment.activity is MainActivity) {
                            // Launching through the host's result launcher, not startActivity,
                            // lets MainActivity receive the account screen's result.
                            val hostActivity: FragmentActivity? = fragment.activity
                            val mainActivity = hostActivity as MainActivity
                            val intent = Intent(mainActivity, AccountActivity::class.java)
                            mainActivity.resultLauncher?.launch(intent)
                        }
                    }
                }
                7 -> {
                    (target as LastTransactionActivity).let { activity ->
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                // Checks run in order: email present, email well formed, subject present. Only the
                // first failure gets an error, and earlier errors are not cleared here. The
                // binding is force-unwrapped, so a click after the view is destroyed throws.
                8 -> {
                    (target as WriteUsFragment).let { fragment ->
                        val nameEnteredValue = fragment.binding!!.textEmail.text

                        val surNameEnteredValue = fragment.binding!!.textSubject.text

                        if (nameEnteredValue == null || nameEnteredValue.isEmpty()) {
                            fragment.binding!!.inputEmail.error = fragment.getString(2131951792)
                        } else {
                            val email: String = nameEnteredValue.toString()
                            // Patterns.EMAIL_ADDRESS requires a local part, an at sign and a
                            // domain with at least one dot-separated label. Blank input is
                            // rejected by isNotBlank before the pattern is tried.
                            if (!(email.isNotEmpty() && email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                                fragment.binding!!.inputEmail.error = fragment.getString(2131951798)
                            } else {
                                // Reaching the else here means all three checks passed, which is
                                // the only path that sets the flag.
                                if (surNameEnteredValue == null || surNameEnteredValue.isEmpty()) {
                                    fragment.binding!!.inputSubject.error = fragment.getString(2131951793)
                                } else { hasError = true }
                            }
                        }

                        // The fields are read again as strings at this point. The form is built
                        // from the current text and handed to the view model's scope, so the
                        // request is not tied to the fragment's lifecycle.
                        if (hasError) {
                            val emailText = fragment.binding!!.textEmail.text.toString()
                            val subjectText = fragment.binding!!.textSubject.text.toString()
                            val contactUsViewModel = fragment.viewModel.value
                            val contactFormRequest = ContactForm(emailText, subjectText)
                            CoroutineBuilders.launch(
                                contactUsViewModel.viewModelScope,
                                DispatcherProvider.io,
                                SendContactFormCoroutine(contactUsViewModel, contactFormRequest),
                                2
                            )
                        }
                    }
                }
                // Switches the toggle to list mode by swapping the two buttons' background and
                // text colours and icons. The aliases resolve to the views package's show and hide
                // functions, applied to the recycler and to the map container.
                9 -> {
                    (target as MelveRiaActivity).let { activity ->
                        val binding = activity.binding
                        val buttonsBinding = activity.binding
                        buttonsBinding.buttonList.apply {
                            setBackgroundColor(ResourceLoader.getColor(activity, 2131100381))
                            setTextColor(ResourceLoader.getColor(activity, 2131099716))
                            icon = ResourceLoader.getDrawable(activity, 2131231064)
                        }
                        buttonsBinding.buttonMap.apply {
                            setBackgroundColor(ResourceLoader.getColor(activity, 2131099719))
                            setTextColor(ResourceLoader.getColor(activity, 2131100381))
                            icon = ResourceLoader.getDrawable(activity, 2131231063)
                        }
                        binding.melveRiaRecycler.setupList()
                        binding.mapCoordinator.setupMap()
                    }
                }
                // The confirm callback runs before dismiss, so the listener still sees the dialog
                // in its shown state. A null listener is skipped, and the dialog still closes.
                10 -> {
                    (target as VisaOrSubsDetailDialog).let { dialog ->
                        dialog.listener?.onConfirm()
                        dialog.dismiss()
                    }
                }
                11 -> {
                    (target as FavoritesActivity).let { activity ->
                        activity.startIfResumed(Intent(activity, AlarmsActivity::class.java))
                    }
                }
                // A fragment has no back dispatcher of its own, so the back press goes through its
                // host activity; requireActivity throws if the fragment is detached.
                12 -> {
                    (target as CustomerServiceFragment).let { fragment ->
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
                // The host is cast to MainActivity, and the favorites screen is opened only when
                // requireLogin returns true for the favorite section.
                13 -> {
                    (target as HomeFragment).let { fragment ->
                        if ((fragment.requireActivity() as MainActivity).requireLogin(AccountSection.FAVORITE)) {
                            val context = fragment.context
                            fragment.startActivity(Intent(context, FavoritesActivity::class.java))
                        }
                    }
                }
                // Sets the activity's isTurkishActive flag to false and makes the selection
                // indicator visible; nothing else on the screen is changed here.
                14 -> {
                    (target as LanguageActivity).let { activity ->
                        activity.isTurkishActive = false

                        activity.binding.selectionIndicator.visibility = View.VISIBLE
                    }
                }
                15 -> {
                    (target as LostAndFoundActivity).let { activity ->
                        activity.finish()
                    }
                }
                // With no listener set or an empty type list, nothing is filtered and the sheet is
                // only dismissed. The list and listener are put on the sheet by action 17 before
                // it is shown.
                16 -> {
                    (target as StationTypeBottomSheet).let { sheet ->
                        val listener = sheet.nearStationFilterBottomSheetDialogListener
                        // The activity keeps the sheet's list object as its current types, so
                        // later reads on the activity see the same selection.
                        if (listener != null && sheet.stationTypes.isNotEmpty()) {
                            val filteredStationTypes = sheet.stationTypes
                            val stationsActivity = listener.b as NearStationsActivity
                            stationsActivity.nearStationTypes = filteredStationTypes
                            // The map is cleared before the filtered stations are shown, so
                            // markers from the previous filter do not remain; the user's own comes back.
                            stationsActivity.stationMap!!.clear()
                            // The marker is added asynchronously on the activity's lifecycle
                            // scope, so it may appear after the filtered stations are drawn.
                            stationsActivity.lifecycleScope.launchCoroutine { stationsActivity.addMyLocationMarker() }
                            // Keep every station whose type is among the selected, active types.
                            val list = ArrayList<NearStationModel>()
                            // A station is added once for each active type entry with its typeId.
                            // Example: stations with typeIds 1, 2, 1 and one active type 1 give a
                            // list of the first and third station; an inactive type 2 adds
                            // nothing.
                            for (station in stationsActivity.nearStations) {
                                for (stationType in stationsActivity.nearStationTypes) {
                                    if (station.typeId == stationType.typeId && stationType.active) {
                                        list.add(station)
                                    }
                                }
                            }
                            // The filtered list replaces what is drawn; the full nearStations list
                            // on the activity is left unchanged for the next filter.
                            stationsActivity.showStations(list)
                        }
                        // Dismiss runs on both paths, so the sheet always closes on this click.
                        sheet.dismiss()
                    }
                }
                // Prepares the shared bottom sheet before showing it, giving it the activity's
                // current type list so it opens with the selection last applied.
                17 -> {
                    (target as NearStationsActivity).let { activity ->
                        activity.stationTypeBottomSheet.nearStationFilterBottomSheetDialogListener = i_2(2, activity)
                        activity.stationTypeBottomSheet.stationTypes = activity.nearStationTypes
                        activity.stationTypeBottomSheet.show(
                            activity.supportFragmentManager,
                            "NearStationFilterBottomSheetDialog"
                        )
                    }
                }
                // Fetching the QR value runs on the IO dispatcher inside the view model's scope,
                // so it continues through configuration changes and is cancelled when the view
                // model is cleared.
                18 -> {
                    (target as VelteMexActivity).let { activity ->
                        val velteMexViewModel = activity.viewModel
                        velteMexViewModel.viewModelScope.launchCoroutine(kotlinx.coroutines.Dispatchers.IO) {
                            getQrValueCoroutine(velteMexViewModel)
                        }
                    }
                }
                19 -> {
                    (target as SelectPaymentCardFragment).let { fragment ->
                        fragment.openCardSelection()
                    }
                }
                20 -> {
                    (target as TimeOptionsSheet).let { sheet ->
                        sheet.onTimeItemClickListener.onTimeItemClick(3)
                    }
                }
                // The dialog is dismissed before the listener runs, so the callback sees the
                // dialog already closing; a null listener is skipped.
                21 -> {
                    (target as QrDialog).let { dialog ->
                        dialog.dismiss()
                        dialog.dismissListener?.onDismiss()
                    }
                }
                // All five field errors are cleared first, so messages from an earlier attempt
                // never stay after the user corrects a field.
                22 -> {
                    (target as RegisterActivity).let { activity ->
                        activity.binding.inputName.clearError()

                        activity.binding.inputSurname.clearError()

                        activity.binding.inputIdentitiy.clearError()

                        activity.binding.inputBirthday.clearError()

                        activity.binding.inputEmail.clearError()

                        val nameEnteredValue = activity.binding.textName.text

                        val surNameEnteredValue = activity.binding.textSurname.text

                        val tcNoEnteredValue = activity.binding.textIdentity.text

                        val birthDateEnteredValue = activity.binding.textBirthday.text

                        val emailEnteredValue = activity.binding.textEmail.text

                        // Validation stops at the first failing field in form order: name,
                        // surname, identity, birthday, email, then the consent checkbox. Only that
                        // field or a notice shows an error.
                        if (nameEnteredValue.toString().isEmpty()) {
                            activity.binding.inputName.error = activity.getString(2131952145)
                        } else {
                            if (surNameEnteredValue.toString().isEmpty()) {
                                activity.binding.inputSurname.error = activity.getString(2131952146)
                            } else {
                                if (!ViewBindings.isValidIdentity(tcNoEnteredValue.toString())) {
                                    activity.binding.inputIdentitiy.error = activity.getString(2131952144)
                                } else {
                                    if (!ViewBindings.isValidBirthday(birthDateEnteredValue.toString())) {
                                        activity.binding.inputBirthday.error = activity.getString(2131952142)
                                    } else {
                                        if (!ViewBindings.isValidEmail(emailEnteredValue.toString())) {
                                            activity.binding.inputEmail.error = activity.getString(2131952143)
                                        } else {
                                            // A valid form without the consent box checked shows a
                                            // notice dialog instead of a field error; only a
                                            // checked box sets the flag.
                                            if (!activity.binding.checkboxKvkk.isChecked) {
                                                val title = activity.getString(R.string.attention)
                                                val message = activity.getString(R.string.please_allow_kvkk_terms)

                                                activity.showNotice(title, message)
                                            } else {
                                                hasError = true
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (hasError) {
                            // If the intent has no extras the value is null and registration is
                            // skipped without any message. If extras exist but lack the key, the
                            // default empty string is used and registration goes ahead.
                            val password = activity.intent.extras
                                ?.getString("intent_password_otp_guide", "")
                            if (password != null) {
                                val registerViewModel = activity.viewModel.value
                                val birthdayText = activity.binding.textBirthday.text?.toString()
                                // Input is read as day/month/year and sent as an ISO-like local
                                // timestamp, both with a Turkish locale. Example: 05/03/1990
                                // becomes 1990-03-05T00:00:00.
                                val inputFormat = SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale("tr")
                                )
                                val dateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale("tr")
                                )
                                // The current date is the fallback: if the text is null, parse
                                // returns null or parsing throws, the request carries today's date
                                // rather than failing.
                                var birthday = Date()
                                if (birthdayText != null) {
                                    try {
                                        val parsedBirthday = inputFormat.parse(birthdayText)
                                        if (parsedBirthday != null) {
                                            birthday = parsedBirthday
                                        }
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                }
                                val birthdayStr = dateFormat.format(birthday)
                                val email = activity.binding.textEmail.text.toString()
                                val tcKimlik = activity.binding.textIdentity.text.toString()
                                val name = activity.binding.textName.text.toString()
                                val surName = activity.binding.textSurname.text.toString()
                                val deviceId = 2
                                val item = RegisterRequest(
                                    birthdayStr,
                                    deviceId,
                                    email,
                                    tcKimlik,
                                    name,
                                    password,
                                    surName
                                )
                                // The request is started on the view model's scope with the IO
                                // dispatcher, so the activity is not blocked while the
                                // registration call runs.
                                CoroutineBuilders.launch(
                                    registerViewModel.viewModelScope,
                                    DispatcherProvider.io,
                                    RegisterUserCoroutine(registerViewModel, item, null),
                                    2
                                )
                            }
                        }
                    }
                }
                23 -> {
                    (target as RouteDetailActivity).let { activity ->
                        activity.finish()
                    }
                }
                // Hides the soft keyboard through the window token of the clicked view, then sets
                // the state of the activity's lazily held bottom sheet behavior.
                24 -> {
                    (target as RouteSearchActivity).let { activity ->
                        val windowToken: IBinder = view.windowToken
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 0)
                        activity.bottomSheetBehavior.value.state = 3
                    }
                }
                else -> {
                    (target as StationMapActivity).let { activity ->
                        activity.finish()
                    }
                }
        }
    }
}
