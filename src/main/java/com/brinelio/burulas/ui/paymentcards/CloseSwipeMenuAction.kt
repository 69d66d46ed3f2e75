/*
 * Closes the bound item's swipe menu when invoked, and does nothing else.
 */
package com.brinelio.burulas.ui.paymentcards

import com.yanzhenjie.recyclerview.SwipeMenuBridge

class CloseSwipeMenuAction(
    private val holder: SwipeMenuBridge,
) : () -> Unit {
    override fun invoke() {
        // İlk olarak menü kapansın
        holder.closeMenu()
    }
}
