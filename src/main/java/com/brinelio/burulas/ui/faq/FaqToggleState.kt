package com.brinelio.burulas.ui.faq

/**
 * Loading states of the FAQ screen: Collapsed while the list is (re)loaded in place, Expanded
 * when a search starts and the shown list is cleared.
 */
sealed class FaqToggleState {
    /**
     * Neither state carries data, so one shared instance of each is enough.
     */
    object Collapsed : FaqToggleState()
    object Expanded : FaqToggleState()
}
