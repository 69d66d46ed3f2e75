package com.brinelio.burulas.ui.cardtransactions

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.cardtransactions.flows.LastTransactionDetailCollector
import app.cardtransactions.flows.LastTransactionListCollector
import app.cardtransactions.flows.LastTransactionProgressCollector
import app.dialog.TransactionDetailDialog
import app.helpers.BaseActivity
import app.ui.binding.LastTransactionsBinding
import app.ui.clicks.ButtonClickListener
import app.ui.clicks.ClickDispatcher2
import com.brinelio.burulas.data.network.model.cards.cardlist.Card
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every transaction of one card (intent extra "intent_last_transactions_card"), filtered by date
 * with TransactionsFilterSheet; a transaction opens its detail dialog.
 */
class LastTransactionActivity : BaseActivity() {

    val binding: LastTransactionsBinding by lazy { LastTransactionsBinding.inflate(layoutInflater) }

    val viewModel: CardTransactionsViewModel by ViewModelLazy(
        CardTransactionsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    @JvmField
    val filterDialog = TransactionsFilterSheet()

    /** The filter option shown as chosen when the sheet opens; it starts on the sheet's own "Tümü". */
    @JvmField
    var selectedFilterIndex = filterDialog.filterIndex

    var card: Card? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // From API 33 the typed overload is used. Older versions use the untyped one with a safe
        // cast, so a wrong type yields null.
        val card = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("intent_last_transactions_card", Card::class.java)
        } else {
            intent.getSerializableExtra("intent_last_transactions_card") as? Card
        }
        // A missing or wrongly typed card ends onCreate with an IllegalStateException.
        checkNotNull(card)
        this.card = card

        binding.backButton.setOnClickListener(ClickDispatcher2(7, this))
        binding.filterButton.setOnClickListener(ButtonClickListener(this, 1, card))

        // launchWhenStarted suspends these collectors while the activity is below STARTED, so the
        // screen does not update in the background.
        lifecycleScope.launchWhenStarted { LastTransactionProgressCollector(this@LastTransactionActivity).collect() }
        lifecycleScope.launchWhenStarted { LastTransactionListCollector(this@LastTransactionActivity).collect() }
        lifecycleScope.launchWhenStarted { LastTransactionDetailCollector(this@LastTransactionActivity).collect() }

        // The first load covers the range of the sheet's starting option ("Tümü": the last two years).
        // Queued after the collectors, so they are collecting before it emits, as the model asks.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("tr"))
        // The range runs from two years before now up to now, to the second. A call at 10:00:00
        // asks from 10:00:00 on the same day two years back.
        val start = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }
        // A card without a mifareId queries with an empty id.
        lifecycleScope.launchWhenStarted { viewModel.getCardInfoDetails(card.mifareId ?: "", format.format(start.time), format.format(Calendar.getInstance().time)) }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Shows one transaction's detail, titled with the card's number. */
        @JvmStatic
        fun showTransactionDetail(activity: LastTransactionActivity, response: TransactionDetailResponse) {
            // With no card or no id, the dialog title is an empty string.
            TransactionDetailDialog().show(activity.supportFragmentManager, response, activity.card?.mifareId ?: "")
        }
    }
}
