/*
 * Shows the user's payment cards in a swipeable list, with an info text that is one big link.
 * onCreate sets the layout, back handling and info text. It then starts an event collector and a
 * list collector, which run only while the activity is started, and asks the view model to check
 * the card service. The first list update builds the adapter and swipe menu, and later updates
 * refill that adapter in place. In selectable mode a picked card is returned to the caller, and
 * the list's cancel path opens the add-card fragment.
 */
package com.brinelio.burulas.ui.paymentcards

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.biometric.m_2
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.addcard.ActionClickListener
import binding.MyPaymentCardsBinding
import com.brinelio.burulas.R
import com.brinelio.burulas.utils.helpers.PhoneHelper
import app.paymentcards.flow.BackPressedCallback
import app.paymentcards.flow.CardListAdapter
import app.paymentcards.flow.DeleteCardClickListener
import app.paymentcards.flow.MasterpassLinkHandler
import app.paymentcards.flow.MyPaymentCardsEventCollector
import app.paymentcards.flow.MyPaymentCardsListCollector
import app.paymentcards.flow.PaymentCard
import app.paymentcards.flow.PaymentCardSelectionListener
import app.paymentcards.flow.PaymentCardsActivityBase
import app.support.LinkSpan

class MyPaymentCardsActivity : PaymentCardsActivityBase() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later read
     * reuses the same views.
     */
    val binding by lazy {
        MyPaymentCardsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so it survives recreation; DeleteCardAction reaches it through this
     * property to delete cards.
     */
    val viewModel by viewModels<PaymentCardViewModel>()

    /** The OTP dialog on screen, if any. */
    var otpDialog: PaymentOtpDialog? = null

    /**
     * Reads the stored user_msisdn from the secondary store and formats it for display inside the
     * dialog's message text. Confirming finishes this activity, and cancelling runs callback.
     */
    fun showDeleteConfirmDialog(callback: () -> Unit) {
        val msisdn =
            getPreferences().createSecondaryStore().preferences.getSharedPreferences()
                .getString("user_msisdn", null)
        // NPE yapmaması için
        val formattedPhone = PhoneHelper.INSTANCE.formatPhoneUserFriendly(msisdn.orEmpty())
        MasterpassConfirmationDialog().apply {
            this.listener = object : MasterpassConfirmationDialog.ConfirmationListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                    callback()
                }
            }
        }.showConfirmation(
            supportFragmentManager,
            getString(
                R.string.getText_MasterpassAlertMessage,
                formattedPhone
            )
        )
    }

    /**
     * On the first call no CardListAdapter is attached yet, so one is built from the cards, the
     * swipe menu and delete listener are set, and the swipe menu is turned off at position
     * cards.size. Later calls reuse that adapter, clearing it and adding the new cards; for
     * example, 3 cards and then 5 cards leaves one adapter holding 5. The swipe setup and the
     * disabled position are not redone on later calls.
     */
    fun updateCardList(cards: List<PaymentCard>) {
        binding.recyclerView.let { recyclerView ->
            if (recyclerView.originAdapter is CardListAdapter) {
                // originAdapter is the adapter as it was set, beneath the swipe view's wrapper, so
                // this cast finds the adapter built on an earlier call.
                val originAdapter = recyclerView.originAdapter as CardListAdapter
                originAdapter.removeAll()
                originAdapter.addAll(cards)
            } else {
                recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                // This is the same extra that onCreate reads, and it is false when the caller did
                // not set it.
                val isSelectable =
                    intent.getBooleanExtra(
                        "com.brinelio.burulas.ui.paymentcards_is_selectable",
                        false
                    )

                // The adapter gets its own ArrayList copy, separate from the cards argument.
                val adapter = CardListAdapter(
                    ArrayList<PaymentCard>().apply {
                        addAll(cards)
                    },
                    isSelectable,
                    object : PaymentCardSelectionListener {
                        override fun onCardSelected(card: PaymentCard) {
                            // Returns the picked card to the caller under result code 1001 and the
                            // result_data_payment_card extra, then closes the screen.
                            setResult(1001, Intent().apply {
                                putExtra("com.brinelio.burulas.ui.paymentcards_result_data_payment_card", card)
                            })
                            finish()
                        }

                        override fun onCancel() {
                            // Adds the add-card fragment over the whole content view with fades;
                            // the back-stack entry lets Back pop it off again.
                            supportFragmentManager.commit {
                                setCustomAnimations(
                                    R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out
                                )
                                add(android.R.id.content, AddPaymentCardFragment())
                                addToBackStack("AddPaymentCardFragment")
                            }
                        }
                    }
                )

                // Set up the swipe menu and the delete click listener
                recyclerView.apply {
                    setSwipeMenuCreator(m_2(5, this@MyPaymentCardsActivity))
                    setOnItemMenuClickListener(
                        DeleteCardClickListener(
                            this@MyPaymentCardsActivity,
                            this,
                            adapter
                        )
                    )
                }

                // Register the position after the last card with the swipe view
                recyclerView.setSwipeItemMenuEnabled(cards.size, false)

                // The adapter is set after the swipe creator and the menu click listener, which
                // the swipe view expects to receive before it has an adapter.
                recyclerView.adapter = adapter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // In selectable mode the title switches to the my-cards text; otherwise the layout's own
        // title stays.
        if (intent.getBooleanExtra("com.brinelio.burulas.ui.paymentcards_is_selectable", false)) binding.title.text =
            getString(R.string.getText_PaymentCardsMyCards)
        binding.backButton.setOnClickListener(ActionClickListener(11, this))
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        val description = SpannableString(getText(R.string.my_payment_card_masterpass_info)).apply {
            // The span covers 0 to length, so a tap anywhere in the info text goes to the link
            // handler, not just a single word.
            setSpan(LinkSpan("https://www.masterpassturkiye.com/", MasterpassLinkHandler(this@MyPaymentCardsActivity)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (!description.isNullOrEmpty()) {
            binding.infoText.apply {
                text = description
                // LinkMovementMethod passes taps on to the span, and the transparent highlight
                // hides the press colour.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
        // launchWhenStarted pauses each collector while the activity is stopped and cancels it on
        // destroy, so events are handled only while the activity is started.
        lifecycleScope.launchWhenStarted {
            MyPaymentCardsEventCollector(
                this@MyPaymentCardsActivity
            ).collect()
        }
        lifecycleScope.launchWhenStarted { MyPaymentCardsListCollector(this@MyPaymentCardsActivity).collect() }
        // This runs on every creation, so a recreated activity repeats the check against the same
        // surviving view model.
        viewModel.checkMasterpass()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
