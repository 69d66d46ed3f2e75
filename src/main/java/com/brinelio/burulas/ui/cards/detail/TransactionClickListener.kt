/*
 * Handles clicks in the card transaction list. Position 1 opens LastTransactionActivity with the
 * fragment's card, and any other position that has a transaction asks the fragment's view model
 * for that transaction's detail. A null transaction at any other position does nothing.
 */
package com.brinelio.burulas.ui.cards.detail

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.Result
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest
import app.helpers.BaseActivity
import com.brinelio.burulas.ui.cardtransactions.LastTransactionActivity
import kotlinx.coroutines.launch

class TransactionClickListener(fragment: CardDetailFragment) :
    CardTransactionAdapter.OnItemClickListener {

    val fragment: CardDetailFragment = fragment

    override fun onItemClick(position: Int, transaction: Result?) {
        // Position 1 is checked before the transaction, so it opens the activity even when
        // transaction is null.
        if(position == 1) {
            val intent = Intent(fragment.requireActivity(), LastTransactionActivity::class.java)
            intent.putExtra(
                "intent_last_transactions_card",
                fragment.card
            )
            with(BaseActivity) { (fragment.requireActivity() as BaseActivity).startIfResumed(intent) }
        }else if (transaction != null) {
            val request = TransactionDetailRequest(
                transaction.mifareId,
                transaction.trxId,
                transaction.trxCode,
            )
            fragment.viewModel.run {
                // getTransactionDetails suspends, so it is launched in the view model's scope; its
                // result arrives on transactionDetail or loadingFlow.
                viewModelScope.launch(context = dispatchers.createScope()) {
                    getTransactionDetails(request)
                }
            }
        }
    }
}
