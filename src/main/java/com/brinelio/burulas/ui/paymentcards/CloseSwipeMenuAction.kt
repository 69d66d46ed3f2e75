package com.brinelio.burulas.ui.paymentcards

import com.yanzhenjie.recyclerview.SwipeMenuLayout
import swipe.SwipeMenuHolder

class CloseSwipeMenuAction(
    private val holder: SwipeMenuHolder,
) : () -> Unit {
    /**
     * Closes the row's swipe menu without changing the list.
     */
    override fun invoke() {
        // İlk olarak menü kapansın
        (holder.value as SwipeMenuLayout).e()
    }
}
