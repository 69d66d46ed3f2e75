package com.brinelio.burulas.ui.cardtransactions

import com.brinelio.burulas.data.network.model.cards.cardinfodetail.Result
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest

/**
 * Asks for the detail of the clicked transaction; the detail dialog opens when it arrives.
 */
class ResultClickListener(private val activity: LastTransactionActivity) : TransactionAdapter.OnItemClickListener {
    override fun onItemClick(transaction: Result) {
        // The request is built from the clicked row's mifareId, trxId and trxCode; the dialog
        // opens only when the detail arrives.
        activity.viewModel.getTransactionDetails(
            TransactionDetailRequest(transaction.mifareId, transaction.trxId, transaction.trxCode)
        )
    }
}
