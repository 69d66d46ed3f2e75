package com.brinelio.burulas.ui.cardtransactions

/**
 * Loading and error states of the all-transactions screen.
 */
sealed class CardTransactionsState {
    /**
     * Loading covers both directions: true shows progress and false hides it.
     */
    data class Loading(val isLoading: Boolean) : CardTransactionsState()

    data class ResponseError(val message: String) : CardTransactionsState()
}
