package com.brinelio.burulas.ui.cardtransactions

/**
 * Loads the card's transactions for the date range chosen in the filter sheet and remembers the
 * chosen option for the next time the sheet opens.
 */
class TransactionFilterListener(
    private val activity: LastTransactionActivity,
    private val mifareId: String,
) : TransactionsFilterSheet.OnTransactionFilterClickListener {
    override fun onFilterClick(position: Int, startDate: String, endDate: String) {
        // The option is stored before the dismissal and the reload, so the next opening of the
        // sheet shows it checked.
        activity.selectedFilterIndex = position
        activity.filterDialog.dismiss()
        activity.viewModel.getCardInfoDetails(mifareId, startDate, endDate)
    }
}
