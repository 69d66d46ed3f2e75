package app.cardinfo

import com.brinelio.burulas.ui.cardinformation.CardInformationActivity

/**
 * Run when the "card deleted" message is closed: the card is gone, so the screen gives way to the
 * main screen's cards tab.
 */
class UiEvent(private val activity: CardInformationActivity) : () -> Unit {
    override fun invoke() {
        CardInformationActivity.openMainCards(activity)
    }
}

/**
 * Run when the "card updated" message is closed: the main screen's cards tab opens with the new
 * name.
 */
class CardUpdatedEvent(private val activity: CardInformationActivity) : () -> Unit {
    override fun invoke() {
        // Same target as UiEvent; the two differ only in which message triggers them.
        CardInformationActivity.openMainCards(activity)
    }
}
